/*
 * Renders a fixed-size card of text and an image into a Bitmap without the view being on screen.
 * setInfo fills the text view and hands the url to GlideUtils for iv_code. createImage forces a
 * measure and layout at IMAGE_WIDTH by IMAGE_HEIGHT and draws the view tree onto a new ARGB_8888
 * bitmap, capturing only what the child views hold at that moment.
 */
package com.fenvenix.modulemain.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvenix.modulemain.R;

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.utils.DensityUtil;

/**
 * 将view 转换为Bitmap，使用此方式，需要提前传入宽高。
 * 宽高是创建Bitmap对象比较关键的参数
 */
public class ShareView extends FrameLayout {
    public TextView tv_content;
    public ImageView iv_code;
    public Context mContext;

    /**
     * Static and overwritten by every constructor with 300 × 400 dp in pixels, so the 900 × 1200
     * start values apply only until the first ShareView is built, and all instances share the
     * latest values.
     */
    public static int IMAGE_WIDTH = 900;
    public static int IMAGE_HEIGHT = 1200;

    public ShareView(Context context) {
        this(context, null);
    }

    public ShareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        IMAGE_WIDTH = DensityUtil.dp2px(mContext, 300);
        IMAGE_HEIGHT = DensityUtil.dp2px(mContext, 400);

        View view = View.inflate(getContext(), R.layout.layout_share_img, this);
        tv_content = view.findViewById(R.id.tv_content);
        iv_code = view.findViewById(R.id.iv_code);
    }

    /**
     * 生成图片
     *
     * @return 绘制了本view的Bitmap
     */
    public Bitmap createImage() {
        // EXACTLY specs and an explicit layout give the view and its children a size even when it
        // has no parent; without them the children would have no bounds to draw into.
        measure(MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, MeasureSpec.EXACTLY));
        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);

        // ARGB_8888 takes 4 bytes per pixel, so 900 × 1200 pixels would take 4,320,000 bytes.
        Bitmap mBitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mBitmap);
        draw(mCanvas);

        return mBitmap;
    }

    /**
     * 设置信息
     *
     * @param content
     * @param url
     */
    public void setInfo(String content,String url) {
        GlideUtils.load(mContext,url,iv_code);
        tv_content.setText(content);
    }
}
