/*
 * A touch listener that tells single taps from double taps using a GestureDetector and reports
 * each kind to a callback. The detector is created on the first touch, from the touched view's
 * context.
 */
package com.fenvenix.modulemain.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 区分单击与双击的触摸监听
 */
public class OnDoubleClickListener implements View.OnTouchListener {

    private final MyClickCallBack mCallBack;
    private GestureDetector mDetector;

    public OnDoubleClickListener(MyClickCallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Created lazily because the Context is only available from the view that is touched.
        if (mDetector == null) {
            mDetector = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Claiming the down event makes onTouch return true, so the view receives the
                    // rest of the gesture and taps can be detected.
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    mCallBack.oneClick();
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    mCallBack.doubleClick();
                    return true;
                }
            });
        }
        return mDetector.onTouchEvent(event);
    }

    public interface MyClickCallBack {
        void doubleClick();

        void oneClick();
    }
}
