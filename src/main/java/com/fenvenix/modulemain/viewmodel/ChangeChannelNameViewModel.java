/*
 * Renames a channel: it builds the name editing components for the screen and sends a channel edit
 * carrying only the new name, through the same model request used for tag edits.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.fenvenix.modulemain.component.MainComponentFactory;

import io.heart.config.http.model.RequestHandler;
import io.heart.custom.architecture.ComponentBase;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.CreateChannelRequestBean;
import io.speak.mediator_bean.responsebean.ChannelBean;

import java.util.List;

public class ChangeChannelNameViewModel extends BaseViewModel<BaseDataFactory> {

    /**
     * Assigned by initNameComponent, and null before that call.
     */
    public List<ComponentBase> mComponents;

    public ChangeChannelNameViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public void initNameComponent(FragmentActivity activity, ChannelBean channelBean, FrameLayout view) {
        mComponents = MainComponentFactory.configNameComponents(activity, channelBean, view);
    }

    /**
     * Only the name is set on the bean, taken as given with no empty check, and the edit goes out
     * via requestEditChannel for channelId.
     */
    public void requestChangeLabel(String channelId, String name, RequestHandler handler) {
        CreateChannelRequestBean bean = new CreateChannelRequestBean();
        bean.setName(name);
        model.requestEditChannel(channelId, bean, handler);
    }
}
