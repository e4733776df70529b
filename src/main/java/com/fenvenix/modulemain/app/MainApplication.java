package com.fenvenix.modulemain.app;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$modulemain;
import com.socks.library.KLog;

import io.heart.config.http.HttpApplicationDelegate;
import io.heart.config.http.constants.ApiConstant;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.SystemUtil;
import io.heart.push.PushFactory;
import io.heart.repair.CrashApplicationDelegate;
import io.heart.track.DataTrackHelper;
import io.heart.upload.Parameter;
import io.heart.upload.UpLoadConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's Application: names the delegates BaseApp starts and sets up routing.
 */
public class MainApplication extends BaseApp {

    @Override
    public void onCreateAfter() {
        registerRoutes();
        ARouter.init(this);
        DataTrackHelper.init(this);
        PushFactory.initPush(this);
        // The upload library (crash logs) sends to the upload host with this version.
        Parameter upload = new Parameter();
        upload.setStaticUrl(ApiConstant.getHostUrl(2));
        upload.setAppVersion(SystemUtil.getApkVersionName(this));
        UpLoadConfig.initParameter(this, upload);
    }

    @Override
    public void initApplicationDelegateForAppProcess(List<String> classNameList) {
        classNameList.add(HttpApplicationDelegate.class.getName());
        classNameList.add(LoginApplicationDelegate.class.getName());
        classNameList.add(CrashApplicationDelegate.class.getName());
    }

    /**
     * ARouter finds its generated route tables by scanning the dex files; they are also registered
     * here directly, so routing works where there are none to scan (the JVM host).
     */
    private void registerRoutes() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$arouterapi().loadInto(groups);
        new ARouter$$Root$$modulemain().loadInto(groups);
        for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
            try {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
            } catch (Exception e) {
                KLog.e("routes", group.getKey() + ": " + e);
            }
        }
    }
}
