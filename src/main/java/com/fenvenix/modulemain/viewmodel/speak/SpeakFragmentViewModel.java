/*
 * Connects the speak-room fragment, its child components and the IM layer. The constructor
 * registers this object as the custom-message listener and onDestroy clears it, so room and app
 * messages reach this object while it is alive. Room and app messages are moved onto the main
 * thread and then dispatched by type code or map key. Results go out as EventBus events, as calls
 * on the SpeakUserComponent at index 1 of mComponents, or as calls on sibling view models looked
 * up by class simple name. Component lists are built by MainComponentFactory into the three
 * containers the fragment passes in, and channel, user and exit requests go to the data model.
 */
package com.fenvenix.modulemain.viewmodel.speak;

import android.app.Application;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hyphenate.chat.EMMessage;
import com.fenvenix.modulemain.component.MainComponentFactory;
import com.fenvenix.modulemain.component.speak.SpeakUserComponent;
import com.fenvenix.modulemain.dialog.InviteDialog;
import com.fenvenix.modulemain.event.AgoraRecoderEvent;
import com.fenvenix.modulemain.event.ChangeFragmentEvent;
import com.fenvenix.modulemain.event.ChannelOutEvent;
import com.fenvenix.modulemain.event.InviteEvent;
import com.fenvenix.modulemain.event.KickOutRoomEvent;
import com.fenvenix.modulemain.event.SpeakAddChannelEvent;
import com.fenvenix.modulemain.event.SpeakListUpdateEvent;
import com.fenvenix.modulemain.event.SpeakRemoveChannelEvent;
import com.fenvenix.modulemain.event.TransRoomEvent;
import com.fenvenix.modulemain.fragment.SpeakFragment;
import com.fenvenix.modulemain.manager.AudioPlayManager;
import com.fenvenix.modulemain.manager.SpeakMsgHelper;
import com.socks.library.KLog;

