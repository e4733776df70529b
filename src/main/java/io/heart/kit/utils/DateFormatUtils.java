package io.heart.kit.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app shows them: ages, constellations, "HH:mm" times of day and countdowns.
 */
public class DateFormatUtils {
    public static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /**
     * The day of each month (January first) on which the next constellation starts.
     */
    public static final int[] CONSTELLATION_START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /**
     * Full years from the birthday to today. A birthday in the future is an error.
     */
    public static int getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        if (birth.after(now)) {
            throw new IllegalArgumentException("The birthday is in the future");
        }
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /**
     * Constellation name for a month (1-12) and day, e.g. 3, 21 gives "白羊座".
     */
    public static String getConstellation(int month, int day) {
        return day < CONSTELLATION_START_DAYS[month - 1] ? CONSTELLATIONS[month - 1] : CONSTELLATIONS[month];
    }

    /**
     * Parses an "HH:mm" time of day (on 1 January 1970); null when the text is not such a time.
     */
    public static Date getDateOfTime(String time) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).parse(time, new ParsePosition(0));
    }

    /**
     * The time of day of a date as "HH:mm".
     */
    public static String getTimeOfDay(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * Time left from now until the given epoch milliseconds, e.g. "2天03小时15分"; "0天00小时00分"
     * once it has passed.
     */
    public static String getFormatTimeShow(long endMillis) {
        long minutes = Math.max(0, endMillis - System.currentTimeMillis()) / 60000;
        return String.format(Locale.getDefault(), "%d天%02d小时%02d分", minutes / 1440, minutes / 60 % 24, minutes % 60);
    }
}
