/*
 * Draws the image first and then, when progress mode is on and progress is below 1, paints a
 * translucent dark rectangle from the progress point to the right edge. That rectangle is clipped
 * to the view's outline, whose left and right ends can be rounded. Each setter stores its value
 * and calls invalidate so onDraw repaints with it.
 */
package com.fenvenix.modulemain.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 冷却进度遮罩：未恢复的部分（从 progress 到右端）盖一层半透明深色，progress 为 1 时完全露出。
 * 左/右侧可设为圆角，与所盖按钮的外形一致。
 */
public class ProgressImageView extends AppCompatImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private boolean mRoundLeft;
    private boolean mRoundRight;
    private boolean mUseProgress;
    private float mProgress;

    public ProgressImageView(Context context) {
        this(context, null);
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#99000000"));
    }

    public void setRoundProgressLeft(boolean roundLeft) {
        mRoundLeft = roundLeft;
        invalidate();
    }

    public void setRoundProgressRight(boolean roundRight) {
        mRoundRight = roundRight;
        invalidate();
    }

    public void setUseProgress(boolean useProgress) {
        mUseProgress = useProgress;
        invalidate();
    }

    /**
     * @param progress 0..1
     */
    public void setProgress(float progress) {
        // Clamped, so 1.3 becomes 1 (overlay hidden) and -0.2 becomes 0 (whole width shaded).
        mProgress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mUseProgress || mProgress >= 1f) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        // Half the height makes each rounded end a full semicircle; for example h = 40 gives r =
        // 20.
        float r = h / 2f;
        float l = mRoundLeft ? r : 0;
        float rr = mRoundRight ? r : 0;
        mClipPath.reset();
        mRect.set(0, 0, w, h);
        // Radii go in x,y pairs clockwise from the top-left, so l sets both left corners and rr
        // both right corners.
        mClipPath.addRoundRect(mRect, new float[]{l, l, rr, rr, rr, rr, l, l}, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClipPath);
        // For example w = 200 and progress 0.25 shade x 50..200; restore then drops the clip so
        // later drawing is not cut.
        canvas.drawRect(w * mProgress, 0, w, h, mPaint);
        canvas.restore();
    }
}
