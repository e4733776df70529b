/*
 * Slides a RelativeLayout sideways when its visibility changes. setVisibility plays a show
 * animation entering from the right for VISIBLE, and a hide animation leaving to the right for any
 * other value. Both default animations are built at construction and can be replaced through the
 * setters.
 */
package io.heart.kit.uikits.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TranslateRelativeLayout extends RelativeLayout {

    public Animation mHideAnim;
    public Animation mShowAnim;

    public TranslateRelativeLayout(@NonNull Context context) {
        // The shorter constructors chain to the three-argument one, so initAnim runs on every
        // construction path.
        this(context, null);
    }

    public TranslateRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TranslateRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnim();
    }

    private void initAnim() {
        // RELATIVE_TO_SELF values are fractions of the view's own size. For a 300 px wide view the
        // hide slide moves x from 0 to 300 px over 200 ms, and the show slide runs the reverse.
        mHideAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
        );
        mHideAnim.setDuration(200);
        mShowAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
        );
        mShowAnim.setDuration(200);
    }

    public void setHideAnim(Animation mHideAnim) {
        this.mHideAnim = mHideAnim;
    }

    public void setShowAnim(Animation mShowAnim) {
        this.mShowAnim = mShowAnim;
    }

    @Override
    public void setVisibility(int visibility) {
        // Skipping an unchanged visibility stops repeated calls from restarting the slide.
        if (visibility == getVisibility()) {
            return;
        }
        if (visibility == VISIBLE) {
            // The animation is started before the visibility switch, so it is already attached
            // when the view's visibility changes.
            startAnimation(mShowAnim);
            super.setVisibility(visibility);
        } else {
            startAnimation(mHideAnim);
            super.setVisibility(visibility);
        }
    }
}
