/*
 * Edits a channel's tags and city: it normalises the location, job and hobby inputs into a tag
 * bean, optionally adds a city code, and sends the result through the model's channel edit
 * request. It also builds and keeps the label editing components for the screen via
 * MainComponentFactory.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.fenvenix.modulemain.component.MainComponentFactory;

import io.heart.config.http.model.RequestHandler;
import io.heart.custom.architecture.ComponentBase;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.CreateChannelRequestBean;
import io.speak.mediator_bean.responsebean.ChannelBean;

import java.util.List;

public class ChangeChannelLabelViewModel extends BaseViewModel<BaseDataFactory> {

    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    /**
     * Filled by initLabelComponent, and null until that has been called.
     */
    public List<ComponentBase> mComponents;

    public ChangeChannelLabelViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public void initLabelComponent(FragmentActivity activity, ChannelBean channelBean, FrameLayout view) {
        mComponents = MainComponentFactory.configLabelComponents(activity, channelBean, view);
    }

    /**
     * Each empty or null tag input is sent as an empty string, so every tag field is set; for
     * location null, job "dev" and hobby "", the tag holds "", "dev", "".
     */
    public void requestChangeLabel(String channelId,String location, String job, String hobby, String cityCode, RequestHandler handler) {
        CreateChannelRequestBean bean = new CreateChannelRequestBean();
        CreateChannelRequestBean.TagBean tagBean = new CreateChannelRequestBean.TagBean();
        if (!TextUtils.isEmpty(location)) {
            tagBean.setLocation(location);
        } else {
            tagBean.setLocation("");
        }
        if (!TextUtils.isEmpty(job)) {
            tagBean.setJob(job);
        } else {
            tagBean.setJob("");
        }
        if (!TextUtils.isEmpty(hobby)) {
            tagBean.setHobby(hobby);
        } else {
            tagBean.setHobby("");
        }
        bean.setTag(tagBean);

        // Unlike the tags, an empty city code is not sent as ""; the bean's city code is simply
        // left unset.
        if (!TextUtils.isEmpty(cityCode)) {
            bean.setCityCode(cityCode);
        }
        model.requestEditChannel(channelId, bean, handler);
    }
}
