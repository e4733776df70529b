/*
 * A ConstraintLayout that takes horizontal drags away from its children and reports vertical
 * swipes to a listener. onInterceptTouchEvent records the down point for both handlers and claims
 * a gesture once it turns horizontal, unless setInputState(false) was called. onTouchEvent then
 * consumes every event and calls IScrollListener.status when the finger has moved more than 70
 * pixels up or down since ACTION_DOWN. The status flag blocks further reports until
 * autoChangeStatus clears it a second later.
 */
package io.heart.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SmartSlideLayout extends ConstraintLayout implements ISlideLayout {

    public int mTouchSlop;
    public int mInterceptDownX; // 用来判定是否左侧划出
    public int mLastInterceptX; // 用来更新X,Y坐标
    public int mLastInterceptY;

    public int mTouchDownX; // 用来记录手指按下的位置
    public int mLastTouchX; // 用来记录手指按下时的坐标
    public int mLastTouchY;
    public boolean status;
    public IScrollListener mIScrollListener;
    public boolean isInputViewDismiss = true;

    public SmartSlideLayout(Context context) {
        this(context, null);
    }

    public SmartSlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartSlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        ViewConfiguration gConfiguration = ViewConfiguration.get(context);
        // Paging slop is the larger slop meant for page swipes, so small horizontal jitter is not
        // claimed.
        mTouchSlop = gConfiguration.getScaledPagingTouchSlop();
    }

    public void addIScrollListener(IScrollListener iScrollListener) {
        this.mIScrollListener = iScrollListener;
    }

    public void autoChangeStatus() {
        // A Handler made with no arguments binds to the calling thread's looper, which is the UI
        // thread for touch events.
        new Handler().postDelayed(() -> status = false, 1000);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        try {
            super.dispatchDraw(canvas);
        } catch (Exception e) {
            // The failure is swallowed so a child's draw error does not crash the app;
            // drawException borrows its stack trace and the original is printed.
            drawException.setStackTrace(e.getStackTrace());
            e.printStackTrace();
        }
    }

    public RuntimeException drawException = new RuntimeException("捕获 drawable_" + "xxhdp" + "i exception");

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        boolean intercepted = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInterceptDownX = x;
                mLastInterceptX = x;
                mLastInterceptY = y;
                // The touch fields are seeded here too, because when a child takes ACTION_DOWN,
                // onTouchEvent never sees it and first receives a MOVE after interception.
                mTouchDownX = x;
                mLastTouchX = x;
                mLastTouchY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                final int deltaX = x - mLastInterceptX;
                final int deltaY = y - mLastInterceptY;
                // && binds tighter than ||, so a drag is taken if it began in the left fifth and
                // is more than three times as horizontal as vertical, or if any horizontal step
                // exceeds the slop. With width 1000, a move of dx 10, dy 2 starting at x 150
                // qualifies, since 150 < 200 and 10 > 6.
                if (mInterceptDownX < getWidth() / 5 && Math.abs(deltaX) > Math.abs(deltaY) * 3 || Math.abs(deltaX) > mTouchSlop) {
                    intercepted = true;
                }
                mLastInterceptX = x;
                mLastInterceptY = y;
                break;
            case MotionEvent.ACTION_UP:
                intercepted = false;
                mLastInterceptX = mLastInterceptY = mInterceptDownX = 0;
                break;
            default:
                break;
        }

        if (intercepted) {
            return isInputViewDismiss;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownX = x;
                mLastTouchX = x;
                mLastTouchY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // mLastTouchY is set only on down, so this is the gesture's total vertical travel;
                // a negative value means the finger moved up, which is reported as status(true).
                final int deltaY = y - mLastTouchY;
                if (!status && deltaY < -70) {
                    status = true;
                    autoChangeStatus();
                    if (mIScrollListener != null) {
                        mIScrollListener.status(true);
                    }
                } else if (!status && deltaY > 70) {
                    status = true;
                    autoChangeStatus();
                    if (mIScrollListener != null) {
                        mIScrollListener.status(false);
                    }
                }
                break;
        }
        return true;
    }

    @Override
    public void changeStatus(boolean set) {

    }

    @Override
    public void setInputState(boolean isDismiss) {
        this.isInputViewDismiss = isDismiss;
    }

    public interface IScrollListener {
        void status(boolean isOpen);
    }
}
