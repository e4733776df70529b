/*
 * Keeps one counter of started activities and reports app front and back changes, plus every
 * resume, to a single listener. onActivityStarted increments activityStartCount and fires onFront
 * only on the step to 1. onActivityStopped decrements it and fires onBack only on the step to 0.
 * isFront reads the same counter, and a null listener still leaves the count kept.
 */
package io.heart.kit.origin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts started activities to tell when the app comes to the front (0 to 1) or goes to the back
 * (1 to 0), and reports every activity resume.
 */
public class UserActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public interface OnAppStatusListener {
        void onFront();

        void onBack();

        void onResume(Activity activity);
    }

    public final OnAppStatusListener mListener;
    public int activityStartCount = 0;

    public UserActivityLifecycleCallbacks(OnAppStatusListener listener) {
        mListener = listener;
    }

    /**
     * True while at least one activity is started.
     */
    public boolean isFront() {
        return activityStartCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Switching from A to B starts B before A stops, so the count goes 1, 2, 1 and neither
        // onFront nor onBack fires.
        activityStartCount++;
        if (activityStartCount == 1 && mListener != null) {
            mListener.onFront();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (mListener != null) {
            mListener.onResume(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A rotation stops the old instance before the new one starts, so the count goes 1, 0, 1
        // and onBack then onFront both fire.
        activityStartCount--;
        if (activityStartCount == 0 && mListener != null) {
            mListener.onBack();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
