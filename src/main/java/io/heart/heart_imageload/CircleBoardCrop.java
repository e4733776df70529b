/*
 * Supplies a Glide BitmapTransformation that hands each bitmap, together with a stored width and
 * colour, to TransformationUtils.circleBoardCrop. The same two fields drive equals, hashCode and
 * updateDiskCacheKey, so Glide treats two instances with equal settings as the same transformation
 * and lets them share cache entries.
 */
package io.heart.heart_imageload;

import android.graphics.Bitmap;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class CircleBoardCrop extends BitmapTransformation {
    public static final int VERSION = 1;
    /**
     * VERSION is part of ID and so of every disk cache key; raising it makes entries written under
     * the old value unreachable.
     */
    public static final String ID = "com.bumptech.glide.load.resource.bitmap.CircleBoardCrop" + "." + VERSION;
    public float boardWidth;
    public int borderColor;
    public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    public CircleBoardCrop(float boardWidth, @ColorInt int boardColor) {
        this.boardWidth = boardWidth;
        this.borderColor = boardColor;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CircleBoardCrop) {
            CircleBoardCrop other = (CircleBoardCrop) o;
            return boardWidth == other.boardWidth && borderColor == other.borderColor;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(Util.hashCode(1825705792, Util.hashCode(boardWidth)), borderColor);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleBoardCrop(pool, toTransform, outWidth, outHeight, boardWidth, borderColor);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes hold exactly the 4-byte int colour followed by the 4-byte float width, the
        // same fields equals compares; leaving either out would let different borders collide in
        // the disk cache.
        messageDigest.update(ByteBuffer.allocate(8).putInt(borderColor).putFloat(boardWidth).array());
    }
}
