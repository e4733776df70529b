/*
 * Tracks which screen the user is on and which one they came from, so both can be sent as an HTTP
 * header value. initLifeCallback hooks activity create and start events, and onStart, onPause and
 * onStop let non-activity components report themselves; all of them edit one shared stack of class
 * names whose last entry is the top. After each push or pop, checkPageFrom copies the top two
 * entries into currentActivityName and prevActivityName, and getHeader turns both into ids through
 * pageFromIdTable. The isComponentStart flag, set by onStart and cleared by onPause and onStop,
 * changes which start events are ignored.
 */
package io.heart.config.http.header.pagefrom;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.socks.library.KLog;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class AppPageFromManager {

    public String prevActivityName = "";
    public String currentActivityName = "";
    /**
     * Class names in visit order with the top at the end; remove may replace this reference with a
     * subList view of the list.
     */
    public List<String> stack = new LinkedList<>();
    /**
     * True between a component's onStart and its onPause or onStop; while set,
     * checkBackgroundOnResume also ignores a start of the entry right below the top.
     */
    public boolean isComponentStart = false;
    public static AppPageFromManager appPageFromManager;
    public PageFromIdTable pageFromIdTable = new PageFromIdTable();

    /**
     * Created lazily on the first call and shared afterwards.
     */
    public static AppPageFromManager getInstance() {
        if (appPageFromManager == null) appPageFromManager = new AppPageFromManager();

        return appPageFromManager;
    }

    public void initLifeCallback(Application application) {
        // Must be called with the application before activities are created, or screens opened
        // earlier never enter the stack.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksWrapper() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                onCreate(activity.getClass().getName());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                String className = activity.getClass().getName();
                // A start that follows onActivityCreated finds the class already on top and is
                // skipped here, so a new activity is pushed only once.
                if (checkBackgroundOnResume(className)) return;
                // returning to an activity already in the stack pops everything above it
                if (stack.contains(className)) {
                    // For example, stack [A, B, C] with A started becomes [A].
                    remove(className);
                } else {
                    stack.add(className);
                }
                checkPageFrom();
            }
        });
    }

    public void onCreate(String className) {
        stack.add(className);
        checkPageFrom();
    }

    /**
     * Pushes a component unless it is already the top entry; an empty stack has no top, so the
     * first component is pushed.
     */
    public void onStart(String className) {
        isComponentStart = true;
        String currentActivityName = "";
        if (stack.isEmpty()) currentActivityName = "";
        else currentActivityName = stack.get(stack.size() - 1);
        if (className.equals(currentActivityName)) {
            KLog.w("jdoe", "only current");
            return;
        } else {
            stack.add(className);
            checkPageFrom();
        }
    }

    public void onPause(String ClassName) {
        isComponentStart = false;
    }

    /**
     * Returns true when a start event should leave the stack alone: the class is already on top,
     * or a component is open and the class sits right below it. With stack [A, Comp] and A started
     * while the component is open, pos is 0 and A matches, so nothing changes.
     */
    private boolean checkBackgroundOnResume(String className) {
        if (isComponentStart) {
            KLog.w("jdoe", "component is on the top!");
            // Clamped to 0 so a one-entry stack compares against its only entry instead of index
            // -1.
            int pos = stack.size() - 2 >= 0 ? stack.size() - 2 : 0;
            String superCurrentActivityName = "";
            if (!stack.isEmpty()) superCurrentActivityName = stack.get(pos);
            if (className.equals(superCurrentActivityName)) return true;
        }
        String currentActivityName = "";
        if (!stack.isEmpty()) currentActivityName = stack.get(stack.size() - 1);
        if (className.equals(currentActivityName)) {
            KLog.w("jdoe", "only current");
            return true;
        }
        return false;
    }

    public void onStop(String ClassName) {
        isComponentStart = false;
        // Drops only the newest copy of the name, so stopping A on [A, B, A] leaves [A, B]; an
        // unknown name leaves the stack unchanged but still refreshes the name fields.
        int index = stack.lastIndexOf(ClassName);
        if (index >= 0) stack.remove(index);
        checkPageFrom();
        KLog.d("jdoe", "prev:" + prevActivityName + ",current:" + currentActivityName);
    }

    /**
     * Pops the top entry if it matches, otherwise cuts the list just above the first occurrence
     * and keeps that occurrence; absent names and an empty stack are ignored.
     */
    private void remove(String ClassName) {
        if (stack.isEmpty()) return;
        if (!stack.contains(ClassName)) return;
        if (ClassName.equals(stack.get(stack.size() - 1))) {
            stack.remove(stack.size() - 1);
        } else {
            int indexOf = stack.indexOf(ClassName) + 1;
            indexOf = indexOf > stack.size() ? stack.size() : indexOf;
            stack = stack.subList(0, indexOf);
        }
    }


    /**
     * Mirrors the top two stack entries into the name fields: [A, B, C] gives prev B and current
     * C, a single entry leaves prev empty, and an empty stack clears both.
     */
    private void checkPageFrom() {
        if (stack.isEmpty()) {
            currentActivityName = "";
            prevActivityName = "";
        } else if (stack.size() == 1) {
            currentActivityName = stack.get(0);
            prevActivityName = "";
        } else {
            int startIndex = stack.size() - 2;
            int currentIndex = stack.size() - 1;
            currentActivityName = stack.get(currentIndex);
            prevActivityName = stack.get(startIndex);
        }
        KLog.d("jdoe", "prev:" + prevActivityName + ",current:" + currentActivityName);
        KLog.w("jdoe", Arrays.toString(stack.toArray()));
    }


    public String getPageCurrentId() {
        return pageFromIdTable.getPageId(currentActivityName);
    }

    public String getPageFromId() {
        return pageFromIdTable.getPageId(prevActivityName);
    }


    /**
     * Returns an empty string unless both ids are non-empty, so the header is never half filled;
     * otherwise the form is __from_id=<from>&__current_id=<current>.
     */
    public String getHeader() {
        if (TextUtils.isEmpty(getPageCurrentId()) || TextUtils.isEmpty(getPageFromId())) {
            return "";
        } else {
            return "__from_id=" + getPageFromId() + "&__current_id=" + getPageCurrentId();
        }
    }

}
