/*
 * Draws a volume indicator: a filled dot plus two concentric quarter arcs that open to the right
 * of it, animated by a Handler tick that schedules itself. Colors, radii and stroke come from
 * styled attributes in the constructor, and the setters take dp values. Each onDraw colors the
 * arcs by circleNum modulo 3 and posts the runnable after time milliseconds. The runnable
 * increments circleNum and invalidates, so the arcs light up in a repeating three-step cycle.
 */
package com.fenvenix.modulemain.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenvenix.modulemain.R;

import io.heart.kit.utils.DensityUtil;

public class CircleVolumeView extends View {

    public int color;
    public int defaultColor;
    public float pointRadius;
    public float radius1;

    public float radius2;
    public float stroke;

    public Paint paint;


    public int getColor() {
        return color;
    }

    public int getDefaultColor() {
        return defaultColor;
    }

    public float getPointRadius() {
        return pointRadius;
    }

    public float getRadius1() {
        return radius1;
    }

    public float getRadius2() {
        return radius2;
    }

    public float getStroke() {
        return stroke;
    }

    public CircleVolumeView(Context context) {
        this(context, null);
    }

    public CircleVolumeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleVolumeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleVolumeView);
        // The defaults are black for the active color, white for the inactive one and 0 for every
        // dimension, so without radius attributes or setter calls the dot and arcs have zero size.
        color = typedArray.getColor(R.styleable.CircleVolumeView_choiceColor, Color.BLACK);
        defaultColor = typedArray.getColor(R.styleable.CircleVolumeView_defaultColor, Color.WHITE);
        radius1 = typedArray.getDimension(R.styleable.CircleVolumeView_radius1, 0);
        radius2 = typedArray.getDimension(R.styleable.CircleVolumeView_radius2, 0);
        pointRadius = typedArray.getDimension(R.styleable.CircleVolumeView_pointRadius, 0);
        stroke = typedArray.getDimension(R.styleable.CircleVolumeView_strokeWidth, 0);
        typedArray.recycle();
        paint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() / 2;
        float height = getHeight() / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // The dot's centre sits pointRadius in from the left edge, so the dot touches the left
        // side, and both arcs share this centre.
        canvas.drawCircle(pointRadius, height, pointRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // This is the bounding square of the inner arc, radius1 around the dot's centre. Part of
        // it lies left of the view, and only its right-facing quarter is drawn.
        RectF rectf = new RectF(-radius1 + pointRadius, height - radius1, radius1 + pointRadius, height + radius1);
        // Step 0 draws both arcs in defaultColor, step 1 lights only the inner arc, and step 2
        // lights both, so successive ticks show off, inner, both, then repeat.
        if (circleNum % 3 == 0) {
            paint.setColor(defaultColor);
        } else if (circleNum % 3 == 1) {
            paint.setColor(color);
        } else if (circleNum % 3 == 2) {
            paint.setColor(color);
        }
        // The sweep runs from -45 to +45 degrees, with angles measured clockwise from the positive
        // x axis, which gives a quarter arc facing right.
        canvas.drawArc(rectf, -45, 90, false, paint);

        RectF rectf2 = new RectF(-radius2 + pointRadius, height - radius2, radius2 + pointRadius, height + radius2);
        if (circleNum % 3 == 0) {
            paint.setColor(defaultColor);
        } else if (circleNum % 3 == 1) {
            paint.setColor(defaultColor);
        } else if (circleNum % 3 == 2) {
            paint.setColor(color);
        }
        canvas.drawArc(rectf2, -45, 90, false, paint);
        // After step 2, circleNum is set to -1 so that the runnable's increment brings it back to
        // 0. This keeps the counter within -1..2 instead of growing on every tick.
        if (circleNum >= 2) {
            circleNum = -1;
        }
        // Every draw schedules another tick. The loop lasts as long as the view keeps drawing, and
        // redraws from elsewhere replace the pending tick rather than adding one.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, time);
    }

    /**
     * The interval in milliseconds between animation steps. new Handler() binds to the
     * constructing thread's Looper, which is the UI thread for views created there.
     */
    public int time = 300;
    public int circleNum = 0;
    public Handler handler = new Handler();
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Only this tick advances the step. A redraw triggered elsewhere repaints the current
            // step without advancing it.
            circleNum++;
            invalidate();
        }
    };

    public void setColor(int color) {
        this.color = color;
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setPointRadius(float pointRadius) {
        // The setters convert dp to pixels, while the XML attributes arrive already in pixels
        // through getDimension. No setter invalidates, so a change appears at the next tick or
        // redraw.
        this.pointRadius = DensityUtil.dp2px(getContext(), pointRadius);
    }

    public void setRadius1(float radius1) {
        this.radius1 = DensityUtil.dp2px(getContext(), radius1);
    }

    public void setRadius2(float radius2) {
        this.radius2 = DensityUtil.dp2px(getContext(), radius2);
    }

    public void setStroke(float stroke) {
        this.stroke = DensityUtil.dp2px(getContext(), stroke);
    }
}
