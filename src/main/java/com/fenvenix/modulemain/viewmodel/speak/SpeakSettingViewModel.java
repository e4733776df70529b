/*
 * Backs the speak settings dialog. It changes whether a channel is public through the data
 * factory's edit-channel request and stores an updated channel bean. The dialog registers itself
 * through setComponent.
 */
package com.fenvenix.modulemain.viewmodel.speak;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.fenvenix.modulemain.dialog.SpeakSettingDialog;

import io.heart.config.http.model.RequestHandler;
import io.heart.custom.architecture.IComponentResolver;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.CreateChannelRequestBean;
import io.speak.mediator_bean.responsebean.ChannelBean;

public class SpeakSettingViewModel extends BaseViewModel<BaseDataFactory> implements IComponentResolver<SpeakSettingDialog> {

    public SpeakSettingDialog component;

    public SpeakSettingViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public void requestChangePublic(String channelId, boolean isPublic, RequestHandler handler) {
        // Only the public flag is set on the edit body, and the channel is identified separately
        // by channelId.
        CreateChannelRequestBean bean = new CreateChannelRequestBean();
        bean.setPublic(isPublic);
        model.requestEditChannel(channelId, bean, handler);
    }

    public void updateChannelBean(ChannelBean bean) {
        model.setChannelBean(bean, true);
    }

    @Override
    public void setComponent(SpeakSettingDialog component, @Nullable Object... args) {
        this.component = component;
    }
}
