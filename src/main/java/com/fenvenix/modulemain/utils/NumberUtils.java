/*
 * Scales a float to whole hundredths, truncating, and divides back by 100.
 */
package com.fenvenix.modulemain.utils;

public class NumberUtils {
    public static int getNum(float time) {
        return (int) (time * 100);
    }

    public static double getDoubleNum(int time) {
        return time/100.0;
    }
}
