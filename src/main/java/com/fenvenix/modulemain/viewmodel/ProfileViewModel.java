/*
 * Backs a user-profile dialog: it reads the cached user and channel data from the shared data
 * factory, forwards profile and follow requests to it, and opens a large avatar dialog on click.
 * The owning ProfileDialog must be handed in through setComponent before onClickAvatar fires,
 * because the command reads the user from that dialog. Network results go straight to the caller's
 * RequestHandler, and the view model keeps no copy of them.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.fenvenix.modulemain.dialog.AvatarDialog;
import com.fenvenix.modulemain.dialog.ProfileDialog;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.kit.base.binding.BindingCommand;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.FollowRequestBean;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

/**
 * 用户详情数据对象
 */
public class ProfileViewModel extends BaseViewModel<BaseDataFactory> {

    /**
     * Set by setComponent and null until then.
     */
    public ProfileDialog component;

    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public ProfileViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory dataFactory) {
        super(application, activity, dataFactory);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    //获取app系统数据
    public ChannelBean getChannelBean() {
        return model.getChannelBean();
    }

    //获取用户详情
    public void requestUserInfo(String uid, RequestHandler requestHandler) {
        model.requestUserInfo(uid, requestHandler);
    }

    //关注、取关
    public void requestChangeFollow(String followeeUid, int followType, RequestHandler requestHandler) {
        // followType is passed through unchanged, so the caller decides between follow and
        // unfollow.
        FollowRequestBean requestBean = new FollowRequestBean(followeeUid, followType);
        model.requestChangeFollow(requestBean, requestHandler);
    }

    //点开头像大图
    public BindingCommand onClickAvatar = new BindingCommand<>(() -> {
        // Reads the user from the dialog at click time, not at construction, so it shows whoever
        // the dialog holds when tapped. The dialog is shown with the activity's support fragment
        // manager.
        AvatarDialog.newInstance(component.getUserInfoBean())
                .show(mActivity.getSupportFragmentManager());
    });

    public void setComponent(ProfileDialog component) {
        this.component = component;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
