/*
 * Builds Glide loads into an ImageView that reshape the image with blur, a circle cut, rounded
 * corners, masks and the border transformation CircleBoardCrop, which takes a width and a color.
 * Each method returns early for a null or destroyed context and then lists its transformations in
 * order. Each transformation works on the bitmap the previous one produced, so CenterCrop first
 * fills the target size before any corner or circle cut. Dp values go through dip2Px;
 * loadRoundBoardPx takes its border width already in pixels.
 */
package io.heart.heart_imageload.glide;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import io.heart.heart_imageload.CircleBoardCrop;
import io.heart.heart_imageload.R;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.MaskTransformation;

public class GlideTransform extends GlideBase {

    /**
     * Loads the resource scaled down to fit with centerInside and no other transformation.
     */
    public static void loadBadgeGray(Context context, int resource, ImageView imageView) {
        if (isContextDestroy(context)) return;

        RequestOptions requestOptions = new RequestOptions()
                .centerInside();
        Glide.with(context).load(resource).apply(requestOptions).into(imageView);
    }

    public static void loadBlurTransformation(Context context, String url, ImageView imageView, int radius, int sampling) {
        if (isContextDestroy(context)) return;
        // radius and sampling go straight to BlurTransformation, which runs after CenterCrop, so
        // it blurs the cropped bitmap.
        RequestOptions options = new RequestOptions().centerCrop().transform(new CenterCrop(), new BlurTransformation(radius, sampling));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadRound(Context context, String url, ImageView imageView) {
        if (isContextDestroy(context)) return;

        // Both placeholder and error are ic_circle_default, so a failed load still shows a round
        // default image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_circle_default)
                .error(R.drawable.ic_circle_default)
                .transform(new CenterCrop(), new CircleCrop());
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadCorner(Context context, byte[] url, ImageView imageView, int cornerDp) {
        if (isContextDestroy(context)) return;
        // Takes a byte array source; cornerDp becomes pixels, so 6 dp at density 2.0 gives a 12 px
        // radius.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(dip2Px(context, cornerDp)));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    //圆形，带颜色边框
    public static void loadRoundBoard(Context context, String url, ImageView imageView, int borderWidth, @ColorInt int borderColor) {
        if (isContextDestroy(context)) return;
        // The border step comes after the circle cut and gets its width in pixels, so 2 dp at
        // density 3.0 gives 6 px.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_circle_default)
                .transform(new CenterCrop(), new CircleCrop(), new CircleBoardCrop(dip2Px(context, borderWidth), borderColor));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    //圆形，带颜色边框
    public static void loadRoundBoard(Context context, int resId, ImageView imageView, int borderWidth, @ColorInt int borderColor) {
        if (isContextDestroy(context)) return;
        // Unlike the URL overload, this resource-id version sets no placeholder.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new CircleCrop(), new CircleBoardCrop(dip2Px(context, borderWidth), borderColor));
        Glide.with(context).load(resId).apply(options).into(imageView);
    }

    //圆形，带颜色边框，带蒙层
    public static void loadRoundBoardMask(Context context, String url, ImageView imageView, int borderWidth, @ColorInt int borderColor, @DrawableRes int maskDrawable) {
        if (isContextDestroy(context)) return;
        // The mask is applied after the circle cut and before the border, so the border is drawn
        // over the masked bitmap.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_circle_default)
                .transform(new CenterCrop(), new CircleCrop(), new MaskTransformation(maskDrawable), new CircleBoardCrop(dip2Px(context, borderWidth), borderColor));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    //圆形，带颜色边框
    public static void loadRoundBoardPx(Context context, String url, ImageView imageView, int borderWidth, @ColorInt int borderColor) {
        if (isContextDestroy(context)) return;
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_circle_default)
                .transform(new CenterCrop(), new CircleCrop(), new CircleBoardCrop(borderWidth, borderColor));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadRoundConner(Context context, int resId, int width, int height, ImageView imageView, int cornerDp) {
        if (isContextDestroy(context)) return;
        // override makes Glide decode at exactly width × height pixels instead of the view's size,
        // and the crop and corners then work at that size.
        RequestOptions options = new RequestOptions()
                .override(width, height)
                .transform(new CenterCrop(), new RoundedCorners(dip2Px(context, cornerDp)));
        Glide.with(context).load(resId).apply(options).into(imageView);
    }

    public static void loadRoundConner(Context context, int resId, ImageView imageView, int cornerDp) {
        if (isContextDestroy(context)) return;
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(dip2Px(context, cornerDp)));
        Glide.with(context).load(resId).apply(options).into(imageView);
    }


    public static void loadRoundConner(Context context, String url, ImageView imageView, int cornerDp) {
        if (isContextDestroy(context)) return;
        // A null or empty url returns before any load starts, so the ImageView keeps whatever it
        // showed.
        if (url == null || url.equals("")) {
            return;
        }
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(dip2Px(context, cornerDp)));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadRoundConnerMask(Context context, String url, ImageView imageView, int cornerDp, @DrawableRes int maskDrawable) {
        if (isContextDestroy(context)) return;

        // The corners are rounded before the mask is applied.
        RequestOptions options = new RequestOptions().centerCrop().transform(new CenterCrop(), new RoundedCorners(dip2Px(context, cornerDp)), new MaskTransformation(maskDrawable));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadRoundConnerBoardMask(Context context, String url, ImageView imageView, int cornerDp, @DrawableRes int maskDrawable, int borderWidth, @ColorInt int borderColor) {
        if (isContextDestroy(context)) return;

        // The steps run in the order crop, rounded corners, mask, then border, with both cornerDp
        // and borderWidth converted from dp.
        RequestOptions options = new RequestOptions().centerCrop().transform(new CenterCrop(), new RoundedCorners(dip2Px(context, cornerDp)), new MaskTransformation(maskDrawable), new CircleBoardCrop(dip2Px(context, borderWidth), borderColor));
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
