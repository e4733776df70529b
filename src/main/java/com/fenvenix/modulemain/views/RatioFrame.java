/*
 * Holds a child view's left, top, right and bottom bounds plus its angle on a circle; the
 * four-argument constructor sets the angle to 0.
 */
package com.fenvenix.modulemain.views;

/**
 * 子 view 的位置（左上右下）与所在圆周上的角度
 */
public class RatioFrame {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public double mAngle;

    public RatioFrame(int left, int top, int right, int bottom) {
        this(left, top, right, bottom, 0);
    }

    public RatioFrame(int left, int top, int right, int bottom, double angle) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
        mAngle = angle;
    }
}
