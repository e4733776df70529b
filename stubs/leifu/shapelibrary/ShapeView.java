// Stand-in for the ShapeView library (not served by any registry here): a TextView that can paint
// itself a rounded solid-colour background.
package leifu.shapelibrary;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeView extends AppCompatTextView {
    private int solidColor;

    public ShapeView(Context context) {
        super(context);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the fill colour used by the next setUseShape(). */
    public ShapeView setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    /** Applies the shape as background: the solid colour with fully rounded (pill) corners. */
    public void setUseShape() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor);
        // GradientDrawable caps the radius at half the shorter side, which gives pill ends.
        drawable.setCornerRadius(10000f);
        setBackground(drawable);
    }
}
