/*
 * Backs the message and channel screens. It reads the cached user, unread counts and current
 * channel from the data model, and sends follow, message-list, read-mark and channel-entry
 * requests. requestEnter and speakJoinRoom are separate calls: the first sends the server request,
 * and the second joins the IM chat room and sets up SpeakMsgHelper for that channel. speakJoinRoom
 * reports its outcome to the caller's handler on the UI thread, and it posts a re-login event on
 * chat room error 201.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.fenvenix.modulemain.event.IMReLoginEvent;
import com.fenvenix.modulemain.manager.SpeakMsgHelper;
import com.socks.library.KLog;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_im.EMClientHelper;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.FollowRequestBean;
import io.speak.mediator_bean.requestbean.IDRequestBean;
import io.speak.mediator_bean.requestbean.ReplyIdRequestBean;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.StatusBean;
import io.speak.mediator_bean.responsebean.UnreadBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MessageViewModel extends BaseViewModel<BaseDataFactory> {

    public MutableLiveData<String> lv_title = new MutableLiveData<>();


    public MessageViewModel(@NonNull Application application, FragmentActivity context, BaseDataFactory dataFactory) {
        super(application, context, dataFactory);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    public UnreadBean getUnreadMessage() {
        return model.getUnreadMessage();
    }

    public ChannelBean getChannelBean() {
        return model.getChannelBean();
    }

    public void updateChannelBean(ChannelBean bean) {
        // Stores the channel with the model's second flag set to false, while MainViewModel's
        // profile update passes true.
        model.setChannelBean(bean, false);
    }

    public void requestChangeFollow(String userId, int followState, RequestHandler requestHandler) {

        FollowRequestBean followRequestBean = new FollowRequestBean(userId, followState);
        model.requestChangeFollow(followRequestBean, requestHandler);
    }

    public void requestList(long cursor, RequestHandler requestHandler) {
        HashMap<String, String> params = new HashMap<>();
        // Pages of 20 with type fixed to "2"; the cursor is sent as a decimal string.
        params.put("count", "20");
        params.put("cursor", cursor + "");
        params.put("type", "2");

        model.requestMessage(params, requestHandler);
    }

    public void requestReplyRead(String userId) {
        ReplyIdRequestBean requestBean = new ReplyIdRequestBean(userId);
        // The read mark is fire-and-forget: both success and error callbacks are empty.
        model.requestReplyRead(requestBean, new RequestHandler<HeartBaseResponse<StatusBean>>() {
            @Override
            public void onError(String errorMessage) {

            }

            @Override
            public void onSucceed(HeartBaseResponse<StatusBean> statusBeanHeartBaseResponse) {

            }
        });
    }

    public void requestEnter(String channelId,String userId,RequestHandler handler) {
        IDRequestBean idRequestBean;
        // An empty or null userId sends the channel id alone; otherwise both ids go into the
        // request.
        if(TextUtils.isEmpty(userId)){
            idRequestBean = new IDRequestBean(channelId);
        }else{
            idRequestBean = new IDRequestBean(channelId,userId);
        }


        model.requestEnterChannel(idRequestBean,handler);
    }

    public void speakJoinRoom(String channelId,RequestHandler imHandler) {
        // An empty or null channel id returns at once, and the handler is never called.
        if(TextUtils.isEmpty(channelId)){
            return;
        }

        //开始加入房间
        KLog.e("HeartIM","开始加入房间");
        EMClientHelper.getInstance().getChatroomManager().joinChatRoom(channelId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
                KLog.e("HeartIM","加入房间成功");
                //初始化房间消息处理
                SpeakMsgHelper.getInstance().init(channelId);
                // The chat room callback is moved to the UI thread so the caller's handler runs
                // there.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //加房间成功
                        imHandler.onSucceed(new Object());
                    }
                });



            }

            @Override
            public void onError(int error, String errorMsg) {
                KLog.e("HeartIM","加入房间失败Code："+error+"-msg："+errorMsg);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //加房间失败
                        imHandler.onError("加入房间失败，请重新加入");
                    }
                });
                // Error 201 also posts a re-login event, after the failure callback has been
                // queued for the caller.
                if(error==201){
                    //重新登录IM
                    EventBus.getDefault().post(new IMReLoginEvent(IMReLoginEvent.LoginType.ENTER_NULL));
                }
            }
        });
    }
}
