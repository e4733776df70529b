/*
 * Gives callers one static entry point for Glide image loading. Most methods forward their
 * arguments unchanged to GlideInto, GlideTransform or GlideBackground, so their behaviour lives in
 * those classes. The rest build Glide requests here: two loadBitmap overloads that hand a Bitmap
 * to a LoadListener, a blocking syncLoadBitmap, loadGiftUser with a three-step transform chain
 * ending in CircleBoardCrop, and cache clearing. The requests built here call isContextDestroy
 * before starting and again inside each later callback.
 */
package io.heart.heart_imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.heart.heart_imageload.glide.GlideBackground;
import io.heart.heart_imageload.glide.GlideBase;
import io.heart.heart_imageload.glide.GlideInto;
import io.heart.heart_imageload.glide.GlideTransform;

import java.util.concurrent.ExecutionException;

/**
 * Extends GlideBase to reach isContextDestroy and dip2Px without qualification; it holds no state
 * and every member is static.
 */
public class GlideUtils extends GlideBase {

    /**
     * Like most methods below, adds no options of its own; the placeholder, error image and
     * scaling the request gets are decided in GlideInto.
     */
    public static void load(Context context, String imageUrl, ImageView imageView) {
        GlideInto.load(context, imageUrl, imageView);
    }

    public static void load(Context context, int drawableId, ImageView imageView) {
        GlideInto.load(context, drawableId, imageView);
    }

    /**
     * errDrawRes goes through untouched; this class does not check that it names a real drawable.
     */
    public static void load(Context context, byte[] imageBytes, ImageView imageView, int errDrawRes) {
        GlideInto.load(context, imageBytes, imageView, errDrawRes);
    }

    public static void loadRound(Context context, String imageUrl, ImageView imageView) {
        GlideTransform.loadRound(context, imageUrl, imageView);
    }

    /**
     * Accepts any View, not only an ImageView; how the image reaches it is up to GlideBackground.
     */
    public static void loadBackground(Context context, String imageUrl, View imageView) {
        GlideBackground.loadBackground(context, imageUrl,imageView);
    }

    /**
     * The two NoCache overloads take an ImageView, while the loadBackground overloads take any
     * View.
     */
    public static void loadBackgroundNoCache(Context context, int drawableId, ImageView imageView) {
        GlideBackground.loadBackgroundNoCache(context, drawableId, imageView);
    }
    public static void loadBackgroundNoCache(Context context, String imageUrl, ImageView imageView) {
        GlideBackground.loadBackgroundNoCache(context, imageUrl, imageView);
    }

    public static void loadBackground(Context context, int drawableId, View imageView) {
        GlideBackground.loadBackground(context, drawableId, imageView);
    }

    public static void loadBackgroundRoundConner(Context context, String imageUrl, View imageView, int corner) {
        GlideBackground.loadBackgroundRoundConner(context, imageUrl, imageView, corner);
    }

    /**
     * loadRoundBoard and loadRoundBoardPx take the same arguments and differ only in which
     * GlideTransform method receives boardWidth.
     */
    public static void loadRoundBoard(Context context, String imageUrl, ImageView imageView, int boardWidth, @ColorInt int borderColor) {
        GlideTransform.loadRoundBoard(context, imageUrl,imageView, boardWidth, borderColor);
    }

    public static void loadRoundBoardPx(Context context, String imageUrl, ImageView imageView, int boardWidth, @ColorInt int borderColor) {
        GlideTransform.loadRoundBoardPx(context, imageUrl,imageView, boardWidth, borderColor);
    }

    public static void loadRoundBoard(Context context, int drawableId, ImageView imageView, int boardWidth, @ColorInt int borderColor) {
        GlideTransform.loadRoundBoard(context, drawableId,imageView, boardWidth, borderColor);
    }

    public static void loadBlurTransformation(Context context, String imageUrl, ImageView imageView, int blurRadius, int sampling) {
        GlideTransform.loadBlurTransformation(context, imageUrl,imageView,blurRadius,sampling);
    }

    public static void loadCorner(Context context, byte[] imageBytes, ImageView imageView, int cornerWidth) {
        GlideTransform.loadCorner(context, imageBytes,imageView,cornerWidth);
    }

    public static void loadRoundConner(Context context, String imageUrl, ImageView imageView, int corner) {
        GlideTransform.loadRoundConner(context, imageUrl, imageView, corner);
    }

    /**
     * This overload passes no image source, only sizes, a border width and the corner value, all
     * forwarded in the same order.
     */
    public static void loadRoundConner(Context context, int width, int height, int borderWidth, ImageView imageView, int corner) {
        GlideTransform.loadRoundConner(context, width, height, borderWidth, imageView, corner);
    }

