/*
 * Holds one lazily created, process-wide start time in milliseconds and reports whether more than
 * 59 whole seconds have passed since it.
 */
package com.fenvenix.modulemain.utils;

public class PhoneCountDownManager {

    public long countDownTime = 0;

    public static PhoneCountDownManager countDownManager;

    public static PhoneCountDownManager getInstance() {
        if (countDownManager == null) {
            synchronized (PhoneCountDownManager.class) {
                if (countDownManager == null) {
                    countDownManager = new PhoneCountDownManager();
                }
            }
        }
        return countDownManager;
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public long getCountDownTime() {
        return countDownTime;
    }

    public boolean isNeedRegetCode() {
        // Integer division truncates, so 59999 ms elapsed gives 59 and returns false, while 60000
        // ms gives 60 and returns true.
        int second = (int) ((System.currentTimeMillis() - countDownTime)/1000);
        return second > 59;
    }
}
