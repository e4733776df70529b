/*
 * Draws a filled circle whose radius animates between 0 and a size that covers the whole view,
 * then paints the full view once finished. startFromLocation sets the centre, computes the
 * covering radius from the view's current size and starts an ObjectAnimator that drives
 * setCurrentRadius. Each radius change calls invalidate, so onDraw redraws the circle. The state
 * moves from not started to fill started to finished, and each actual change is reported to the
 * single registered listener, which ActivityAnimationHelper uses to remove the overlay.
 */
package com.fenvenix.modulemain.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public class WaveRevealView extends View {

    public static final Interpolator INTERPOLATOR = new AccelerateDecelerateInterpolator();

    public static final int STATE_NOT_STARTED = 0;
    public static final int STATE_FILL_STARTED = 1;
    public static final int STATE_FINSHED = 3;

    public ObjectAnimator revealAnimator;
    public int startLocationX;
    public int startLocationY;

    public Paint fillPaint;
    /**
     * Written by the animator through setCurrentRadius and read by onDraw as the circle radius in
     * pixels.
     */
    public int currentRadius;
    public int state = STATE_NOT_STARTED;


    public OnStateChangeListener onStateChangeListener;

    /** @see #setFILL_TIME(int) */
    public static int FILL_TIME = 400;

    /**
     * Builds a plain old {@link android.view.View}
     * @param context
     */
    public WaveRevealView(Context context) {
        super(context);
        init();
    }

    /**
     * @see #WaveRevealView(Context)
     *
     * @param context
     * @param attrs This view doesn't use any attributes from XML<br />
     */
    public WaveRevealView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * @see #WaveRevealView(Context)
     * @param context
     * @param attrs This view doesn't use any attributes from XML<br />
     *
     */
    public WaveRevealView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }



    /**
     * Repeated state values are ignored, so the listener hears each transition only once; for
     * example, calling setToFinishedFrame before the animator ends reports finished a single time.
     */
    private void changeState(int state) {
        if (this.state == state)
            return;
        this.state = state;
        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChange(state);
        }
    }

    /**
     * Uses the distance from the start point to the farthest corner, so the circle covers the view
     * from any start point. Example: a 1080x1920 view and start (200, 300) give radiusX 880 and
     * radiusY 1620; hypot is about 1843.6, truncated to 1843, plus 10 gives 1853.
     */
    private int getFinalRadius(int[] location) {
        int radius;
        int startLocationX = location[0];
        int startLocationY = location[1];
        final int width = getWidth();
        final int height = getHeight();

        // 由于会有一定偏差，+10确保全部覆盖
        int radiusX = Math.max(startLocationX, width - startLocationX);
        int radiusY = Math.max(startLocationY, height - startLocationY);
        radius = (int) Math.hypot(radiusX, radiusY) + 10;

        return radius;
    }

    private void init() {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // 设置默认的填充色
        fillPaint.setColor(Color.WHITE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 当画布完全遮盖屏幕后，不再绘制radius
        if (this.state == STATE_FINSHED) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), fillPaint);
        } else {
            canvas.drawCircle(startLocationX, startLocationY, currentRadius, fillPaint);
        }
    }

    /**
     * ObjectAnimator finds this setter through the property name currentRadius, so renaming it
     * breaks the animation; invalidate schedules a redraw for each new value.
     */
    public void setCurrentRadius(int radius) {
        this.currentRadius = radius;
        invalidate();
    }

    /**
     * 自定义填充时间
     *
     * @param fILL_TIME
     *            填充时长，单位为毫秒
     */
    public void setFILL_TIME(int fILL_TIME) {
        // Writes the static field, so the duration applies to every instance whose animation
        // starts later, not only to this one.
        FILL_TIME = fILL_TIME;
    }

    /**
     * 自定义填充颜色
     *
     * @param color
     *            颜色
     */
    public void setFillPaintColor(int color) {
        fillPaint.setColor(color);
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    /**
     * 直接跳过动画，设置到最终状态
     */
    public void setToFinishedFrame() {
        changeState(STATE_FINSHED);
        invalidate();
    }

    /**
     * 以(startLocationX,startLocationY)为中心点，擦填充一个圆形
     */
    public void startFromLocation(int[] tapLocationOnScreen, boolean anim) {
        // This must run after layout, because getFinalRadius uses getWidth and getHeight. Before
        // layout both are 0, and the radius reduces to the hypot of the start coordinates plus 10.
        changeState(STATE_FILL_STARTED);
        startLocationX = tapLocationOnScreen[0];
        startLocationY = tapLocationOnScreen[1];
        int finalRadius = getFinalRadius(tapLocationOnScreen);
        if (anim) {
            currentRadius = 0;
            revealAnimator = ObjectAnimator.ofInt(this, "currentRadius", 0, finalRadius);
        } else {
            // In the shrinking case the radius is set to full first, so onDraw sees a covering
            // circle even before the first animator update.
            currentRadius = finalRadius;
            revealAnimator = ObjectAnimator.ofInt(this, "currentRadius", finalRadius, 0);
        }
        revealAnimator.setInterpolator(INTERPOLATOR);
        revealAnimator.setDuration(FILL_TIME);
        revealAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Finishing switches onDraw to the full rectangle, also in the shrinking case
                // where the radius has reached 0.
                changeState(STATE_FINSHED);
            }
        });
        revealAnimator.start();
    }

    /**
     * 动画监听
     */
    public interface OnStateChangeListener {
        public void onStateChange(int state);
    }

}
