/*
 * Drives an invite-code dialog: it reads the invitation from the attached dialog and asks a
 * ChatRoomManager to enter the invited group-chat room. It also sends analytics events for
 * entering and leaving a channel. The dialog must be attached with setComponent before clickCommit
 * runs, because clickCommit reads the dialog's checkCodeBean and then closes it. User and channel
 * data come from the shared BaseDataFactory model.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.dialog.InviteCodeDialog;
import com.fenvenix.modulemain.enumtype.ChannelType;
import com.fenvenix.modulemain.presenter.ChatRoomManager;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.heart.track.DataTrackHelper;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.CheckCodeBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;


public class InviteCodeViewModel extends BaseViewModel<BaseDataFactory> {
    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public InviteCodeViewModel(@NonNull Application application, FragmentActivity mActivity, BaseDataFactory model) {
        super(application, mActivity, model);
    }

    public ChannelBean getChannelBean() {
        return model.getChannelBean();
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Issues the room-enter request and dismisses the dialog at once, without waiting for the
     * reply. The callback later releases the manager and announces the entry through the static
     * postEntered.
     */
    public void clickCommit() {
        // The manager outlives the closed dialog until the room is entered.
        CheckCodeBean bean = component.checkCodeBean;
        ChatRoomManager chatRoomManager = new ChatRoomManager();
        chatRoomManager.requestRoomEnter(bean.getRoom().getChatRoomId(), bean.getRoomId(), null, false, ChannelType.GROUPCHAT, null, channelBean -> {
            chatRoomManager.release();
            ChatRoomManager.postEntered();
        });
        component.dismiss();
    }

    public void reportEnter(String channelId) {
        // Arguments alternate between event key and value. Time is the current epoch milliseconds
        // as text.
        DataTrackHelper.trackWithParam("Enter_the_channel",
                "UserID",model.getUserInfo().getUserId()
                ,"ChannelID",channelId
                , "Time", String.valueOf(System.currentTimeMillis())
                ,"Source","App"
                ,"Location","Pop_ups"
        );
    }

    public void reportLeave(String channelID) {
        // Numeric counters from Constants are turned into text with +"", so every value passed
        // here is a String.
        DataTrackHelper.trackWithParam("Leave_channel",
                "UserID",getUserInfo().getUserId()
                ,"ChannelID",channelID
                , "Time", String.valueOf(System.currentTimeMillis())
                ,"Source","App"
                ,"Reason","Switch"
                ,"OnlineTime",Constants.ONLINE_TIME+""
                ,"IdentityType", Constants.IDENTITY_TYPE
                ,"Online_Number",Constants.ONLINE_NUMBER+""
                ,"Open_microphone_Number",Constants.OPENMIC_NUMBER+""
                );
    }

    /**
     * Set by setComponent and null until then.
     */
    public InviteCodeDialog component;

    public void setComponent(InviteCodeDialog inviteCodeComponent) {
        this.component = inviteCodeComponent;
    }
}
