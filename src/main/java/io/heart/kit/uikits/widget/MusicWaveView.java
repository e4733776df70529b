/*
 * Draws four rounded bars whose tops move up and down to animate a playing sound. Each height
 * field holds the y coordinate of a bar's top edge, and every bar runs down to the measured view
 * height, so a larger value means a shorter bar. While playing, each onDraw calls changeHeight and
 * posts a message to the handler 100 ms later. The handler invalidates the view, which triggers
 * the next onDraw, and the loop continues until mIsPlay is false.
 */
package io.heart.kit.uikits.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import io.heart.kit.R;

/**
 * 音乐播放的声波
 */
public class MusicWaveView extends View {

    public Paint paint;
    public RectF rectF1;
    public RectF rectF2;
    public RectF rectF3;
    public RectF rectF4;

    // 柱子的高度
    public int height1;
    public int height2;
    public int height3;
    public int height4;

    public int rectWidth;

    // 高度变化量
    public int level;
    public final int space = 6; // 柱子之间的空隙

    /**
     * Per-bar direction flags: true moves the top edge down by level, so the bar shrinks, and
     * false moves it up, so the bar grows. The different start values keep the bars out of step.
     */
    public boolean isUp1 = true;
    public boolean isUp2 = false;
    public boolean isUp3 = true;
    public boolean isUp4 = true;

    // colors
    public int waveColor;

    // 控件尺寸
    public int viewHeight;
    public int viewWidth;

    public boolean mIsPlay = false;

    public MusicWaveView(Context context) {
        this(context, null);
    }

    public MusicWaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // wave_color is read when attrs or a nonzero defStyleAttr are given. Without either,
        // the view gets the fixed _D73E34 color.
        if (attrs != null || defStyleAttr != 0) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MusicWaveView, defStyleAttr, 0);
            // When styled, a missing wave_color falls back to the gray color if a default style
            // attribute was given, and to _D73E34 otherwise.
            waveColor = typedArray.getColor(R.styleable.MusicWaveView_wave_color,
                    defStyleAttr != 0 ? ContextCompat.getColor(context, R.color.gray)
                            : this.getResources().getColor(R.color._D73E34));
            typedArray.recycle();
        }else{
            waveColor = this.getResources().getColor(R.color._D73E34);
        }
        // init must run after waveColor is set, because it copies the color into the paint.
        init();
    }

    /**
     * dp转成px
     */
    private int dpToPx(int dp) {
        // Uses the system display density and rounds to the nearest pixel: at density 2.75, 14dp
        // gives 38.5 + 0.5, which is 39 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    private void init() {
        height1=dpToPx(14);
        height2=dpToPx(26);
        height3=dpToPx(10);
        height4=dpToPx(20);
        // Step per frame: at density 2 this is 8 px every 100 ms while playing.
        level=dpToPx(4);
        rectWidth=dpToPx(2);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(waveColor);
        paint.setStyle(Paint.Style.FILL);
        initRect();
    }

    private void initRect() {
        rectF1 = new RectF();
        rectF2 = new RectF();
        rectF3 = new RectF();
        rectF4 = new RectF();
    }

    public void changeHeight() {
        if (isUp1) {
            // The bound is checked before stepping, so the flag flips but one more step is still
            // applied: with viewHeight 56 and level 8, height1 at 56 becomes 64 and only then
            // starts decreasing.
            if (height1 >= viewHeight) {
                isUp1 = false;
            }
            height1 += level;
        } else {
            // The low side works the same way: at height1 8 with level 8 the flag flips, and the
            // value still drops to 0 before it rises again.
            if (height1 <= level) {
                isUp1 = true;
            }
            height1 -= level;
        }

        // 柱子2
        if (isUp2) {
            if (height2 >= viewHeight)
                isUp2 = false;
            height2 += level;
        } else {
            if (height2 <= level) {
                isUp2 = true;
            }
            height2 -= level;
        }

        // 柱子3
        if (isUp3) {
            if (height3 >= viewHeight)
                isUp3 = false;
            height3 += level;
        } else {
            if (height3 <= level) {
                isUp3 = true;
            }
            height3 -= level;
        }


        // 柱子4
        if (isUp4) {
            if (height4 >= viewHeight)
                isUp4 = false;
            height4 += level;
        } else {
            if (height4 <= level) {
                isUp4 = true;
            }
            height4 -= level;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bar n spans x from n*(rectWidth+space) to that plus rectWidth. At density 2, where
        // rectWidth is 4 px, bar 1 covers 10..14 and bar 4 covers 40..44, so the slot at n = 0
        // stays empty.
        rectF1.set(1 * (rectWidth + space), height1, 1 * (rectWidth + space) + rectWidth, viewHeight);
        rectF2.set(2 * (rectWidth + space), height2, 2 * (rectWidth + space) + rectWidth, viewHeight);
        rectF3.set(3 * (rectWidth + space), height3, 3 * (rectWidth + space) + rectWidth, viewHeight);
        rectF4.set(4 * (rectWidth + space), height4, 4 * (rectWidth + space) + rectWidth, viewHeight);

        canvas.drawRoundRect(rectF1, 50, 50, paint);
        canvas.drawRoundRect(rectF2, 50, 50, paint);
        canvas.drawRoundRect(rectF3, 50, 50, paint);
        canvas.drawRoundRect(rectF4, 50, 50, paint);
        // The next frame is scheduled only while playing. Once mIsPlay is false, the bars stay
        // where they are.
        if (mIsPlay) {
            changeHeight();
            handler.sendEmptyMessageDelayed(0, 100);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The spec size becomes the bottom of every bar and the limit that changeHeight checks.
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            invalidate();
        }
    };

    public void setPlaying(boolean isPause) {
        // Acts only on a change, so repeated true calls do not start extra message loops. With
        // false, a message that is already pending still redraws once, but no further message is
        // posted.
        if (mIsPlay != isPause) {
            mIsPlay = isPause;
            if (mIsPlay) {
                invalidate();
            }
        }
    }
}