    public static void loadRoundConner(Context context, int drawableId, ImageView imageView, int connerWidth) {
        GlideTransform.loadRoundConner(context, drawableId, imageView,connerWidth);
    }

    public static void loadBadgeGray(Context context, int drawableId, ImageView imageView) {
        GlideTransform.loadBadgeGray(context, drawableId,imageView);
    }

    /**
     * Loads a drawable resource as a Bitmap and delivers it through listener instead of into a
     * view, with ic_default set as placeholder. Returns at once without starting a request if the
     * context is already destroyed.
     */
    public static void loadBitmap(Context context, int drawableId, final LoadListener listener) {
        if (isContextDestroy(context)) {
            return;
        }
        // The CustomTarget is created without size arguments, so Glide is asked for the image at
        // its original size.
        Glide.with(context)
                .asBitmap()
                .apply(new RequestOptions().placeholder(R.drawable.ic_default))
                .load(drawableId)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Checked again because this callback arrives after the request started,
                        // when the context may have been destroyed since.
                        if (isContextDestroy(context)) {
                            return;
                        }
                        if (listener != null && placeholder instanceof BitmapDrawable) {
                            Bitmap returnBitmap = ((BitmapDrawable) placeholder).getBitmap();
                            listener.onLoadBitmap(returnBitmap);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (isContextDestroy(context)) {
                            return;
                        }
                        // A null listener is allowed; the bitmap is then loaded and dropped.
                        if (listener != null) {
                            listener.onLoadBitmap(resource);
                        }
                    }
                });
    }

    public static void loadSize(Context context, String imageUrl, ImageView imageView) {
        GlideInto.loadSize(context, imageUrl, imageView);
    }

    public static void loadNoPlaceHolder(Context context, String imageUrl, ImageView imageView) {
        GlideInto.loadNoPlaceHolder(context, imageUrl, imageView);
    }

    public static void loadNoPlaceHolder(Context context, int drawableId, ImageView imageView) {
        GlideInto.loadNoPlaceHolder(context, drawableId, imageView);
    }

    public static void loadNoPlaceHolderWithMask(Context context, String imageUrl, ImageView imageView,@DrawableRes int maskDrawable) {
        GlideInto.loadNoPlaceHolderWithMask(context, imageUrl,imageView, maskDrawable);
    }

    /**
     * The NoPlaceHolder and WithOutPlaceHolder families reach distinct GlideInto entry points;
     * whether they behave differently is decided there.
     */
    public static void loadWithOutPlaceHolder(Context context, String imageUrl, ImageView imageView) {
        GlideInto.loadWithOutPlaceHolder(context,imageUrl,imageView);
    }

    public static void loadWithOutPlaceHolder(Context context, int drawableId, ImageView imageView) {
        GlideInto.loadWithOutPlaceHolder(context,drawableId,imageView);
    }

    public static void loadWithFitCenter(Context context,String imageUrl,  ImageView imageView) {
        GlideInto.loadWithFitCenter(context,imageUrl,imageView);
    }

    public static void loadWithFitCenter(Context context,int drawableId, ImageView imageView) {
        GlideInto.loadWithFitCenter(context,drawableId,imageView);
    }

    public static void loadWithInside(Context context,String imageUrl, ImageView imageView) {
        GlideInto.loadWithInside(context,imageUrl,imageView);
    }

    public static void loadWithInside(Context context,int drawableId, ImageView imageView) {
        GlideInto.loadWithInside(context,drawableId,imageView);
    }

    /**
     * loadFitCenter and loadWithFitCenter forward to different GlideInto methods despite their
     * similar names.
     */
    public static void loadFitCenter(Context context,String imageUrl, ImageView imageView) {
        GlideInto.loadFitCenter(context,imageUrl,imageView);
    }

    public static void loadFitCenter(Context context,int drawableId, ImageView imageView) {
        GlideInto.loadFitCenter(context,drawableId,imageView);
    }

    public static void loadFitCenterNoPlace(Context context,String imageUrl, ImageView imageView) {
        GlideInto.loadFitCenterNoPlace(context,imageUrl,imageView);
    }

    public static void loadNoCrop(Context context, String imageUrl, ImageView imageView) {
        GlideInto.loadNoCrop(context,imageUrl,imageView);
    }

    public static void loadNoDefaultOptions(Context context, String imageUrl, ImageView imageView) {
        GlideInto.loadNoDefaultOptions(context,imageUrl,imageView);
    }

    /**
     * 同步返回Bitmap不能在主线程做
     * @param context
     * @param imageUrl
     * @return
     */
    @Nullable
    public static Bitmap syncLoadBitmap(Context context, String imageUrl) {
        // Starts null and stays null when loading fails or the waiting thread is interrupted; both
        // exceptions are only printed, so callers must check the result for null.
        Bitmap returnBitmap = null;
        try {
            // submit() with no size requests the original image dimensions, and get() blocks the
            // calling thread until Glide finishes.
            returnBitmap = Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .submit().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return returnBitmap;
    }

    /**
     * Same flow as the drawable overload, with the same placeholder, destroyed-context checks and
     * listener calls, but the image is read from url.
     */
    public static void loadBitmap(Context context, String url, final LoadListener listener) {
        if (isContextDestroy(context)) {
            return;
        }
        Glide.with(context)
                .asBitmap()
                .apply(new RequestOptions().placeholder(R.drawable.ic_default))
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        if (isContextDestroy(context)) {
                            return;
                        }
                        if (listener != null && placeholder instanceof BitmapDrawable) {
                            Bitmap returnBitmap = ((BitmapDrawable) placeholder).getBitmap();
                            listener.onLoadBitmap(returnBitmap);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (isContextDestroy(context)) {
                            return;
                        }
                        if (listener != null) {
                            listener.onLoadBitmap(resource);
                        }
                    }
                });
    }

    /**
     * Single callback used for both outcomes of loadBitmap: the loaded bitmap, and the placeholder
     * bitmap when the target is cleared.
     */
    public interface LoadListener {
        void onLoadBitmap(Bitmap bitmap);
    }

    /**
     * 加载用户礼物裁剪成圆形的图片
     * @param context
     * @param imageUrl
     * @param imageView
     * @param boardWidth
     * @param borderColor
     */
    public static void loadGiftUser(Context context, String imageUrl, ImageView imageView, int boardWidth, @ColorInt int borderColor) {
        if (isContextDestroy(context)) {
            return;
        }
        // Glide applies these in order, each on the previous result: CenterCrop fills the target
        // size, CircleCrop cuts a circle from it, then CircleBoardCrop works on that circle.
        // boardWidth passes through dip2Px before CircleBoardCrop stores it, so its equality and
        // cache key use the converted value.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_default_gift_user)
                .transforms(
                        new CenterCrop(),
                        new CircleCrop(),
                        new CircleBoardCrop(dip2Px(context,boardWidth),borderColor));
        // ic_default_gift_user shows until the load completes; the transform chain is part of the
        // cache key, so the same url with a different width or colour is cached separately.
        Glide
                .with(context)
                .load(imageUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 加载水印遮罩层
     * @param context
     * @param imageUrl
     * @param imageView
     * @param maskDraw
     */
    public static void loadRoundConnerMask(Context context, String imageUrl, ImageView imageView, int roundConner, @DrawableRes int maskDraw) {
        // Forwards to GlideTransform with the corner value and the mask drawable unchanged.
        GlideTransform.loadRoundConnerMask(context,imageUrl,imageView, roundConner, maskDraw);
    }

    public static void loadRoundConnerBoardMask(Context context, String imageUrl, ImageView imageView, int roundConner, @DrawableRes int maskDraw, int boardWidth, @ColorInt int borderColor) {
        GlideTransform.loadRoundConnerBoardMask(context,imageUrl,imageView, roundConner, maskDraw, boardWidth, borderColor);
    }

    /**
     * 加载圆形水印
     * @param context
     * @param imageUrl
     * @param imageView
     * @param boardWidth
     * @param borderColor
     * @param maskDraw
     */
    public static void loadRoundBoardMask(Context context, String imageUrl, ImageView imageView, int boardWidth, @ColorInt int borderColor,@DrawableRes int maskDraw) {
        // Argument order differs from loadRoundConnerBoardMask: width and colour come before the
        // mask here and are passed on in that order.
        GlideTransform.loadRoundBoardMask(context, imageUrl, imageView, boardWidth, borderColor, maskDraw);
    }

    /**
     * 清除内存和本地所有数据
     */
    public static void clearCache(Context context) {
        // Glide clears memory only on the main thread and the disk only off it.
        new Handler(Looper.getMainLooper()).post(() -> Glide.get(context).clearMemory());
        // Each call starts a new thread. The memory clear is only posted, so when clearCache
        // returns neither clear may have run yet, and the two finish in no fixed order.
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
    }

    /**
     * 仅仅清除内存缓存
     */
    public static void clearMemory(Context context) {
        // Runs on the caller's thread with no posting, so unlike clearCache it must be called from
        // the main thread.
        Glide.get(context).clearMemory();
    }
}
