/*
 * A vertical ScrollView that takes over a touch gesture as soon as a move is more horizontal than
 * vertical, so its children stop receiving it. Moves that are mostly vertical are left to
 * ScrollView's normal decision.
 */
package com.fenvenix.modulemain.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyHorizontalScrollView extends ScrollView {
    /**
     * Position from the previous intercept call, used to measure each move.
     */
    public float mLastXIntercept = 0;
    public float mLastYIntercept = 0;


    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        boolean isIntercepted = false;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                isIntercepted = false;
                // A down event is never intercepted, but passing it to super lets ScrollView
                // record the gesture's starting state.
                super.onInterceptTouchEvent(ev);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float deltaY = y - mLastYIntercept;
                float deltaX = x - mLastXIntercept;
                // Moving from (100,100) to (110,104) gives deltaX 10 and deltaY 4, so the gesture
                // is taken. Equal deltas go to super.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    isIntercepted = true;
                } else {
                    isIntercepted = super.onInterceptTouchEvent(ev);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                isIntercepted = false;
                break;
            }
            default:
                break;
        }
        // Updated after every event, a down event included, so each move is measured from the
        // previous event.
        mLastXIntercept = x;
        mLastYIntercept = y;
        return isIntercepted;
    }
}
