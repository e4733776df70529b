/*
 * A LinearLayout whose measured width can be capped by the max_width attribute. The constructors
 * read that dimension once into maxWidth, and onMeasure narrows the incoming width spec before
 * LinearLayout measures normally.
 */
package io.heart.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import io.heart.widget.R;

public class MaxWidthLinearLayout extends LinearLayout {

    /**
     * Cap in pixels; 0, the default when the attribute is absent, leaves measuring unchanged.
     */
    public int maxWidth;

    public MaxWidthLinearLayout(Context context) {
        this(context, null);
    }

    public MaxWidthLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxWidthLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.MaxWidthLinearLayout, defStyleAttr, 0);
        // getDimension converts units such as dp to pixels and the cast truncates, so 200.7
        // becomes 200.
        maxWidth = (int) arr.getDimension(R.styleable.MaxWidthLinearLayout_max_width, 0);
        // A TypedArray must be recycled once its values have been read.
        arr.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // When maxWidth is set, the parent's mode is replaced by AT_MOST, capped at the smaller
        // size. For example, a parent width of 1080 and maxWidth 600 give AT_MOST 600.
        if (maxWidth > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(widthSize, maxWidth),
                    MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
