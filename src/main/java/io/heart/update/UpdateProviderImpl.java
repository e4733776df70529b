/*
 * Router-registered update provider. simpleUpdate builds an UpdateBuilder from this package's
 * workers, notifiers, strategies, installer, file creator and checker, starts the check, and keeps
 * both the builder and the update the check delivers. startUpdate downloads that stored update, so
 * it does nothing until a check has produced one. Each non-null check result is posted on the
 * default EventBus as a HeartUpdateBean.
 */
package io.heart.update;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import io.heart.kit.origin.BaseApp;
import io.heart.kit_update.UpdateBuilder;
import io.heart.kit_update.model.Update;
import io.heart.kit_update.util.UpdatePreference;
import io.speak.mediator_bean.responsebean.HeartUpdateBean;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/update/provider")
public class UpdateProviderImpl implements IUpdateProvider {
    public UpdateBuilder updateBuilder;
    public Update update;

    @Override
    public void init(Context context) {

    }

    @Override
    public void simpleUpdate(boolean showToast) {
        // Each call builds a new builder and replaces the previous one.
        updateBuilder = UpdateBuilder.create()
                .setUrl(UpdateUrlConf.getUpdateUrl(BaseApp.getInstance()))
                .setUpdateListener(update -> {
                    this.update = update;
                    // showToast is passed on as the isSettingPager argument.
                    checkAppUpdate(showToast, update);
                })
                .setUpdateParser(new SimpleUpdateParser())
                .setCheckWorker(OkHttpCheckWorker.class)
                .setCheckNotifier(new MusicUpdateNotifier())
                .setDownloadWorker(OkHttpDownloadWorker.class)
                .setDownloadNotifier(new NotificationDownloadCreator())
                .setCheckCallback(new ToastCheckBackImpl())
                .setUpdateStrategy(new AllDialogShowStrategy())
                .setInstallStrategy(new MusicInstallStrategy())
                .setFileCreator(new MusicApkFileCreator())
                .setFileChecker(new MusicFileChecker());

        updateBuilder.check();
    }


    @Override
    public void startUpdate() {
        if (updateBuilder != null && update != null) {
            updateBuilder.download(update);
        }
    }

    public void checkAppUpdate(boolean isSettingPager, Update update) {
        if (update == null) {
            return;
        }

        // For a non-forced update with the flag set, the stored notify time is refreshed when none
        // is stored or when more than three days (259,200,000 ms, which fits in an int) have
        // passed.
        if (isSettingPager && update.isForce() != 1) {
            if (UpdatePreference.getUpdateNotifiteTime() == 0 ||
                    System.currentTimeMillis() - UpdatePreference.getUpdateNotifiteTime()
                            > 3 * 24 * 60 * 60 * 1000) {
                UpdatePreference.setUpdateNotifiteTime();
            }
        }

        // Copies the version fields into the event bean; subscribers get one for every non-null
        // update, whatever the flag.
        HeartUpdateBean updateBean = new HeartUpdateBean();
        updateBean.setVersion(update.getVersion());
        updateBean.setVersionCode(update.getVersionCode());
        updateBean.setDesc(update.getDesc());
        updateBean.setIsForce(update.isForce());
        updateBean.setIsPrompt(update.isPrompt());
        EventBus.getDefault().post(updateBean);
    }
}
