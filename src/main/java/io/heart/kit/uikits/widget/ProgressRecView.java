/*
 * Strokes a rounded outline that disappears along its length as progress goes from 0 to 1, for a
 * recording timer. onMeasure sizes the rectangles and builds mPath, and PathMeasure stores its
 * length. onDraw copies the stretch from progress times that length to the end into mDstPath and
 * strokes it. startAnim drives progress through setProgress with an ObjectAnimator.
 */
package io.heart.kit.uikits.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import io.heart.kit.R;

/**
 * 录制小视频进度条
 */
public class ProgressRecView extends View {

    // 整个画布的尺寸
    public RectF viewRectF = new RectF();

    // 顶部弧形区域
    public RectF arcRectF = new RectF();

    // 底部弧形区域
    public RectF bottomRectF = new RectF();

    // 进度条的画笔
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // 原始路径
    public Path mPath = new Path();

    // 屏幕上显示的进度路径
    public Path mDstPath = new Path();

    // 计算路径的工具类
    public PathMeasure mPathMeasure = new PathMeasure();

    // 控件边框的宽度
    public float strokeSize;

    // 边框颜色
    public int borderColor;

    // 当前的进度[0,1]
    public float progress = 0;

    // 盛放路径长度的成员
    public float mPathLength = 0f;

    public ProgressRecView(Context context) {
        this(context, null);
    }

    public ProgressRecView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressRecView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressView, defStyleAttr, 0);
        // The default border width is 5 px, since getDimension returns pixels.
        strokeSize = array.getDimension(R.styleable.ProgressView_borderWidth, 5f);
        // 默认值为红色
        borderColor = array.getColor(R.styleable.ProgressView_borderColor, Color.RED);
        array.recycle();
        // Clears the anti-alias flag that was given to the paint at construction.
        mPaint.setAntiAlias(false);
        mPaint.setColor(borderColor);
        mPaint.setStrokeWidth(strokeSize);
        mPaint.setStyle(Paint.Style.STROKE);

    }

    private void initPath() {
        mPath.reset();
        mPath.moveTo(0, viewRectF.right / 2);
        // addArc starts its own contour at the top center and sweeps clockwise to the right edge.
        // The following lines and arcs go down the right side, around the bottom, up the left side
        // and back to the top center.
        mPath.addArc(arcRectF, -90, 90);
        mPath.lineTo(viewRectF.right, viewRectF.bottom - viewRectF.right / 2);
        mPath.arcTo(bottomRectF, 0, 180);
        mPath.lineTo(viewRectF.left, viewRectF.top + viewRectF.right / 2);
        mPath.arcTo(arcRectF, 180, 90);
        mPathMeasure.setPath(mPath, false);
        mPathLength = mPathMeasure.getLength();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mDstPath.reset();
        mDstPath.lineTo(0, 0);
        // The shown segment runs from the progress point to the end. Progress 0 shows the whole
        // outline, 0.25 drops the first quarter from the top center, and 1 shows nothing.
        mPathMeasure.getSegment(progress * mPathLength, mPathLength, mDstPath, true);
        canvas.drawPath(mDstPath, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Insets by strokeSize on every side. For a 100 x 300 view with stroke 5, this gives
        // viewRectF 5,5,95,295, arcRectF 5,5,95,95 and bottomRectF 5,200,95,295.
        viewRectF.set(strokeSize, strokeSize, getMeasuredWidth() - strokeSize, getMeasuredHeight() - strokeSize);
        // 上部的弧形
        arcRectF.set(viewRectF.left, viewRectF.top, viewRectF.right, viewRectF.right);
        // 底部的弧形
        bottomRectF.set(viewRectF.left, viewRectF.bottom - viewRectF.right, viewRectF.right, viewRectF.bottom);
        // The path depends on the measured rectangles, so it is rebuilt only here.
        initPath();
    }

    /**
     * 边框的颜色
     */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        mPaint.setColor(borderColor);
        invalidate();
    }

    /**
     * 设置当前的显示的进度
     */
    public void setProgress(float progress) {
        // This is also the setter that the animator calls for the property name progress. Values
        // are not clamped, so anything outside 0..1 passes straight to getSegment.
        this.progress = progress;
        invalidate();
    }

    /**
     * 设置边框宽度
     */
    public void setStrokeSize(int strokeSize) {
        this.strokeSize = strokeSize;
        mPaint.setStrokeWidth(strokeSize);
        invalidate();
    }

    public ObjectAnimator objectAnimator;

    /**
     * 开始进度条的动作
     *
     * @param duration 动画时间
     */
    public void startAnim(int duration) {
        startAnim(0, 1, duration);
    }

    public void startAnim(float startProgress, float endProgress, int duration) {
        // Cancels a running animation first, so two animators never write progress at the same
        // time.
        if (objectAnimator != null && objectAnimator.isRunning()) {
            objectAnimator.cancel();
        }

        // 生成动画
        objectAnimator = ObjectAnimator.ofFloat(ProgressRecView.this, "progress", startProgress, endProgress);

        // 设置动画时间
        objectAnimator.setDuration(duration);

        // 开始动画
        objectAnimator.start();
    }

}
