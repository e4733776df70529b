/*
 * Draws a progress ring as a run of one-degree arcs, each with its own interpolated color.
 * Progress counts from 0 to COUNT_MAX and is scaled to degrees by unitAngle. onDraw copies
 * orderProgress into curProgress, then drawBg paints the unfilled degrees from the end of the
 * sweep back to the current point, and drawProgress paints the filled degrees from startAngle
 * forward. Progress is set through setProgress or animated by startProgress, whose ObjectAnimator
 * calls setProgress(int).
 */
package io.heart.kit.uikits.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import io.heart.kit.R;

/**
 * 环形进度条
 */
public class ProgressRing extends View {

    /**
     * 最大进度
     */
    public final static int COUNT_MAX = 360;

    public Paint bgPaint;
    public Paint progressPaint;

    /**
     * 进度条的起始颜色,终止颜色
     */
    public int progressStartColor, progressEndColor;
    /**
     * 背景渐变的起始,中,终颜色
     */
    public int bgStartColor, bgMidColor, bgEndColor;

    /**
     * 进度条的宽度
     */
    public float progressWidth;
    /**
     * 起始的角度
     */
    public int startAngle;

    /**
     * 扫过的角度
     */
    public int sweepAngle;

    /**
     * 当前进度
     */
    public int curProgress;

    /**
     * Degrees per progress unit, sweepAngle / COUNT_MAX: 1 for a 360 sweep and 0.75 for a 270
     * sweep.
     */
    public float unitAngle;
    /**
     * 指令进度
     */
    public int orderProgress;
    public ObjectAnimator objectAnimator;

    public int mMeasureWidth;

    public int mMeasureHeight;

    public RectF pRectF;


    public ProgressRing(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ProgressRing);
        progressStartColor = ta.getColor(R.styleable.ProgressRing_pr_progress_start_color, Color.WHITE);
        // End colors fall back to the start colors, so a ring given only a start color is drawn in
        // one solid color.
        progressEndColor = ta.getColor(R.styleable.ProgressRing_pr_progress_end_color, progressStartColor);
        bgStartColor = ta.getColor(R.styleable.ProgressRing_pr_bg_start_color, Color.TRANSPARENT);
        bgMidColor = ta.getColor(R.styleable.ProgressRing_pr_bg_mid_color, bgStartColor);
        bgEndColor = ta.getColor(R.styleable.ProgressRing_pr_bg_end_color, bgStartColor);
        // Default stroke width is 6 px. A start angle of 270 puts the start at the top, because
        // canvas angles run clockwise from the 3 o'clock position.
        progressWidth = ta.getDimension(R.styleable.ProgressRing_pr_progress_width, 6);
        startAngle = ta.getInt(R.styleable.ProgressRing_pr_start_angle, 270);
        sweepAngle = ta.getInt(R.styleable.ProgressRing_pr_sweep_angle, 360);
        ta.recycle();

