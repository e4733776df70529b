// Stand-in for Android-PickerView (not served by any registry here): one NumberPicker per shown
// field (year, month, day, hours, minutes, seconds) in an AlertDialog; the confirm button reports
// the date, whose hidden fields keep the start date's values.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar start, Calendar end) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.start = start != null ? (Calendar) start.clone() : Calendar.getInstance();
        this.end = end;
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= type.length || !type[i]) continue;
            NumberPicker p = new NumberPicker(context);
            p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            int value = start.get(FIELDS[i]);
            if (FIELDS[i] == Calendar.YEAR) {
                p.setMinValue(value);
                // Without a later end year, the column runs from the start year to 100 years past
                // it, whereas the library's default range is the years 1900 to 2100.
                p.setMaxValue(end != null && end.get(Calendar.YEAR) > value ? end.get(Calendar.YEAR) : value + 100);
            } else if (FIELDS[i] == Calendar.MONTH) {
                p.setMinValue(1);
                p.setMaxValue(12);
                value += 1;
            } else if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                p.setMinValue(1);
                // The day column always offers 1 to 31, and the confirm handler clamps an
                // impossible day: day 31 in a 30-day month gives 30. The library instead shrinks
                // the day wheel to the chosen month's length.
                p.setMaxValue(31);
            } else {
                p.setMinValue(0);
                p.setMaxValue(FIELDS[i] == Calendar.HOUR_OF_DAY ? 23 : 59);
                p.setFormatter(v -> String.format("%02d", v));
            }
            p.setValue(value);
            pickers[i] = p;
            row.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar c = (Calendar) start.clone();
                    for (int i = 0; i < FIELDS.length; i++) {
                        if (pickers[i] == null) continue;
                        int v = pickers[i].getValue();
                        if (FIELDS[i] == Calendar.MONTH) {
                            int day = c.get(Calendar.DAY_OF_MONTH);
                            c.set(Calendar.DAY_OF_MONTH, 1);
                            c.set(Calendar.MONTH, v - 1);
                            c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
                        } else if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                            c.set(Calendar.DAY_OF_MONTH, Math.min(v, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
                        } else {
                            c.set(FIELDS[i], v);
                        }
                    }
                    if (listener != null) listener.onTimeSelect(c.getTime(), row);
                })
                .create();
        dialog.show();
    }
}
