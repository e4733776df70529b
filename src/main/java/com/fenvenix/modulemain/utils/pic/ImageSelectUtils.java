/*
 * Opens the PictureSelector gallery or previewer with engines defined here. Glide loads images, a
 * compress engine shrinks each chosen image to a long side of at most 1280 px as a cached JPEG,
 * and a crop engine cuts a centred square. Compressing and cropping run on a new thread per call.
 * Their results are posted back through a main-looper Handler, so the selector callback and the
 * fragment result run on the UI thread.
 */
package com.fenvenix.modulemain.utils.pic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector 封装：选图结果以 PictureConfig.CHOOSE_REQUEST(188) 回到调用页的 onActivityResult
 */
public class ImageSelectUtils {

    /** 压缩后长边不超过此值 */
    private static final int MAX_SIDE = 1280;
    /**
     * Shared main-thread handler through which every engine result is delivered.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * 单选一张图片（压缩）
     */
    public static void Single(Activity activity) {
        // isDirectReturnSingle returns as soon as one image is tapped, with no confirm step, and
        // the camera tile is hidden.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GLIDE_ENGINE)
                .setCompressEngine(COMPRESS_ENGINE)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isDisplayCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 单选一张图片，裁剪为正方形后压缩（头像、证件照）
     */
    public static void SingleCrop(Activity activity) {
        // Same setup as Single plus the crop engine, returning through the same request code.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GLIDE_ENGINE)
                .setCropEngine(CROP_ENGINE)
                .setCompressEngine(COMPRESS_ENGINE)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isDisplayCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 大图预览，从 position 开始
     */
    public static void preview(Activity activity, int position, ArrayList<LocalMedia> list) {
        // position indexes into list, so 2 opens the third item.
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GLIDE_ENGINE)
                .startActivityPreview(position, false, list);
    }

    /**
     * Maps each selector load request to Glide. Grid cells are fixed at 200x200 centre-cropped,
     * and the bounded overload lets Glide downsample to maxWidth by maxHeight.
     */
    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    };

    /** 缩放到长边不超过 MAX_SIDE，JPEG 80 写入缓存目录；key 与选择器的 LocalMedia.getAvailablePath 对应 */
    private static final CompressFileEngine COMPRESS_ENGINE = (context, source, call) -> {
        // Takes the application context so the worker thread holds no Activity.
        final Context app = context.getApplicationContext();
        // One thread processes every source Uri in order and posts one callback per Uri.
        new Thread(() -> {
            for (Uri uri : source) {
                String key = "content".equals(uri.getScheme()) ? uri.toString() : uri.getPath();
                String out = null;
                try {
                    Bitmap bitmap = decode(app, uri, MAX_SIDE);
                    if (bitmap != null) {
                        // nanoTime keeps file names distinct when several images are compressed in
                        // one call.
                        File file = new File(app.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
                        try (OutputStream os = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
                        }
                        out = file.getAbsolutePath();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String result = out;
                // result stays null if decoding fails or throws; the callback still fires for that
                // key.
                MAIN.post(() -> call.onCallback(key, result));
            }
        }).start();
    };

    /** 居中裁成正方形写入 destinationUri，再按裁剪库的约定（extra "output"）把结果交给选择器页面 */
    private static final CropFileEngine CROP_ENGINE = (fragment, srcUri, destinationUri, dataSource, requestCode) -> {
        // requireContext throws if the fragment is already detached when cropping starts.
        final Context app = fragment.requireContext().getApplicationContext();
        new Thread(() -> {
            boolean ok = false;
            try {
                Bitmap bitmap = decode(app, srcUri, MAX_SIDE);
                if (bitmap != null) {
                    // For a centred square, a 1280x960 bitmap gives side 960, x offset
                    // (1280-960)/2 = 160 and y offset 0.
                    int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                    Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
                    try (OutputStream os = app.getContentResolver().openOutputStream(destinationUri)) {
                        // ok holds the compress result; it stays false when decoding returned null
                        // or anything threw.
                        ok = square.compress(Bitmap.CompressFormat.JPEG, 90, os);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final boolean success = ok;
            // Posted to the main thread because the fragment result must be delivered there.
            MAIN.post(() -> deliverCrop(fragment, requestCode, destinationUri, success));
        }).start();
    };

    private static void deliverCrop(Fragment fragment, int requestCode, Uri output, boolean success) {
        // The thread may finish after the selector page is gone; a detached fragment gets nothing.
        if (!fragment.isAdded()) {
            return;
        }
        // The destination Uri is sent under "output" even on failure, but with RESULT_CANCELED.
        Intent data = new Intent().putExtra("output", output);
        fragment.onActivityResult(requestCode, success ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
    }

    /**
     * Decodes in two passes. The first reads bounds only; the second decodes with a power-of-two
     * inSampleSize. An exact scale then brings the long side down to maxSide. Returns null if the
     * stream cannot be decoded.
     */
    private static Bitmap decode(Context context, Uri uri, int maxSide) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Decoding consumes the stream, so the Uri is opened again for the second pass.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        // The sample doubles while one more halving would still leave at least maxSide. A 4000 px
        // side with 1280 stops at 2, because 4000/4 = 1000, so the image decodes at 2000 px.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // A null bitmap gives 0, which skips scaling and returns null.
            int longSide = bitmap == null ? 0 : Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (longSide > maxSide) {
                // For example, 2000x1500 gives a scale of 0.64, so the image becomes 1280x960;
                // Math.max(1, ...) stops a thin side from rounding to 0.
                float scale = (float) maxSide / longSide;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            return bitmap;
        }
    }
}
