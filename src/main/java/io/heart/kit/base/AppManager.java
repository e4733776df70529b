package io.heart.kit.base;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the live activities, newest on top. BaseActivity adds itself on create and removes
 * itself on destroy.
 */
public class AppManager {
    public static final AppManager INSTANCE = new AppManager();
    public final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The newest activity, or null when none is alive.
     */
    public synchronized Activity getCurrentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * The oldest live activity of exactly this class, or null.
     */
    public synchronized Activity getActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * True when the newest activity is the question answering screen (AnswerActivity).
     */
    public synchronized boolean getCurrentActivityIsAnswer() {
        Activity activity = getCurrentActivity();
        return activity != null && "AnswerActivity".equals(activity.getClass().getSimpleName());
    }

    public synchronized void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
