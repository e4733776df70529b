/*
 * Interpolates a list of RatioFrame rectangles from start frames to end frames for a property
 * animation. For each index pair, the four edges move linearly with fraction. Then all four edges
 * are shifted by an extra offset along the end frame's mAngle, and that offset rises from zero at
 * the start to its peak at mid-animation and back to zero. Lists of different lengths produce an
 * empty list.
 */
package com.fenvenix.modulemain.views;

import android.animation.TypeEvaluator;
import android.content.Context;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

public class EnterRatioFrameEvaluator implements TypeEvaluator {
    public static final int OFFSET_DISTANCE = 80;
    public Context mContext;
    public int mOffsetDistance;

    public EnterRatioFrameEvaluator(Context context) {
        mContext = context;
        // 80dp is converted to pixels with the display density, for example 240px at density 3.0.
        mOffsetDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, OFFSET_DISTANCE,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        List<RatioFrame> outFrameList = (List<RatioFrame>) startValue;
        List<RatioFrame> innerFrameList = (List<RatioFrame>) endValue;

        List<RatioFrame> result = new ArrayList<>();
        if (outFrameList.size() == innerFrameList.size()) {
            for (int i = 0; i < innerFrameList.size(); i++) {
                RatioFrame innerFrame = innerFrameList.get(i);
                RatioFrame outFrame = outFrameList.get(i);
                //剧中位置相对第一个外框在移动方向的偏移值
                double initPositionToStartOffset = 2 * fraction - 2 * Math.pow(fraction, 2);
                int twoImageSpaceOffsetMax = (int) (mOffsetDistance * initPositionToStartOffset);
                //RatioImage的偏移值
                int offsetXPosition = (int) (twoImageSpaceOffsetMax * Math.cos(innerFrame.mAngle));
                int offsetYPosition = (int) (twoImageSpaceOffsetMax * Math.sin(innerFrame.mAngle));

                float left = outFrame.mLeft + (innerFrame.mLeft - outFrame.mLeft) * fraction - offsetXPosition;
                float top = outFrame.mTop + (innerFrame.mTop - outFrame.mTop) * fraction - offsetYPosition;
                int right = (int) (outFrame.mRight
                        + (innerFrame.mRight - outFrame.mRight) * fraction - offsetXPosition);
                int bottom = (int) (outFrame.mBottom
                        + (innerFrame.mBottom - outFrame.mBottom) * fraction - offsetYPosition);

                // left and top are cast to int here, so all four edges are truncated toward zero
                // in the same way.
                RatioFrame ratioFrame = new RatioFrame((int) left, (int) top, right, bottom);
                result.add(ratioFrame);
            }
        }
        return result;
    }
}
