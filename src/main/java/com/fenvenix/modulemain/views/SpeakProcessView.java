/*
 * Draws a rounded bar whose filled part depends on progress relative to max. Styling attributes
 * are read once through initView. On its first draw, onDraw builds two bitmaps at the view's size:
 * a pill-shaped fill in the progress colour and a plain rectangle used as an eraser. Each draw
 * paints the fill into an offscreen layer, then draws the eraser shifted by progress with DST_OUT
 * so the part it overlaps is removed. setProgress clamps its input and schedules a redraw with
 * postInvalidate, and max and progress are accessed through synchronized methods.
 */
package com.fenvenix.modulemain.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fenvenix.modulemain.R;

/**
 * 进度显示
 */
public class SpeakProcessView extends View {

    /**
     * Shared by the layer save and both bitmap draws. Its Xfermode is set and cleared inside
     * onDraw, so the paint is plain between frames.
     */
    public Paint paint;
    //圆环的颜色
    public int roundColor;
    //圆环进度的颜色
    public int roundProgressColor;
    //中间文字的颜色
    public int textColor;
    //中间文字的大小
    public float textSize;
    //圆环的宽度
    public float roundWidth;
    //最大进度
    public int max;
    //当前进度
    public int progress;
    //是否显示中间进度百分比
    public boolean textIsDisplayable;
    //实心或空心
    public int style;
    //设置空心或者实心
    public static final int STROKE = 0;
    public static final int FILL = 1;

    /**
     * Eraser rectangle, built on the first draw.
     */
    public Bitmap srcBmp;
    /**
     * Rounded fill, built on the first draw. Both bitmaps keep the size of that first draw.
     */
    public Bitmap dstBmp;

    public SpeakProcessView(Context context) {
        this(context,null);
    }

    public SpeakProcessView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The other two constructors chain into this one, so initView runs for every way the view is
     * created.
     */
    public SpeakProcessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    public int getCricleColor() {
        return roundColor;
    }

    public void setCricleColor(int cricleColor) {
        this.roundColor = cricleColor;
    }

    public int getCricleProgressColor() {
        return roundProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.roundProgressColor = cricleProgressColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized int getProgress() {
        return progress;
    }

    /**
     * Zero is accepted; onDraw then skips the division, places the eraser entirely above the view
     * and shows the full fill. Changing max does not re-clamp the stored progress or trigger a
     * redraw.
     */
    public synchronized void setMax(int max) {
        if (max < 0){
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * Negative values throw, and values above max are clamped: 150 with max 100 stores 100.
     * postInvalidate queues the redraw, so this can be called from a background thread.
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0){
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max){
            progress = max;
        }
        if (progress <= max){
            this.progress = progress;
            postInvalidate();
        }
    }

    public void initView(Context context,AttributeSet attrs) {
        paint = new Paint();

        // Defaults when an attribute is missing: red ring, green progress and text, text size 15
        // and width 5 in raw pixels, max 100, text shown and STROKE style.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpeakProgressView);
        roundColor = typedArray.getColor(R.styleable.SpeakProgressView_roundColor, Color.RED);
        roundProgressColor = typedArray.getColor(R.styleable.SpeakProgressView_roundProgressColor, Color.GREEN);
        textColor = typedArray.getColor(R.styleable.SpeakProgressView_textColor, Color.GREEN);
        textSize = typedArray.getDimension(R.styleable.SpeakProgressView_textSize, 15);

        roundWidth = typedArray.getDimension(R.styleable.SpeakProgressView_roundWidth, 5);
        max = typedArray.getInteger(R.styleable.SpeakProgressView_max, 100);
        textIsDisplayable = typedArray.getBoolean(R.styleable.SpeakProgressView_textIsDisplayable, true);
        style = typedArray.getInt(R.styleable.SpeakProgressView_style, STROKE);

        // Returns the TypedArray for reuse, so every attribute read has to happen before this
        // call.
        typedArray.recycle();
        // A software layer makes saveLayer and the DST_OUT blend in onDraw render in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE,null);
    }

    /**
     * 圆角矩形（被裁剪层）
     */
    public Bitmap makeDst(int w, int h) {
        Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(roundProgressColor);
        c.drawRoundRect(new RectF(0,0,w,h),getHeight()/2,getHeight()/2, p);
        return bm;
    }

    /**
     * 矩形（裁剪层）
     */
    public Bitmap makeSrc(int w, int h) {
        Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(0xFFffff00);
        c.drawRect(0, 0, w, h, p);
        return bm;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The bitmaps are created once, and a later size change keeps the first ones.
        if (dstBmp==null||srcBmp==null){
            dstBmp=makeDst(getWidth(),getHeight());
            srcBmp=makeSrc(getWidth(),getHeight());
        }
        // An offscreen layer limits DST_OUT to the fill drawn into it, so the erasing does not
        // reach what lies beneath the view.
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
        canvas.drawBitmap(dstBmp, 0, 0, paint); // 先画被裁剪层（圆角矩形）
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT)); // 设置相交效果
        // Progress is read as a fraction of max applied to height. With height 200, max 100 and
        // progress 30, top = 60 - 200 = -140. The rectangle then covers rows 0 to 60, and DST_OUT
        // erases them, leaving the lower 140 px filled. The arithmetic is integer before the float
        // conversion.
        float top = (max == 0 ? 0 : progress*getHeight()/max)-(getHeight());
        canvas.drawBitmap(srcBmp, 0, top, paint); // 再画裁剪层（矩形）
        paint.setXfermode(null); // 消除 Xfermode
        // Restoring composites the layer, with its erased part transparent, onto the view's
        // canvas.
        canvas.restoreToCount(layerId);
    }
}
