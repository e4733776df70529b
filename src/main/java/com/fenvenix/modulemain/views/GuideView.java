/*
 * Covers the window with a dim overlay and cuts a transparent hole over a target view. A custom
 * view can be placed above or below the hole. Builder fills the fields. show() reads the target's
 * window position into mTargetRect and adds the overlay to the Activity's DecorView. onLayout
 * places the custom view against that rectangle, and onDraw clears the hole out of the background.
 * The overlay consumes every touch and reports each lift to the callback.
 */
package com.fenvenix.modulemain.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 新手引导蒙层：盖住整个窗口，在目标 view 处挖出圆形/圆角矩形的透明区域，可在目标上方/下方放一个自定义 view。
 * 用 Builder 创建，show() 加到窗口的 DecorView 上，hide() 移除。
 */
public class GuideView extends FrameLayout {

    public enum Direction {
        TOP, BOTTOM
    }

    public enum MyShape {
        CIRCULAR, RECTANGULAR
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    private final Activity mActivity;
    /**
     * CLEAR mode makes everything this paint draws fully transparent, which cuts the hole.
     */
    private final Paint mEraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTargetRect = new RectF();
    private View targetView;
    private View customGuideView;
    private int offsetX;
    private int offsetY;
    private int radius;
    private Direction direction = Direction.BOTTOM;
    private MyShape shape = MyShape.CIRCULAR;
    private int bgColor = 0xCC000000;
    private boolean onclickExit;
    private OnClickCallback onClickCallback;
    /**
     * Lets show() wait for the target's layout only once, so a target that stays 0 wide is not
     * reposted forever.
     */
    private boolean mWaitedLayout;

    private GuideView(Context context) {
        super(context);
        // The context must be an Activity because show() needs its window.
        mActivity = (Activity) context;
        mEraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // FrameLayout skips onDraw by default; this turns it on.
        setWillNotDraw(false);
        // Clickable so touches do not reach the views underneath.
        setClickable(true);
    }

    /**
     * 加到窗口上；目标还没布局好时等它布局后再显示
     */
    public void show() {
        // With no target, or when already shown, this returns without doing anything.
        if (targetView == null || getParent() != null) {
            return;
        }
        // Width 0 means the target has not been laid out yet. The retry runs after its layout, and
        // a second pass proceeds even if the width is still 0.
        if (targetView.getWidth() == 0 && !mWaitedLayout) {
            mWaitedLayout = true;
            targetView.post(this::show);
            return;
        }
        int[] location = new int[2];
        // Window coordinates are used directly as overlay coordinates, since the overlay fills the
        // DecorView.
        targetView.getLocationInWindow(location);
        mTargetRect.set(location[0], location[1], location[0] + targetView.getWidth(), location[1] + targetView.getHeight());
        // Guarded so showing again after hide() does not add the custom view twice.
        if (customGuideView != null && customGuideView.getParent() == null) {
            addView(customGuideView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        ((ViewGroup) mActivity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (customGuideView == null) {
            return;
        }
        int w = customGuideView.getMeasuredWidth();
        int h = customGuideView.getMeasuredHeight();
        // The custom view's left edge lines up with the target's left, shifted by offsetX.
        int l = (int) mTargetRect.left + offsetX;
        // For TOP, the view's bottom sits on the target's top: target top 400 with height 150
        // gives t = 250. For BOTTOM, the view starts at the target's bottom.
        int t = direction == Direction.TOP ? (int) mTargetRect.top - h + offsetY : (int) mTargetRect.bottom + offsetY;
        customGuideView.layout(l, t, l + w, t + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An offscreen layer makes CLEAR erase only the overlay's own colour, not the window drawn
        // beneath it.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(bgColor);
        if (shape == MyShape.CIRCULAR) {
            // A radius of 0 fits the circle to the target's larger side, so a 200x80 target gives
            // r = 100.
            float r = radius > 0 ? radius : Math.max(mTargetRect.width(), mTargetRect.height()) / 2f;
            canvas.drawCircle(mTargetRect.centerX(), mTargetRect.centerY(), r, mEraser);
        } else {
            // For rectangles, radius is the corner radius, and 0 gives square corners.
            canvas.drawRoundRect(mTargetRect, radius, radius, mEraser);
        }
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (onClickCallback != null) {
                onClickCallback.onClickedGuideView();
            }
            if (onclickExit) {
                hide();
            }
        }
        // Always true, so no touch passes through, not even inside the hole.
        return true;
    }

    public static class Builder {
        private final GuideView guideView;

        private Builder(Context context) {
            guideView = new GuideView(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View target) {
            guideView.targetView = target;
            return this;
        }

        public Builder setCustomGuideView(View view) {
            guideView.customGuideView = view;
            return this;
        }

        /** 自定义 view 相对默认位置的偏移（px） */
        public Builder setOffset(int x, int y) {
            guideView.offsetX = x;
            guideView.offsetY = y;
            return this;
        }

        /** 圆形为半径，矩形为圆角半径（px） */
        public Builder setRadius(int radius) {
            guideView.radius = radius;
            return this;
        }

        /** 自定义 view 放在目标的上方或下方 */
        public Builder setDirction(Direction direction) {
            guideView.direction = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            guideView.shape = shape;
            return this;
        }

        public Builder setBgColor(int color) {
            guideView.bgColor = color;
            return this;
        }

        /** 点击蒙层是否关闭 */
        public Builder setOnclickExit(boolean onclickExit) {
            guideView.onclickExit = onclickExit;
            return this;
        }

        public Builder setOnclickListener(OnClickCallback callback) {
            guideView.onClickCallback = callback;
            return this;
        }

        public GuideView build() {
            return guideView;
        }
    }
}