import io.heart.config.http.model.RequestHandler;
import io.heart.custom.architecture.ComponentBase;
import io.heart.custom.architecture.ModelProviderManager;
import io.heart.heart_im.thread.ThreadManager;
import io.heart.heart_im.custom.OnCustomMsgReceiveListener;
import io.heart.heart_im.model.ImInviteBean;
import io.heart.heart_im.model.ImMicroBean;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.heart.speak_resource.player.SoundPoolUtil2;
import io.speak.mediator_bean.data.BodyParser;
import io.speak.mediator_bean.requestbean.IDRequestBean;
import io.speak.mediator_bean.responsebean.AgoraCloseMicroBean;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.RoomLineBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SpeakFragmentViewModel extends BaseViewModel<BaseDataFactory> implements OnCustomMsgReceiveListener {
    /**
     * Fragment bound through setComponent; the invite path calls getChildFragmentManager on it
     * with no null check, so binding has to happen before invites arrive.
     */
    private SpeakFragment component;
    /**
     * Keeps the last invite dialog shown, so that a newer invite can dismiss it while it is still
     * visible.
     */
    private InviteDialog inviteDialog;
    /**
     * List rebuilt by MainComponentFactory on each init or add; room messages look for a
     * SpeakUserComponent at index 1.
     */
    public List<ComponentBase> mComponents;
    /**
     * Created once with the view model and fed by onReceiveVolumeMsg.
     */
    private AudioPlayManager playManager = new AudioPlayManager();

    /**
     * Registering here and clearing in onDestroy ties the IM listener to the lifetime of this view
     * model.
     */
    public SpeakFragmentViewModel(Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
        //给IM添加自定义消息监听
        SpeakMsgHelper.getInstance().setOnCustomMsgReceiveListener(this);
    }

    public void setComponent(SpeakFragment component) {
        this.component = component;
    }

    /**
     * 初始化组件
     *
     * @param fragment
     * @param channelBean
     * @param performance
     */
    public void initSpeakComponent(Fragment fragment, ChannelBean channelBean, FrameLayout performance,
                                   FrameLayout audience, FrameLayout back) {
        // Builds the list into the containers without clearing them first, unlike
        // addSpeakComponent.
        mComponents = MainComponentFactory.configSpeakComponents(fragment, channelBean, performance, audience, back);
    }

    /**
     * 直接进入频道，构造事件并通知刷新界面
     */
    public void initChannel() {
        // Does nothing when the model holds no channel; otherwise it posts the channel-out flag as
        // false, switches to fragment 1, then hands a new SpeakAddChannelEvent to the fragment.
        if (getChannelBean() != null) {
            //设置频道退出
            EventBus.getDefault().post(new ChannelOutEvent(false));
            //切换fragment
            EventBus.getDefault().post(new ChangeFragmentEvent(1));
            //通知页面切换
            component.addSpeakComponent(new SpeakAddChannelEvent());
        }
    }

    /**
     * 添加房间中的子组件，完成初始化
     * 即进入频道界面
     *
     * @param fragment
     * @param channelBean
     * @param performance
     * @param audience
     * @param back
     */
    public void addSpeakComponent(Fragment fragment, ChannelBean channelBean, FrameLayout performance,
                                  FrameLayout audience, FrameLayout back) {
        // The containers are emptied before rebuilding so that new component views are not added
        // on top of views left from an earlier channel.
        performance.removeAllViews();
        audience.removeAllViews();
        back.removeAllViews();
        // The list is replaced before addPerformanceRoom runs, so that call works on the
        // components just built.
        mComponents = MainComponentFactory.configSpeakComponents(fragment, channelBean, performance, audience, back);
        //特殊组件特殊处理
        MainComponentFactory.addPerformanceRoom(mComponents);
    }

    /**
     * 安全销毁各组件内容
     */
    public void removeSpeakComponent(FrameLayout performance, FrameLayout audience, FrameLayout back) {
        performance.removeAllViews();
        audience.removeAllViews();
        back.removeAllViews();

        // mComponents stays null until init or add has run, and in that case surface removal is
        // skipped.
        if (mComponents != null) {
            MainComponentFactory.removePerformanceSurface(mComponents);
        }
    }

    /**
     * 离开当前频道
     */
    public void leaveChannel() {
        model.leaveChannel("0000");
    }

    /**
     * 返回频道信息
     *
     * @return
     */
    public ChannelBean getChannelBean() {
        return model.getChannelBean();
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    public void updateChannelBean(ChannelBean channelBean) {
        model.setChannelBean(channelBean, true);
    }

    /**
     * 退出频道
     *
     * @param callBack 退出结果回调
     */
    public void requestChannelOut(String channelId, RequestHandler callBack) {
        // The channel id is wrapped in an IDRequestBean, and the result arrives through callBack.
        IDRequestBean idRequestBean = new IDRequestBean(channelId);
        model.requestOutChannel(idRequestBean, callBack);
    }

    @Override
    public void onReceiveRoomMsg(int type, String content) {
        // Room and app messages are posted to the main thread because their handlers post events,
        // show dialogs and update components.
        ThreadManager.getInstance().runOnMainThread(() -> onRoomMessage(type, content));
    }

    @Override
    public void onReceiveAppMsg(Map<String, Object> values) {
        ThreadManager.getInstance().runOnMainThread(() -> onAppMessage(values));
    }

    /**
     * Unlike the other two callbacks, volume messages go to playManager on the calling thread with
     * no main-thread hop.
     */
    @Override
    public void onReceiveVolumeMsg(EMMessage emMessage) {
        //把音量消息交给播放管理
        playManager.addAudio(SpeakMsgHelper.getInstance().getVolumeMsg(emMessage));
    }

    /**
     * 弹幕消息
     * @param type
     * @param content
     */
    public void onRoomMessage(int type, String content) {
        KLog.e("HeartIM", type + "弹幕消息message----" + content);
        // type is the IM message code, and codes not listed fall through untouched. Each case
        // decodes content with an anonymous BodyParser and puts its logic in onSuccess.
        switch (type) {
            //用户进入房间
            case 200100:
                // The current user's own entry is filtered out. Other users are forwarded only
                // when the list has more than two entries and index 1 is a SpeakUserComponent, so
                // a three-item list with that component at index 1 receives enterUserInfo.
                new BodyParser<RoomLineBean>(content, RoomLineBean.class) {
                    @Override
                    public void onSuccess(RoomLineBean roomLineBean) {
                        //不要显示自己的进入房间信息
                        if (TextUtils.equals(roomLineBean.getUser().getUserId(), model.getUserInfo().getUserId())) {
                            return;
                        }
                        //更新用户到UserComponent
                        if (mComponents.size() > 2 && mComponents.get(1) instanceof SpeakUserComponent) {
                            ((SpeakUserComponent) mComponents.get(1)).enterUserInfo(roomLineBean);
                        }
                    }
                };
                break;
            //用户离开房间
            case 200101:
                // Uses the same self filter and list guard as the entry case, but calls
                // logoutUserInfo.
                new BodyParser<RoomLineBean>(content, RoomLineBean.class) {
                    @Override
                    public void onSuccess(RoomLineBean roomLineBean) {
                        //过滤自己的退出房间信息，不要显示自己的退出房间信息
                        if (TextUtils.equals(roomLineBean.getUser().getUserId(), model.getUserInfo().getUserId())) {
                            return;
                        }
                        //更新用户到UserComponent
                        if (mComponents.size() > 2 && mComponents.get(1) instanceof SpeakUserComponent) {
                            ((SpeakUserComponent) mComponents.get(1)).logoutUserInfo(roomLineBean);
                        }
                    }
                };
                break;
            //踢人出房间
            case 200102:
                // When the kicked user is the current user, KickOutRoomEvent is posted and the
                // list update is skipped; any other user goes to kickOutUserInfo under the same
                // guard.
                new BodyParser<RoomLineBean>(content, RoomLineBean.class) {
                    @Override
                    public void onSuccess(RoomLineBean roomLineBean) {
                        //如果是踢自己，那么显示退出房间框
                        if (TextUtils.equals(roomLineBean.getUser().getUserId(), model.getUserInfo().getUserId())) {
                            EventBus.getDefault().post(new KickOutRoomEvent());
                            return;
                        }
                        //更新用户到UserComponent
                        if (mComponents.size() > 2 && mComponents.get(1) instanceof SpeakUserComponent) {
                            ((SpeakUserComponent) mComponents.get(1)).kickOutUserInfo(roomLineBean);
                        }
                    }
                };
                break;
            //用户转让房间
            case 200103:
                // Unlike the cases above, this one does not return after the self check.
                // TransRoomEvent is posted only for the current user, while the title and user
                // view models fetched from ModelProviderManager are updated on every transfer,
                // provided they are registered with the expected type.
                new BodyParser<RoomLineBean>(content, RoomLineBean.class) {
                    @Override
                    public void onSuccess(RoomLineBean roomLineBean) {
                        //自己的角色改变成创建者
                        if (TextUtils.equals(roomLineBean.getUser().getUserId(), model.getUserInfo().getUserId())) {
                            //更新界面上的房间角色
                            EventBus.getDefault().post(new TransRoomEvent());
                        }
                        //更新其他用户的角色
                        if (ModelProviderManager.getModelManager().getModel(SpeakTitleViewModel.class.getSimpleName()) != null
                                && ModelProviderManager.getModelManager().getModel(SpeakTitleViewModel.class.getSimpleName()) instanceof SpeakTitleViewModel) {
                            ((SpeakTitleViewModel) ModelProviderManager.getModelManager().getModel(SpeakTitleViewModel.class.getSimpleName())).updateSetting(roomLineBean);
                        }
                        //更新创建用户信息
                        if (ModelProviderManager.getModelManager().getModel(SpeakUserViewModel.class.getSimpleName()) != null
                                && ModelProviderManager.getModelManager().getModel(SpeakUserViewModel.class.getSimpleName()) instanceof SpeakUserViewModel) {
                            ((SpeakUserViewModel) ModelProviderManager.getModelManager().getModel(SpeakUserViewModel.class.getSimpleName())).updateOwnerInfo(roomLineBean);
                        }
                    }
                };
                break;
            //房间响应退出房间
            case 200104:
                // This code carries no body to parse; it only posts SpeakRemoveChannelEvent.
                EventBus.getDefault().post(new SpeakRemoveChannelEvent());
                break;
            case 200105: {
                //自己被声网下麦
                new BodyParser<AgoraCloseMicroBean>(content, AgoraCloseMicroBean.class) {
                    // Scans the target ids, and the first one that matches the current user, with
                    // the fragment bound and not flagged as speaking, posts AgoraRecoderEvent(3,
                    // true) and breaks, so each message yields at most one event.
                    @Override
                    public void onSuccess(AgoraCloseMicroBean data) {
                        //遍历目标，查找是否包含自己，如果包含则调用声网下麦接口
                        //发送下麦信息
                        for (String searchTarget : data.getTarget()) {
                            //信息校验
                            if (model.getUserInfo() != null
                                    && TextUtils.equals(model.getUserInfo().getUserId(), searchTarget)
                                    && component != null
                                    && !component.ismPeopleSpeaking()) {
                                KLog.e("HeartIM", "执行声网下麦信号");
                                EventBus.getDefault().post(new AgoraRecoderEvent(3, true));
                                //只针对自己下麦，别人下麦不处理
                                break;
                            }
                        }
                    }
                };
            }
            break;
        }
    }

    /**
     * 私信消息，含有声效、邀请、上麦状态等
     * @param values
     */
    public void onAppMessage(Map<String, Object> values) {
        // Keys are tested in the order sound, invite, micro, so a map holding several of them is
        // handled only under the first present.
        if (values.containsKey("sound")) {
            KLog.e("HeartIM", "声效消息");
            try {
                // The value is turned into a string and parsed: 1 plays speak_hi, 2 plays
                // speak_zan, other integers play nothing, and a NumberFormatException is logged
                // instead of propagated.
                if (Integer.parseInt(values.get("sound").toString()) == 1) {
                    SoundPoolUtil2.getInstance().play("speak_hi");
                } else if (Integer.parseInt(values.get("sound").toString()) == 2) {
                    SoundPoolUtil2.getInstance().play("speak_zan");
                }
            }catch (NumberFormatException e) {
                KLog.e("HeartIM", e.getMessage());
            }
        } else if (values.containsKey("invite")) {
            KLog.e("HeartIM", "邀请消息");
            //解析邀请
            new BodyParser<ImInviteBean>(values.get("invite").toString(), ImInviteBean.class) {
                // Posts InviteEvent first, then replaces any still-visible earlier dialog with a
                // new one built from this invite, so two invite dialogs are not stacked.
                @Override
                public void onSuccess(ImInviteBean data) {
                    EventBus.getDefault().post(new InviteEvent());
                    //显示邀请弹窗
                    if (inviteDialog != null && inviteDialog.isVisible()) {
                        inviteDialog.dismiss();
                    }
                    inviteDialog = InviteDialog.newInstance(data);
                    inviteDialog.show(component.getChildFragmentManager());
                }
            };
        } else if (values.containsKey("micro")) {
            //上麦状态发生改变
            KLog.e("HeartIM", "声网上麦状态消息");
            // A decoded micro body leads straight to a list refresh event; none of the bean's
            // fields are consulted.
            new BodyParser<ImMicroBean>(values.get("micro").toString(), ImMicroBean.class) {
                @Override
                public void onSuccess(ImMicroBean data) {
                    //更新现场人员列表
                    EventBus.getDefault().post(new SpeakListUpdateEvent());
                }
            };
        }
    }

    @Override
    public void onDestroy() {
        // The listener is cleared before super.onDestroy so that IM callbacks stop reaching this
        // instance once teardown begins.
        SpeakMsgHelper.getInstance().setOnCustomMsgReceiveListener(null);
        super.onDestroy();
    }
}
