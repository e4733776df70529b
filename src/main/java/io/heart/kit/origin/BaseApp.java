/*
 * Application base class that exposes a static instance for resource lookups, runs subclass hooks
 * in a fixed order during onCreate, and fans creation and low-memory events out to delegate
 * objects built from class names. onCreate sets the instance, initializes Utils, calls
 * onCreateAfter, then offers classNameList to the all-process hook. Only in the process named
 * after the package does it register lifecycle callbacks and call the app-process hook. In every
 * process it then instantiates delegates from the collected names. As status listener it posts
 * string events on the default EventBus and remembers the last resumed activity, which showView
 * and hideView use for overlay views.
 */
package io.heart.kit.origin;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.multidex.MultiDexApplication;

import com.socks.library.KLog;

import io.heart.kit.origin.utils.ActivityManagerUtil;
import io.heart.kit.origin.utils.ClassUtils;
import io.heart.kit.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BaseApp extends MultiDexApplication implements UserActivityLifecycleCallbacks.OnAppStatusListener {
    /**
     * Set in onCreate; before then getContext returns null and the resource helpers fail on a null
     * instance.
     */
    public static BaseApp application;
    public static boolean isFrant = true;
    public boolean isFloatWindow;
    public List<IApplicationDelegate> mAppDelegateList;
    /**
     * Filled by the two hook methods that subclasses override; initApplicationDelegate reads it
     * after both, so names added later are never instantiated.
     */
    public List<String> classNameList = new ArrayList<>();
    /**
     * Created only in the main process, so it stays null in other processes.
     */
    public UserActivityLifecycleCallbacks mLifecycleCallbacks;


    /**
     * Last activity passed to onResume; it is not cleared when that activity finishes, so readers
     * check isFinishing.
     */
    public Activity activity;
    /**
     * Window that received the last overlay, kept so hideView removes the view from that same
     * window even after another activity resumes.
     */
    public Activity showActivity;

    public static BaseApp getInstance() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static Resources getRes() {
        return getInstance().getResources();
    }

    /**
     * 本地获取图片
     */
    public static Drawable getResDra(int id) {
        return getRes().getDrawable(id);
    }

    /**
     * 获取字符串
     */
    public static String getResStr(int id) {
        return getRes().getString(id);
    }

    /**
     * 获取尺寸
     * Returns a dimension in fixed point value.
     */
    public static float getDime(@DimenRes int id) {
        return getRes().getDimension(id);
    }

    /**
     * Return a color integer associated with a particular resource ID.
     */
    public static int getResColor(int id) {
        return getRes().getColor(id);
    }

    public UserActivityLifecycleCallbacks getLifecycleCallbacks() {
        return mLifecycleCallbacks;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        KLog.e("devtag", "1111111111111111111");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so the hooks and delegates called below can already use getInstance and
        // the resource helpers.
        application = this;
        Utils.init(this);
        //创建App的操作
        onCreateAfter();
        //获取当前进程的名字
        String curPrecess = ActivityManagerUtil.ActivityManagerUtil(application);
        // Runs in every process; the branch after it registers lifecycle callbacks and calls the
        // app-process hook only when the returned name equals the package name, and a null name
        // counts as another process.
        initApplicationDelegateForAllProcess(curPrecess, classNameList);
        //判断是主进程(主进程只初始化)
        if (curPrecess != null && getPackageName().equals(curPrecess)) {
            //注册UserActivityLifecycleCallbacks监听器
            registerActivityLifecycleCallbacks();
            //获取App进程中的IApplicationDelegate
            initApplicationDelegateForAppProcess(classNameList);
        }
        //初始化IApplicationDelegate
        initApplicationDelegate();
        KLog.e("devtag", "2222222222222222222222222");
    }

    /**
     * App回到前台
     */
    @Override
    public void onFront() {
        EventBus.getDefault().post("app.switch.front");
    }

    public boolean isFrant() {
        // Depends on mLifecycleCallbacks, which is only created in the main process.
        return mLifecycleCallbacks.isFront();
    }

    /**
     * App回到后台
     */
    @Override
    public void onBack() {
        EventBus.getDefault().post("app.switch.back");
    }

    @Override
    public void onResume(Activity activity) {
        // Stored before posting so subscribers handling the event already get this activity from
        // getCurrentActivity.
        this.activity = activity;
        EventBus.getDefault().post("app.switch.onresume");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // The list may be null when ClassUtils returned none; delegates are called in list order.
        if (this.mAppDelegateList != null) {
            for (IApplicationDelegate delegate : mAppDelegateList) {
                delegate.onLowMemory();
            }
        }
    }

    /**
     * 当主Application初始化完成，子类可以做一些事
     */
    public void onCreateAfter() {
    }

    /**
     * 初始化所有进程,所有Application的onCreate()执行之前
     */
    public void initApplicationDelegateForAllProcess(String processName, List<String> classNamelist) {
    }

    /**
     * 初始化App进程,所有Application的onCreate()执行之前
     */
    public void initApplicationDelegateForAppProcess(List<String> classNameList) {
    }


    public Activity getCurrentActivity() {
        // Returns null for a finishing activity so callers do not attach UI to a window that is
        // going away.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return activity;
    }

    /**
     * 初始化Application Delegate
     */
    private void initApplicationDelegate() {
        // Objects are built from whatever classNameList holds after both hooks, and each receives
        // onCreate with this application in list order.
        mAppDelegateList = ClassUtils.getObjectsWithInterface(classNameList);
        if (this.mAppDelegateList != null) {
            for (IApplicationDelegate delegate : mAppDelegateList) {
                delegate.onCreate(this);
            }
        }
    }

    /**
     * 注册UserActivityLifecycleCallbacks
     */
    private void registerActivityLifecycleCallbacks() {
        this.mLifecycleCallbacks = new UserActivityLifecycleCallbacks(this);
        registerActivityLifecycleCallbacks(mLifecycleCallbacks);
    }

    public void showView(View view) {
        if (activity != null && !activity.isFinishing()) {
            KLog.e("HeartIM", "showView");
            // Adding to the decor view places the overlay above the activity's content in that
            // window.
            ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
            root.addView(view);
            showActivity = activity;
        }
    }

    public void hideView(View view) {
        if (showActivity != null && !showActivity.isFinishing()) {
            ViewGroup root = (ViewGroup) showActivity.getWindow().getDecorView();
            // indexOfChild gives -1 when the view is not a direct child of this root, such as
            // after an earlier removal, so removal is skipped.
            int idx = root.indexOfChild(view);
            if (idx != -1) {
                KLog.e("HeartIM", "hideView");
                root.removeView(view);
            }
        }
    }

    public void setFloatWindow(boolean floatWindow) {
        this.isFloatWindow = floatWindow;
    }

    public boolean isFloatWindow() {
        return this.isFloatWindow;
    }
}
