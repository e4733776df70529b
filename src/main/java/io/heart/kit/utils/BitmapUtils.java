package io.heart.kit.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Bitmap encoding and saving.
 */
public class BitmapUtils {

    /**
     * PNG bytes of the bitmap, which is recycled afterwards when needRecycle is set.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    /**
     * Saves the bitmap as a JPEG under the app's cache "image" directory and returns its path, or
     * null when it cannot be written.
     */
    public static String save(Context context, Bitmap bitmap) {
        return FileUtil.saveImage(StorageUtil.getAbleCacheDir(context) + File.separator + "image", File.separator + System.currentTimeMillis() + ".jpg", bitmap);
    }
}
