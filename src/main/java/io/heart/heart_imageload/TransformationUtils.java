package io.heart.heart_imageload;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Bitmap work behind CircleBoardCrop.
 */
public final class TransformationUtils {

    /**
     * Centre-crops src into a circle of diameter min(destWidth, destHeight) and strokes a border of
     * borderWidth px in borderColor just inside its edge. The result comes from the pool.
     */
    public static Bitmap circleBoardCrop(@NonNull BitmapPool pool, @NonNull Bitmap src, int destWidth,
                                         int destHeight, float borderWidth, @ColorInt int borderColor) {
        int size = Math.min(destWidth, destHeight);
        float radius = size / 2f;
        float scale = Math.max(size / (float) src.getWidth(), size / (float) src.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((size - src.getWidth() * scale) / 2f, (size - src.getHeight() * scale) / 2f);
        BitmapShader shader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(shader);
        canvas.drawCircle(radius, radius, radius, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, border);
        }
        canvas.setBitmap(null);
        return result;
    }
}
