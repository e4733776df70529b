/*
 * Creates a room and sets up label components for it. requestCreateRoom packs name, tag fields,
 * city code and visibility into a CreateChannelRequestBean and hands it to the shared data
 * factory, whose result reaches the caller's handler. initLabelComponent asks MainComponentFactory
 * for the component list and keeps it in mComponents, which stays null until that call.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.fenvenix.modulemain.component.MainComponentFactory;

import io.heart.config.http.model.RequestHandler;
import io.heart.custom.architecture.ComponentBase;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.CreateChannelRequestBean;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.List;

public class CreateRoomViewModel extends BaseViewModel<BaseDataFactory> {
    public CreateRoomViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }
    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }
    /**
     * Null until initLabelComponent runs; each call replaces the whole list rather than adding to
     * it.
     */
    @Nullable
    public  List<ComponentBase> mComponents;

    public void initLabelComponent(FragmentActivity activity, ChannelBean channelBean,
                                   FrameLayout flAudioRoomMain, FrameLayout cpLabelLayout) {
        this.mComponents = MainComponentFactory.configLabelComponents(activity, channelBean, flAudioRoomMain, cpLabelLayout);
    }

    /**
     * Adds nothing to the base class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void requestCreateRoom(String name, String address, String zhiye, String hobby, String cityCode, boolean isPublic,RequestHandler defaultHandler) {
        CreateChannelRequestBean bean = new CreateChannelRequestBean();
        // address, zhiye and hobby go into the nested TagBean as location, job and hobby; name,
        // city code and the public flag go on the outer bean.
        CreateChannelRequestBean.TagBean tagBean = new CreateChannelRequestBean.TagBean();
        tagBean.setLocation(address);
        tagBean.setJob(zhiye);
        tagBean.setHobby(hobby);
        bean.setName(name);
        bean.setTag(tagBean);
        bean.setCityCode(cityCode);
        bean.setPublic(isPublic);
        model.requestCreateChannel(bean,defaultHandler);
    }
}
