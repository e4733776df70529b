/*
 * Builds an animator that shrinks a view to 0.9, grows it to 1.1 and back while rocking it between
 * -3 and 3 degrees. All three properties run on one one-second timeline, and scale X and Y share
 * keyframes so the view keeps its proportions.
 */
package com.fenvenix.modulemain.utils;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * 抖动动画
 */
public class ShakeAnimator {

    /**
     * 先缩小再放大并左右摆动，1 秒；由调用方 start
     */
    public static ObjectAnimator tada(View view) {
        // Keyframe fractions are of the 1000 ms duration, so 0.1 is 100 ms: shrink by 100 ms, hold
        // until 200 ms, grow by 300 ms, hold until 900 ms, then settle at 1.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.1f, .9f), Keyframe.ofFloat(.2f, .9f),
                Keyframe.ofFloat(.3f, 1.1f), Keyframe.ofFloat(.9f, 1.1f), Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.1f, .9f), Keyframe.ofFloat(.2f, .9f),
                Keyframe.ofFloat(.3f, 1.1f), Keyframe.ofFloat(.9f, 1.1f), Keyframe.ofFloat(1f, 1f));
        // Rotation flips every 100 ms from 300 ms on and ends at 0, so the view is left unrotated.
        PropertyValuesHolder rotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(.1f, -3f), Keyframe.ofFloat(.2f, -3f),
                Keyframe.ofFloat(.3f, 3f), Keyframe.ofFloat(.4f, -3f), Keyframe.ofFloat(.5f, 3f),
                Keyframe.ofFloat(.6f, -3f), Keyframe.ofFloat(.7f, 3f), Keyframe.ofFloat(.8f, -3f),
                Keyframe.ofFloat(.9f, 3f), Keyframe.ofFloat(1f, 0f));
        return ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotate).setDuration(1000);
    }
}
