/*
 * An AppCompatImageView whose draw swallows any exception thrown while drawing. It reports the
 * exception through CrashUtil.postCatchedException as the prebuilt drawException carrying the
 * failed call's stack trace, then prints the original.
 */
package io.heart.widget.repair;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import io.heart.repair.CrashUtil;

public class ImageViewFix extends AppCompatImageView {

    public ImageViewFix(Context context) {
        super(context);
    }

    public ImageViewFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            super.draw(canvas);
        } catch (Exception e) {
            drawException.setStackTrace(e.getStackTrace());
            CrashUtil.postCatchedException(drawException);
            e.printStackTrace();
        }
    }

    /**
     * Created once per view and reused, so every report from this view carries the same fixed
     * message.
     */
    public RuntimeException drawException = new RuntimeException("捕获 drawable_" + "xxhdp" + "i exception");
}
