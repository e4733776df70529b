/*
 * Loads images with Glide into a view's background rather than its image content, from either a
 * URL string or a drawable resource id. Each entry point returns early when the context is null or
 * a destroyed activity. Each callback repeats that check, because Glide delivers results later,
 * when the activity may already be gone. The resource-id loads and the first URL load use a target
 * bound to the view, which waits for the view's size. The other URL loads use an unbound target at
 * the image's original size, and they accept only a BitmapDrawable whose bitmap is not recycled.
 */
package io.heart.heart_imageload.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import io.heart.heart_imageload.R;

public class GlideBackground extends GlideBase {

    /**
     * Starts a load of url whose drawable, once ready, replaces the view's background;
     * onLoadFailed is empty, so a failure changes nothing here.
     */
    public static void loadBackground(final Context context, String url, final View view) {
        if (isContextDestroy(context)) return;

        Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.drawable.ic_default)).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceCleared(@Nullable Drawable drawable) {

                // When Glide clears or frees the loaded drawable, the background is swapped for
                // the drawable Glide passes in, possibly null, so the view stops drawing a bitmap
                // Glide may reuse.
                if (isContextDestroy(context)) return;
                view.setBackground(drawable);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {

            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (isContextDestroy(context)) return;
                // getCurrent() gives the drawable's current state; for a plain BitmapDrawable that
                // is the drawable itself.
                view.setBackground(resource.getCurrent());
            }
        });
    }

    /**
     * Follows the same flow as the URL variant but for a drawable resource id, with ic_default
     * also set as the error drawable.
     */
    public static void loadBackground(Context context, int resId, View view) {
        if (isContextDestroy(context)) return;

        RequestOptions errorOptions = new RequestOptions().placeholder(R.drawable.ic_default).error(R.drawable.ic_default);
        Glide.with(context).load(resId).apply(errorOptions).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceCleared(@Nullable Drawable drawable) {

                if (isContextDestroy(context)) return;
                view.setBackground(drawable);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {

            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (isContextDestroy(context)) return;
                view.setBackground(resource.getCurrent());
            }
        });
    }

    /**
     * 不使用磁盘缓存加载背景，只接受未回收的 Bitmap 图片
     */
    public static void loadBackgroundNoCache(final Context context, String url, final ImageView view) {
        if (isContextDestroy(context)) return;

        RequestOptions options;

        // DiskCacheStrategy.NONE keeps this image out of Glide's disk cache, so each call fetches
        // and decodes it again unless it is still in memory; dontAnimate skips the fade-in.
        options = new RequestOptions().dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        // CustomTarget with no size uses Glide's original-size default, so the image is decoded at
        // full size, not fitted to the view; each call makes its own target, so a later call does
        // not cancel an earlier load into the same view.
        Glide.with(context).load(url).apply(options).into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                if (isContextDestroy(context)) return;

                // On clear the background drops to null rather than a placeholder, so no freed
                // bitmap stays on screen.
                view.setBackground(null);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (isContextDestroy(context)) return;

                // Only BitmapDrawable results are used: an animated GIF or any other drawable type
                // is ignored and the background stays as it was; a recycled bitmap is skipped
                // because drawing it would throw.
                if ((resource instanceof BitmapDrawable)) {
                    Bitmap bit = ((BitmapDrawable) resource.getCurrent()).getBitmap();
                    if (bit.isRecycled()) return;
                    view.setBackground(resource.getCurrent());
                }
            }
        });
    }

    public static void loadBackgroundNoCache(Context context, int resId, ImageView view) {
        if (isContextDestroy(context)) return;

        RequestOptions options = new RequestOptions().dontAnimate()
                .placeholder(R.drawable.ic_default)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // The view-bound target puts the placeholder and the result into the view's background.
        Glide.with(context).load(resId).apply(options).into(new CustomViewTarget<ImageView, Drawable>(view) {
            // Puts the ic_default placeholder into the background while the resource loads; of the
            // view-bound targets here, only this one overrides onResourceLoading.
            @Override
            protected void onResourceLoading(@Nullable Drawable placeholder) {
                if (isContextDestroy(context)) return;
                view.setBackground(placeholder);
            }

            @Override
            public void onResourceCleared(@Nullable Drawable drawable) {
                if (isContextDestroy(context)) return;
                view.setBackground(drawable);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {

            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (isContextDestroy(context)) return;
                view.setBackground(resource.getCurrent());
            }
        });
    }


    /**
     * Center-crops and rounds the corners with cornerDp converted by dip2Px (8 dp at density 3.0
     * gives a 24 px radius), bypassing the disk cache and drawing into the background through an
     * unbound target.
     */
    public static void loadBackgroundRoundConner(final Context context, String url, final View view, int cornerDp) {
        if (isContextDestroy(context)) return;
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .transform(new CenterCrop(), new RoundedCorners(dip2Px(context, cornerDp)))
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context).load(url).apply(options).into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // view may be null here, and the callbacks check it so they do not throw.
                if (context == null || isContextDestroy(context) || view == null) return;

                view.setBackground(null);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (isContextDestroy(context)) return;

                // The same BitmapDrawable-only and not-recycled rules as loadBackgroundNoCache
                // apply before the background is set.
                if ((resource instanceof BitmapDrawable)) {
                    Bitmap bit = ((BitmapDrawable) resource.getCurrent()).getBitmap();
                    if (bit.isRecycled()) return;
                    if (view != null)
                        view.setBackground(resource.getCurrent());
                }
            }
        });
    }
}
