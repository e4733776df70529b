/*
 * Clips an image view's content to a rectangle with rounded corners, with the corner radius read
 * from the radius attribute. onLayout records the view size, and onDraw builds a path from that
 * size and clips the canvas before the image draws. Until the first layout has run, the stored
 * size is 0 and no clipping happens unless the radius is also 0.
 */
package com.fenvenix.modulemain.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenvenix.modulemain.R;

public class CornerImageView extends AppCompatImageView {
    public float width, height;
    public int radius;

    public CornerImageView(Context context) {
        this(context, null);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        // Before API 18, Canvas.clipPath is not supported under hardware acceleration, so those
        // versions render this view in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CornerImageView, defStyleAttr, 0);
        radius = (int) typedArray.getDimension(R.styleable.CornerImageView_radius, 0);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping needs the view to be at least radius wide and more than radius tall. Otherwise
        // the image draws unclipped.
        if (width >= radius && height > radius) {
            Path path = new Path();
            path.moveTo(radius, 0);
            path.lineTo(width - radius, 0);
            // Each corner is a quadratic curve with its control point at the rectangle's corner.
            // For radius 20 on a 100x100 view, the top-right curve bends from (80,0) to (100,20).
            path.quadTo(width, 0, width, radius);
            path.lineTo(width, height - radius);
            path.quadTo(width, height, width - radius, height);
            path.lineTo(radius, height);
            path.quadTo(0, height, 0, height - radius);
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

}
