/*
 * Runs a circular reveal between two activities using WaveRevealView. The launching side calls
 * startActivity or startActivityForResult. These record one view's screen centre in the static
 * endLocation and store another centre, plus an enable flag, as intent extras. The launched
 * activity calls animScaleUp, which reads those extras, hides its content child and grows a
 * coloured circle from that point. animScaleDown shrinks a white circle toward endLocation and
 * then removes the content. Both methods report prepare and end through OnAnimationListener and
 * start their animation on the first pre-draw pass; both end at once when canAnimation is false or
 * no content view exists.
 */
package com.fenvenix.modulemain.anim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ActivityAnimationHelper {
    public static final String TAG = "ActivityAnimationHelper";
    /**
     * Shared by all activities. It is written by intentWrapper(Context, View) and read by
     * animScaleDown, which uses the screen centre while it is null. A coordinate of 0 counts as
     * unset and is replaced by the screen centre.
     */
    public static int[] endLocation;

    /**
     * Cubic Bezier easing curves running from (0,0) to (1,1), with the four arguments as the two
     * control points (x1, y1, x2, y2).
     */
    public static Interpolator sScaleUpInterpolator = PathInterpolatorCompat.create(.52f, .14f, .36f, .72f);
    public static Interpolator sScaleDownInterpolator = PathInterpolatorCompat.create(.44f, .2f, .56f, .62f);

    /**
     * Hides the first content child and covers the screen with a white WaveRevealView. Its circle
     * then shrinks from full size to radius 0 around endLocation, or around the screen centre when
     * that is unset. The end callback fires after the animation finishes, or immediately when
     * animation is disabled or no content view exists.
     */
    public static void animScaleDown(final Activity activity, final OnAnimationListener listener) {
        if(!canAnimation(activity)) {
            notifyAnimState(listener, ANIM_STATE_END);
            return;
        }
        View rootView = activity.findViewById(android.R.id.content);
        if(null == rootView) {
            notifyAnimState(listener, ANIM_STATE_END);
            return;
        }
        notifyAnimState(listener, ANIM_STATE_PREPARE);

        if (Build.VERSION.SDK_INT >= 19) {
            ActivityTranslucentHelper.converActivityToTranslucent(activity, null);
        }
        final ViewGroup contentLayout = (ViewGroup) rootView;
        final View contentView;
        // Hiding the existing child leaves only the reveal view visible; a missing child is
        // tolerated here.
        if (contentLayout.getChildAt(0) != null) {
            contentView = contentLayout.getChildAt(0);
            contentView.setVisibility(View.GONE);
        }

        int[] location = new int[]{0, 0};
        int screenWidth = DeviceUtil.getScreenW(activity);
        int screenHeight = DeviceUtil.getScreenH(activity);
        int centerX = screenWidth/2;
        int centerY = screenHeight/2;

        // With a 1080x1920 screen and endLocation null, the circle centres on (540, 960).
        int x = endLocation == null || endLocation[0] == 0 ? centerX : endLocation[0];
        int y = endLocation == null || endLocation[1] == 0 ? centerY : endLocation[1];
        final WaveRevealView waveRevealView = new WaveRevealView(activity);
        contentLayout.addView(waveRevealView);
        location[0] = x;
        location[1] = y;
        // Starting waits for the first pre-draw because getFinalRadius reads the view's width and
        // height, which are 0 until layout. The listener removes itself so it runs only once, and
        // returning true lets that frame draw.
        waveRevealView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                waveRevealView.getViewTreeObserver().removeOnPreDrawListener(this);
                waveRevealView.setFillPaintColor(Color.parseColor("#ffffff"));
                // false selects the shrinking direction: the radius starts at the full covering
                // size and animates to 0.
                waveRevealView.startFromLocation(location, false);
                return true;
            }
        });

        waveRevealView.setOnStateChangeListener(new WaveRevealView.OnStateChangeListener() {
            @Override
            public void onStateChange(int state) {
                if (state == WaveRevealView.STATE_FINSHED) {
                    // Index 1 is removed first so that index 0 still refers to the original first
                    // child. With one existing child, index 1 is the reveal view, so both the
                    // overlay and the hidden content leave the hierarchy before the end callback.
                    contentLayout.removeViewAt(1);
                    contentLayout.removeViewAt(0);
                    notifyAnimState(listener, ANIM_STATE_END);
                    // Passing 0 for both resources suppresses the system window transition so it
                    // does not play over the reveal.
                    activity.overridePendingTransition(0, 0);
                }
            }
        });
    }

    public static void animScaleUp(Activity activity, Intent intent, OnAnimationListener listener) {
        animScaleUp(activity, intent, listener, false, true);
    }

    /**
     * Writes into the caller's two-element array the centre of view on screen, or the screen
     * centre when view is null. Example: a 200x80 view whose top-left is at (100, 400) yields
     * (200, 440).
     */
    public static void calculatePivotXY(View view, int[] result, Context context) {
        int sw = DeviceUtil.getScreenW(context);
        int sh = DeviceUtil.getScreenH(context);
        int pivotX = sw / 2;
        int pivotY = sh / 2;
        if (view != null) {
            view.getLocationOnScreen(result);
            result[0] += view.getWidth() / 2;
            result[1] += view.getHeight() / 2;
        } else {
            result[0] = pivotX;
            result[1] = pivotY;
        }
    }

    /**
     * Animation runs only when the global switch is on and the activity's intent carries the
     * enable extra set by intentWrapper(Activity, Intent, View). A null intent or an absent extra
     * returns false, so an activity started without that extra skips the reveal.
     */
    public static boolean canAnimation(Activity activity) {
        if(!AnimationConstants.ENABLE_ANIMATION)
            return false;
        else {
            return null != activity.getIntent()
                    && (activity.getIntent().getBooleanExtra(
                    "activity_animation_enable", false));
        }
    }

    /**
     * Marks the intent for animation and stores the pivot view's screen centre as the pivot extras
     * that animScaleUp reads; the same intent object is modified and returned.
     */
    public static Intent intentWrapper(Activity activity, Intent intent, View view) {
        int[] result = new int[2];
        calculatePivotXY(view, result, activity);
        intent.putExtra("activity_animation_enable", true);
        intent.putExtra("activity_animation_pivotx", result[0]);
        intent.putExtra("activity_animation_pivoty", result[1]);
        return intent;
    }

    /**
     * Replaces the shared endLocation with a new array holding view's screen centre, or the screen
     * centre when view is null. Each later call overwrites it, so animScaleDown targets whichever
     * view was recorded last.
     */
    public static void intentWrapper(Context context, View view) {
        endLocation = new int[2];
        int screenW = DeviceUtil.getScreenW(context);
        int screenH = DeviceUtil.getScreenH(context);

        int centerX = screenW / 2;
        int centerY = screenH / 2;
        if (view != null) {
            view.getLocationOnScreen(endLocation);
            endLocation[0] += view.getWidth() / 2;
            endLocation[1] += view.getHeight() / 2;
        } else {
            endLocation[0] = centerX;
            endLocation[1] = centerY;
        }
    }

    public static final int ANIM_STATE_PREPARE = 1;
    public static final int ANIM_STATE_START = 2;
    public static final int ANIM_STATE_END = 3;
    /**
     * Maps a state constant to the matching listener callback; a null listener or an unknown state
     * does nothing.
     */
    public static void notifyAnimState(final OnAnimationListener listener, int state) {
        if(null == listener)
            return;
        switch (state) {
            case ANIM_STATE_PREPARE:
                listener.onAnimationPrepare();
                break;
            case ANIM_STATE_START:
                listener.onAnimationStart();
                break;
            case ANIM_STATE_END:
                listener.onAnimationEnd();
                break;
        }
    }

    /**
     * view becomes the target point for animScaleDown and pivotView the start point for the
     * launched activity's animScaleUp. When the global switch is off, the intent is started
     * unchanged, without the enable extra.
     */
    public static void startActivity(Activity activity, Intent intent, View pivotView, View view) {
        if(!AnimationConstants.ENABLE_ANIMATION) {
            activity.startActivity(intent);
            return;
        }
        intentWrapper(activity, view);
        activity.startActivity(intentWrapper(activity, intent, pivotView));
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Same sequence as startActivity(Activity, Intent, View, View), with the request code passed
     * through.
     */
    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, View pivotView, View view) {
        if(!AnimationConstants.ENABLE_ANIMATION) {
            activity.startActivityForResult(intent, requestCode);
            return;
        }
        intentWrapper(activity, view);
        activity.startActivityForResult(intentWrapper(activity, intent, pivotView), requestCode);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * needUserAnim requests the translucency conversion before the reveal. autoScaleAfterEnd
     * converts the activity back 100 ms after the reveal ends, on API 19 and above only. When
     * animation is disabled, the activity is converted from translucent before the end callback
     * fires at once.
     */
    public static void animScaleUp(final Activity activity, final Intent intent, final OnAnimationListener listener, boolean needUserAnim, final boolean autoScaleAfterEnd) {

        if(!canAnimation(activity)) {
            ActivityTranslucentHelper.convertActivityFromTranslucent(activity);
            notifyAnimState(listener, ANIM_STATE_END);
            return;
        }

        final View rootView = activity.findViewById(android.R.id.content);
        if(null == rootView) {
            notifyAnimState(listener, ANIM_STATE_END);
            return;
        }
        notifyAnimState(listener, ANIM_STATE_PREPARE);

        final ViewGroup contentLayout = (ViewGroup) rootView;
        // The first content child stays hidden until the reveal finishes, so the coloured circle
        // grows over an empty content area.
        final View contentView = contentLayout.getChildAt(0);
        contentView.setVisibility(View.GONE);
        if (needUserAnim) {
            ActivityTranslucentHelper.converActivityToTranslucent(activity, null);
        }

        final int[] location = new int[]{0, 0};
        int screenWidth = DeviceUtil.getScreenW(activity);
        int screenHeight = DeviceUtil.getScreenH(activity);

        int centerX = screenWidth/2;
        int centerY = screenHeight/2;
        // Missing pivot extras fall back to the screen centre, e.g. (540, 960) on a 1080x1920
        // screen.
        int x = intent.getIntExtra("activity_animation_pivotx", centerX);
        int y = intent.getIntExtra("activity_animation_pivoty", centerY);
        final WaveRevealView waveRevealView = new WaveRevealView(activity);
        contentLayout.addView(waveRevealView);
        location[0] = x;
        location[1] = y;
        waveRevealView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                waveRevealView.getViewTreeObserver().removeOnPreDrawListener(this);
                // FILL_TIME is static, so this 400 ms setting also applies to every WaveRevealView
                // created afterwards, including the one in animScaleDown.
                waveRevealView.setFILL_TIME(400);
                waveRevealView.setFillPaintColor(Color.parseColor("#FF4F78"));
                // true grows the radius from 0 to the covering size.
                waveRevealView.startFromLocation(location, true);
                return true;
            }
        });

        waveRevealView.setOnStateChangeListener(new WaveRevealView.OnStateChangeListener() {
            @Override
            public void onStateChange(int state) {
                if (state == WaveRevealView.STATE_FINSHED) {
                    // Removing the reveal view first makes getChildAt(0) the original content
                    // child again, which is then made visible; layout suppression is lifted on the
                    // content layout afterwards.
                    contentLayout.removeView(waveRevealView);
                    contentLayout.getChildAt(0).setVisibility(View.VISIBLE);
                    suppressLayout(false, contentLayout);
                    if (autoScaleAfterEnd) {
                        if (Build.VERSION.SDK_INT >= 19) {
                            rootView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ActivityTranslucentHelper.convertActivityFromTranslucent(activity);
                                }
                            }, 100);
                        }
                    }
                    // Posting delays the end callback until this state-change callback and the
                    // view changes above have returned.
                    waveRevealView.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyAnimState(listener, ANIM_STATE_END);
                        }
                    });
                    Log.d(TAG, "animScaleUp(), onAnimationEnd");
                }
            }
        });
    }

    /**
     * Calls ViewGroup.suppressLayout through reflection with access forced. The checked reflection
     * exceptions are printed and otherwise ignored, so the layout state is left as it was when the
     * call fails.
     */
    public static void suppressLayout(boolean suppress, ViewGroup view) {
        try {
            Method suppressLayout = ViewGroup.class.getDeclaredMethod("suppressLayout", boolean.class);
            suppressLayout.setAccessible(true);
            suppressLayout.invoke(view, suppress);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-Activity context starts the intent with no extras and no transition override, so the
     * launched activity's canAnimation returns false. For an Activity, the same view serves as
     * both the start point and the target point.
     */
    public static void startActivity(Context context, Intent intent, View view) {
        if(!(context instanceof Activity)) {
            context.startActivity(intent);
            return;
        }
        startActivity((Activity) context, intent, view, view);
    }
}