        unitAngle = (float) (sweepAngle * 1.0 / COUNT_MAX);

        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeWidth(progressWidth);

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(progressWidth);
    }

    private void drawBg(Canvas canvas) {
        int count = sweepAngle;
        int color ;
        // half is the integer midpoint of the sweep, 180 for a 360 sweep. Degrees above it fade
        // from bgMidColor toward bgEndColor, and degrees at or below it fade from bgMidColor
        // toward bgStartColor. So degree 360 gets the end color, 180 the mid color, and 90 a color
        // halfway between mid and start.
        float half = count / 2;
        int cru = (int) (curProgress * unitAngle);
        // Counts down only while above the current progress angle, so background is drawn only
        // where there is no progress.
        while (count > cru) {
            float cruCount = count - half;
            if (cruCount > 0) {
                color = getGradient(cruCount / half, bgMidColor, bgEndColor);
            } else {
                color = getGradient((half - count) / half, bgMidColor, bgStartColor);
            }
            bgPaint.setColor(color);
            canvas.drawArc(pRectF, startAngle + count, 1, false, bgPaint);
            count--;
        }
    }


    private void drawProgress(Canvas canvas) {
        int cru = (int) (curProgress * unitAngle);
        int i = 0;
        int color;
        while (i <= cru) {
            // The ratio runs from 0 at the start angle to 1 at the current angle. With a 360 sweep
            // and progress 90, cru is 90 and degree 45 gets the halfway color.
            color = getGradient((float) i / cru, progressStartColor, progressEndColor);
            progressPaint.setColor(color);
            canvas.drawArc(pRectF, startAngle + i, 1, false, progressPaint);
            i++;
        }

    }

    /**
     * 当前的进度 0-360
     */
    public float getCruProgress() {
        return curProgress;
    }


    /**
     * 获取渐变颜色
     *
     * @param ratio      比例 0~1
     * @param startColor 渐变的起始颜色
     * @param endColor   渐变的结束颜色
     */
    public int getGradient(float ratio, int startColor, int endColor) {
        // Only ratios above 1 are clamped. Each channel is mixed linearly and truncated, so alpha
        // 0 to 255 at ratio 0.5 gives 127.
        if (ratio > 1.0) {
            ratio = 1f;
        }
        int startA = Color.alpha(startColor);
        int startR = Color.red(startColor);
        int startG = Color.green(startColor);
        int startB = Color.blue(startColor);

        int endA = Color.alpha(endColor);
        int endR = Color.red(endColor);
        int endG = Color.green(endColor);
        int endB = Color.blue(endColor);

        int cA = (int) (startA + (endA - startA) * ratio);
        int cR = (int) (startR + (endR - startR) * ratio);
        int cG = (int) (startG + (endG - startG) * ratio);
        int cB = (int) (startB + (endB - startB) * ratio);

        return Color.argb(cA, cR, cG, cB);

    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The drawn progress is always the last ordered one. Apart from this line, curProgress
        // changes only in setProgress with isOnce.
        curProgress = orderProgress;
        // Allocated once, then updated on every draw from the current measured size and padding.
        if (pRectF == null) {
            pRectF = new RectF();
        }
        // Insets by half the stroke plus padding so the stroke stays inside the view. A 200 x 200
        // view with stroke 6 and no padding gives 3,3,197,197.
        float l = progressWidth / 2;
        pRectF.set(
                l + getPaddingLeft(),
                l + getPaddingTop(),
                mMeasureWidth - l - getPaddingRight(),
                mMeasureHeight - l - getPaddingBottom()
        );
        drawBg(canvas);
        drawProgress(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mMeasureWidth = getMeasuredWidth();
        mMeasureHeight = getMeasuredHeight();
    }

    /**
     * 设置进度
     *
     * @param orderProgress 指令进度
     * @param isOnce        是否一次进度到位
     */
    public void setProgress(@IntRange(from = 0, to = COUNT_MAX) int orderProgress, boolean isOnce) {
        // Values outside 0..COUNT_MAX are ignored without a redraw.
        if (orderProgress <= COUNT_MAX && orderProgress >= 0) {
            if (isOnce) {
                this.orderProgress = orderProgress;
                // isOnce also updates curProgress immediately, so getCruProgress returns the new
                // value before the next draw.
                this.curProgress = orderProgress;
            } else {
                this.orderProgress = orderProgress;
            }
            invalidate();
        }
    }


    /**
     * 通过动画设置进度
     *
     * @param duration 动画时间
     * @param progress 指令进度
     */
    public void startProgress(int duration, int start, int progress) {
        if (objectAnimator != null && objectAnimator.isRunning()) {
            objectAnimator.cancel();
        }
        // ofInt with the property name progress calls setProgress(int) on every frame.
        objectAnimator = ObjectAnimator.ofInt(ProgressRing.this, "progress", start, progress);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }


    /**
     * Unlike the two-argument form, this setter stores any value without a range check.
     */
    public void setProgress(int orderProgress) {
        this.orderProgress = orderProgress;
        invalidate();
    }
}
