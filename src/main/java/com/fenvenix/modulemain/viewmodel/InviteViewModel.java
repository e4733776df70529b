/*
 * Handles the accept and decline actions of an invite dialog. Accepting first joins the invite's
 * chat room through EMClient. Only after that succeeds does it ask the server to enter the
 * invite's channel, while a loading dialog is shown. A successful entry closes the invite dialog,
 * stores the channel in the model, posts three EventBus events and records a tracking event.
 * setComponent must be called before the click handlers, because they read the dialog and its
 * invite data.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.fenvenix.modulemain.dialog.InviteDialog;
import com.fenvenix.modulemain.dialog.LoadingDialog;
import com.fenvenix.modulemain.event.ChangeFragmentEvent;
import com.fenvenix.modulemain.event.ChannelOutEvent;
import com.fenvenix.modulemain.event.IMReLoginEvent;
import com.fenvenix.modulemain.event.SpeakAddChannelEvent;
import com.fenvenix.modulemain.manager.SpeakMsgHelper;
import com.socks.library.KLog;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.http.IBackListener;
import io.heart.kit.base.BaseViewModel;
import io.heart.kit.utils.ToastUtil;
import io.heart.mediator_http.app.BaseDataFactory;
import io.heart.track.DataTrackHelper;
import io.speak.mediator_bean.requestbean.IDRequestBean;
import io.speak.mediator_bean.responsebean.ChannelBean;

import org.greenrobot.eventbus.EventBus;

public class InviteViewModel extends BaseViewModel<BaseDataFactory> {

    /**
     * Set by setComponent; clickCancel, clickCommit and requestEnter all dereference it.
     */
    private InviteDialog component;
    public MutableLiveData<String> lv_title = new MutableLiveData();
    /**
     * Created once on the first requestEnter and reused for later attempts.
     */
    private LoadingDialog dialog;


    public InviteViewModel(Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application,activity,model);
    }


    public void setComponent(InviteDialog component){
        this.component = component;
    }

    public void clickCancel(){
        component.dismiss();
    }

    public void clickCommit(){
        speakJoinRoom(component.inviteBean.getChatRoomId(), new RequestHandler() {
            @Override
            public void onSucceed(Object result) {
                requestEnter(component.inviteBean.getChannelId());
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(mActivity,"加入房间失败");
            }
        });
    }


    public void speakJoinRoom(String roomID,RequestHandler imHandler) {
        // An empty room id returns without calling either handler method, so the caller gets no
        // callback.
        if (TextUtils.isEmpty(roomID)) {
            return;
        }
        KLog.e("HeartIM", "开始加入房间");
        EMClient.getInstance().chatroomManager().joinChatRoom(roomID, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom emChatRoom) {
                KLog.e("HeartIM", "加入房间成功");
                // The message helper is initialised for this room before the caller is told of
                // success.
                SpeakMsgHelper.getInstance().init(roomID);
                // Both results reach the handler through runOnUiThread, so callers may update
                // views directly.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imHandler.onSucceed(new Object());
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                KLog.e("HeartIM", "加入房间失败Code：" + i + "-msg：" + s);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imHandler.onError("加入房间失败");
                    }
                });
                // Code 201 also posts IMReLoginEvent, after the failure has been queued for the UI
                // thread.
                if (i == 201) {
                    EventBus.getDefault().post(new IMReLoginEvent());
                }
            }
        });
    }

    public void requestEnter(String id) {
        if (dialog == null) {
            dialog = LoadingDialog.newInstance(new IBackListener() {
                @Override
                public void onBack() {

                }
            });
        }
        dialog.show(mActivity.getSupportFragmentManager(), "dialog");
        IDRequestBean bean = new IDRequestBean(id);
        model.requestEnterChannel(bean, new RequestHandler<HeartBaseResponse<ChannelBean>>() {
            @Override
            public void onError(String msg) {
                dialog.closeDialog();
                ToastUtil.showToast(mActivity, msg);
            }

            @Override
            public void onSucceed( HeartBaseResponse<ChannelBean> response) {
                // A result code of 0 with null data changes nothing except closing the loading
                // dialog.
                if (response.getResultCode() == 0) {
                    ChannelBean data = response.getData();
                    if (data != null){
                        component.dismiss();
                        model.setChannelBean(data,false);
                        // These are posted in this order: ChannelOutEvent with false,
                        // ChangeFragmentEvent with 1, then SpeakAddChannelEvent.
                        EventBus.getDefault().post(new ChannelOutEvent(false));
                        EventBus.getDefault().post(new ChangeFragmentEvent(1));
                        EventBus.getDefault().post(new SpeakAddChannelEvent());
                        reportEnter(data.getId());
                    }
                } else {
                    ToastUtil.showToast(mActivity, response.getMsg());
                }
                // This line is reached for every success reply, so the loading dialog closes
                // whatever the result code.
                dialog.closeDialog();
            }
        });
    }

    public void reportEnter(String id) {
        // Records the entry with the current user id, the channel id, the current time in
        // milliseconds, and fixed source and location values. getUserInfo must not return null
        // here.
        DataTrackHelper.trackWithParam("Enter_the_channel", "UserID", model.getUserInfo().getUserId(), "ChannelID", id, "Time", String.valueOf(System.currentTimeMillis()), "Source", "App", "Location", "Pop_ups");
    }

}
