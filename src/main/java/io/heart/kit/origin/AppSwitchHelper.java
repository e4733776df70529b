/*
 * Detects when the app as a whole moves between foreground and background by counting started
 * activities in a lifecycle callback, and forwards those changes, plus every activity resume, to
 * one listener. register stores the listener and attaches the callback to the Application, and
 * unRegister detaches the same callback object. The callback also tracks two lists: created but
 * not yet destroyed activities, newest first, and activities resumed but not yet stopped.
 */
package io.heart.kit.origin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppSwitchHelper {

    //activity运行状态监听
    public interface OnAppStatusListener {
        void onFront();

        void onBack();

        void onResume(Activity activity);
    }

    /**
     * Read at each event rather than captured, so a listener replaced after registration takes
     * effect, and a null listener is skipped.
     */
    public OnAppStatusListener mOnAppStatusListener;

    public Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Started minus stopped activities; only a change between zero and one marks a front or
        // back switch. Opening B over A runs B started (count 2) before A stopped (count 1), so no
        // event fires.
        public int activityStartCount = 0;     //当前开启的activity数量
        public List<Activity> activityList = new ArrayList<>();
        public List<Activity> resumeActivity = new ArrayList<>();

        public List<Activity> getActivityList() {
            return activityList;
        }

        public List<Activity> getResumeActivity() {
            return resumeActivity;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Inserted at index 0 so the list runs from most recently created to oldest.
            activityList.add(0, activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityStartCount++;           // 数值从0变到1说明是从后台切到前台
            if (activityStartCount == 1) { //app回到前台
                if (mOnAppStatusListener != null) {
                    mOnAppStatusListener.onFront();
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // The contains check keeps an activity from being listed twice when it resumes again
            // after a pause without stopping.
            if (!resumeActivity.contains(activity)) {
                resumeActivity.add(activity);
                resumeActivity.size();
            }
            // Sent on every resume, including repeats that were not added to the list.
            if (mOnAppStatusListener != null) {
                mOnAppStatusListener.onResume(activity);
            }

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Removal happens on stop rather than on pause, so a paused but still visible activity
            // stays in the resumed list.
            resumeActivity.remove(activity);
            activityStartCount--;            //数值从1到0说明是从前台切到后台
            if (activityStartCount == 0) {   //app回到后台
                if (mOnAppStatusListener != null) {
                    mOnAppStatusListener.onBack();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityList.remove(activity);
        }

        public void setActivityList(List<Activity> activityList) {
            this.activityList = activityList;
        }

        public void setResumeActivity(List<Activity> resumeActivity) {
            this.resumeActivity = resumeActivity;
        }
    };

    public Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return activityLifecycleCallbacks;
    }

    /**
     * unRegister detaches whatever object this field holds when it is called, so a callback
     * swapped in after register is not the one it removes.
     */
    public void setActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        this.activityLifecycleCallbacks = activityLifecycleCallbacks;
    }

    public void register(Application application, OnAppStatusListener onAppStatusListener) {
        // Stored before registering so the first lifecycle event already finds the listener.
        this.mOnAppStatusListener = onAppStatusListener;
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    public void unRegister(Application application) {
        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }
}
