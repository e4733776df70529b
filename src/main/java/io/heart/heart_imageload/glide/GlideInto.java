/*
 * Starts Glide loads straight into an ImageView, with one static method for each mix of source
 * (URL string, resource id or byte array), scaling mode and placeholder. Each method first returns
 * without loading when the context is null or a destroyed activity. It then applies either a
 * shared static RequestOptions or a new one built for that call. Glide binds each load to the
 * view, so a new load into the same ImageView replaces the previous one. loadSize is the
 * exception: it loads a bitmap only to measure it and resize the view's layout.
 */
package io.heart.heart_imageload.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.heart.heart_imageload.R;
import io.heart.kit.utils.DensityUtil;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.MaskTransformation;

/**
 * options 用于占位和处理图片
 */
public class GlideInto extends GlideBase {
    /**
     * Shared by every call that applies it: center-crop with ic_default shown until the image
     * arrives; reassigning this public field changes all of those loads.
     */
    public static RequestOptions options = new RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_default);


    /**
     * Like options, but it scales the whole image to fit inside the view instead of cropping it.
     */
    public static RequestOptions fitCenter = new RequestOptions()
            .fitCenter()
            .placeholder(R.drawable.ic_default);

    /**
     * fitCenter with no placeholder, so the view is blank while the load runs.
     */
    public static RequestOptions fitCenterNoPlace = new RequestOptions()
            .fitCenter();

    public static void load(Context context, String url, ImageView imageView) {
        if (isContextDestroy(context)) return;
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Takes a byte array source and the caller's placeholder defaultRes; the options are built per
     * call because the placeholder varies.
     */
    public static void load(Context context, byte[] url, ImageView imageView, int defaultRes) {
        if (isContextDestroy(context)) return;
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(defaultRes);
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadFitCenter(Context context, String url, ImageView imageView) {
        if (isContextDestroy(context)) return;
        Glide.with(context).load(url).apply(fitCenter).into(imageView);
    }

    public static void loadFitCenter(Context context, int url, ImageView imageView) {
        if (isContextDestroy(context)) return;
        Glide.with(context).load(url).apply(fitCenter).into(imageView);
    }

    public static void loadFitCenterNoPlace(Context context, String url, ImageView imageView) {
        if (isContextDestroy(context)) return;
        Glide.with(context).load(url).apply(fitCenterNoPlace).into(imageView);
    }

    public static void load(Context context, int resource, ImageView imageView) {
        if (isContextDestroy(context)) return;
        Glide.with(context).load(resource).apply(options).into(imageView);
    }

    /**
     * Uses Glide's defaults only, with no placeholder and no explicit transformation;
     * loadNoDefaultOptions does the same.
     */
    public static void loadNoCrop(Context context, String url, ImageView imageView) {
        if (isContextDestroy(context)) return;
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadNoDefaultOptions(Context context, String url, ImageView imageView) {
        if (isContextDestroy(context)) return;
        Glide.with(context).load(url).into(imageView);
    }


    /**
     * Center-crops with no placeholder, built per call; loadWithOutPlaceHolder builds the same
     * options.
     */
    public static void loadNoPlaceHolder(Context context, String url, ImageView imageView) {
        if (isContextDestroy(context)) return;
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop();
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadNoPlaceHolder(Context context, int resource, ImageView imageView) {
        if (isContextDestroy(context)) return;
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop();
        Glide.with(context).load(resource).apply(requestOptions).into(imageView);
    }

    /**
     * Applies only the mask from maskDrawable, so no crop runs before it and no placeholder shows.
     */
    public static void loadNoPlaceHolderWithMask(Context context, String url, ImageView imageView, @DrawableRes int maskDrawable) {
        if (isContextDestroy(context)) return;

        RequestOptions requestOptions = new RequestOptions()
                .transforms(new MaskTransformation(maskDrawable));
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    /**
     * Loads url as a Bitmap through an unbound target only to read its size; the bitmap is not
     * placed in the view by this method, only the view's layout params change.
     */
    public static void loadSize(final Context context, String url, final ImageView imageView) {
        if (isContextDestroy(context)) return;

        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int imageWidth = resource.getWidth();
                        int imageHeight = resource.getHeight();
                        // A zero width or height would make the ratio infinite or undefined, so
                        // such images leave the layout alone.
                        if (imageWidth != 0 && imageHeight != 0) {
                            //计算view的宽高
                            float rateV = (float) imageHeight / imageWidth;
                            float rateP = (float) DensityUtil.getScreenHeight(context) / DensityUtil.getScreenWidth(context);
                            // The view is resized only when the image is proportionally taller
                            // than the screen: a 1000×3000 image has rateV 3.0, and a 1080×2340
                            // screen has rateP about 2.17, so the layout changes.
                            if (rateV > rateP) {
                                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                // In that example the height becomes 1080 × 3.0 = 3240 px, which
                                // keeps the image's aspect ratio at full screen width.
                                layoutParams.height = (int) (DensityUtil.getScreenWidth(context) * rateV);
                                imageView.setLayoutParams(layoutParams);
                            }
                        }
                    }
                });
    }

    /**
     * centerInside scales the image down to fit when it is larger than the view and never scales
     * it up.
     */
    public static void loadWithInside(Context context, String url, ImageView imageView) {
        if (isContextDestroy(context)) return;

        RequestOptions requestOptions = new RequestOptions()
                .centerInside();
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadWithInside(Context context, int resource, ImageView imageView) {
        if (isContextDestroy(context)) return;

        RequestOptions requestOptions = new RequestOptions()
                .centerInside();
        Glide.with(context).load(resource).apply(requestOptions).into(imageView);
    }

    /**
     * Plain fitCenter with no placeholder, built per call; the String overload below does the same
     * for a URL.
     */
    public static void loadWithFitCenter(Context context, int resource, ImageView imageView) {
        if (isContextDestroy(context)) return;

        RequestOptions requestOptions = new RequestOptions()
                .fitCenter();
        Glide.with(context).load(resource).apply(requestOptions).into(imageView);
    }

    public static void loadWithFitCenter(Context context, String url, ImageView imageView) {
        if (isContextDestroy(context)) return;

        RequestOptions requestOptions = new RequestOptions()
                .fitCenter();
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadWithOutPlaceHolder(Context context, String url, ImageView imageView) {
        if (isContextDestroy(context)) return;

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop();
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadWithOutPlaceHolder(Context context, int url, ImageView imageView) {
        if (isContextDestroy(context)) return;

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop();
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

}
