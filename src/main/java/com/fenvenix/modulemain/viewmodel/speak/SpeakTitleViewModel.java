/*
 * Serves the room title bar: it reads and writes channel and user data through the shared model
 * and pushes online counts and ownership transfers to the SpeakTitleComponent bound through
 * setComponent. SpeakFragmentViewModel finds it through ModelProviderManager and calls
 * updateSetting when a room transfer message arrives.
 */
package com.fenvenix.modulemain.viewmodel.speak;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.fenvenix.modulemain.component.speak.SpeakTitleComponent;

import io.heart.custom.architecture.IComponentResolver;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.RoomLineBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class SpeakTitleViewModel extends BaseViewModel<BaseDataFactory> implements IComponentResolver<SpeakTitleComponent> {
    /**
     * Set by setComponent and used without a null check by updateOnlieNum and updateSetting, so
     * binding has to happen before those calls.
     */
    private SpeakTitleComponent component;

    public SpeakTitleViewModel(Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    @Override
    public void setComponent(SpeakTitleComponent component, Object... params) {
        this.component = component;
    }

    /**
     * 返回频道信息
     *
     * @return
     */
    public ChannelBean getChannelBean() {
        return model.getChannelBean();
    }

    public void updateChannelBean(ChannelBean channelBean) {
        model.setChannelBean(channelBean, true);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    /**
     * 更新界面上的频道人数
     *
     * @param num
     */
    public void updateOnlieNum(int num) {
        component.updateOnlineNum(num);
    }

    public void updateSetting(RoomLineBean lineBean) {
        component.transUserInfo(lineBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
