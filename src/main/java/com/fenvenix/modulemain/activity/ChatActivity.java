/*
 * Shows a one-to-one chat with the peer whose id arrives as the "userId" intent extra. Setup
 * builds the input listeners and the message list, then opens the conversation, acknowledges
 * unread messages and pages in history: the server fetch only triggers a read of the local store.
 * Outgoing text, image, voice and video messages all pass through sendMessage, which stamps the
 * sender's profile on them, sends them and scrolls to the newest row. The shared conversation's
 * in-memory list is what refreshMessages pushes into the adapter and into currentMessages.
 * onResume redraws the list and installs the chat listener, and finish removes it.
 */
package com.fenvenix.modulemain.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityChatBinding;
import com.fenvenix.modulemain.im.adapter.ChatMessageAdapter;
import com.fenvenix.modulemain.im.utils.VoicePlayerUtil;
import com.fenvenix.modulemain.im.views.VoiceRecorderView;
import com.fenvenix.modulemain.utils.pic.ImageSelectUtils;
import com.fenvenix.modulemain.viewmodel.ChatViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.heart.config.http.constants.ApiConstant;
import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_im.EMClientHelper;
import io.heart.heart_im.custom.IMChatMsgListener;
import io.heart.heart_im.db.DbHelper;
import io.heart.heart_im.db.entity.UserEntity;
import io.heart.heart_im.model.MessageEvent;
import io.heart.heart_im.presenter.EMClientListener;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.KeyBoardUtils;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ScreenUtils;
import io.heart.kit.utils.ToastUtil;
import io.reactivex.disposables.Disposable;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description ：聊天界面
 */
@Route(path = "/activity/chat")
public class ChatActivity extends BaseActivity<ActivityChatBinding, ChatViewModel> {
    /**
     * Number of messages asked for per history page, used by the first load and by each
     * pull-to-refresh.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Peer id from the intent; it is the conversation id and the recipient of every outgoing
     * message.
     */
    public String userId = "";
    /**
     * Filled only when requestUserInfo succeeds; until then the call screen receives the empty
     * defaults.
     */
    public String userName = "";
    public String avatar = "";
    /**
     * Stays true until the first onResume finishes, so that first resume always scrolls to the
     * newest message.
     */
    public boolean isFirst = true;
    /**
     * Last measured height of the message list; 0 means no layout pass has been recorded yet.
     */
    public int recyclerViewLastHeight = 0;
    /**
     * Set only by a successful requestUserInfo with non-null data; the report menu does nothing
     * while it is null.
     */
    public UserInfoBean userInfoBean;//选中的用户信息
    /**
     * Assigned in initConversation; the load, refresh and listener code all read through it.
     */
    public EMConversation conversation;
    /**
     * The camera asks for all three permissions, while voice input and calls ask only for the
     * first two.
     */
    public static final String[] REQUESTED_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    public PopupWindow popupWindow;
    /**
     * Stopped before a video opens and when the screen finishes.
     */
    public VoicePlayerUtil voicePlayerUtil;
    /**
     * Replaced on each registerListener call and cleared from the shared slot in finish.
     */
    public IMChatMsgListener imChatMsgListener;
    /**
     * Request code for the camera screen, matched in onActivityResult.
     */
    public static final int CAMERA_CODE = 200;
    public ChatMessageAdapter mAdapter;
    /**
     * The list last handed to the adapter; null until the first refreshMessages, which the height
     * listener and haveNewMessages both check.
     */
    public ArrayList<EMMessage> currentMessages;

    @Override
    public boolean isActivityDisable() {
        // True when there is no activity reference or it is destroyed or finishing; posted UI work
        // checks it before touching views.
        return mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing();
    }

    @Override
    public ChatViewModel initViewModel() {
        // The ViewModel comes from the module factory, which receives both the application and
        // this activity.
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getApplication(), this)).get(ChatViewModel.class);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public void initParam() {
        super.initParam();
        // If the extra is missing this is null, and every later conversation lookup uses that
        // value.
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        // Listeners come first, then the list, and only then the conversation, because the history
        // load ends in refreshMessages, which needs mAdapter to exist.
        voicePlayerUtil = VoicePlayerUtil.getInstance(BaseApp.getInstance());
        initListener();
        initRV();
        initConversation();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void initConversation() {
        // The final true asks the chat SDK to create the conversation when none exists locally.
        conversation = EMClientHelper.getInstance().getChatManager().getConversation(userId, EMConversation.EMConversationType.Chat, true);
        // Unread state is cleared locally first; the loop then sends a read receipt for each
        // received message, and the conversation-level ack follows.
        conversation.markAllMessagesAsRead();
        List<EMMessage> allMessages = conversation.getAllMessages();
        for (EMMessage msg : allMessages) {
            sendReadAck(msg);
        }
        try {
            EMClientHelper.getInstance().getChatManager().ackConversationRead(conversation.conversationId());
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        // moveToLast true means no start cursor, so the newest page is fetched and the list then
        // scrolls to the bottom.
        loadMoreServerMessages(PAGE_SIZE, true);

    }

    private void initListener() {
        binding.ivBack.setOnClickListener(listener);
        binding.ivMore.setOnClickListener(listener);
        binding.ivAvatarTop.setOnClickListener(listener);
        binding.tvOpen.setOnClickListener(listener);
        binding.ivCamera.setOnClickListener(listener);
        binding.ivVoice.setOnClickListener(listener);
        binding.ivCall.setOnClickListener(listener);
        binding.ivPic.setOnClickListener(listener);
        binding.tvSend.setOnClickListener(listener);
        // Every touch event goes to the recorder view, and returning true consumes the whole
        // gesture so the down, move and up events all reach it; a finished recording is sent as a
        // voice message.
        binding.llPress.setOnTouchListener((view, event) -> {
            binding.rlRecording.onPressToSpeakBtnTouch(view, event, new VoiceRecorderView.EaseVoiceRecorderCallback() {

                @Override
                public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                    sendVoiceMessage(voiceFilePath, voiceTimeLength);
                }
            });
            return true;
        });
        binding.etMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is visible only while the field holds text.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvSend.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSend.setVisibility(View.GONE);
                }
            }
        });
    }

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Dispatches on the clicked view's id; the NoDoubleClickListener base filters repeated
            // taps.
            if (v.getId() == R.id.iv_back) {
                finish();
            } else if (v.getId() == R.id.iv_more) {
                showPopupWindow();
            } else if (v.getId() == R.id.iv_avatar_top) {

            } else if (v.getId() == R.id.tv_open) {
                JPushInterface.goToAppNotificationSettings(mActivity);
            } else if (v.getId() == R.id.iv_camera) {
                // The camera screen opens only when all permissions are granted, and its result
                // returns under CAMERA_CODE; the subscription is kept so it is disposed with the
                // activity.
                Disposable disposable = new RxPermissions(mActivity).request(REQUESTED_PERMISSIONS).subscribe(aBoolean -> {
                    if (aBoolean) {
                        ARouter.getInstance().build("/activity/camera").navigation(mActivity, CAMERA_CODE);
                    }
                });
                addDisposable(disposable);
            } else if (v.getId() == R.id.iv_voice) {
                Disposable disposable = new RxPermissions(mActivity).request(REQUESTED_PERMISSIONS[0], REQUESTED_PERMISSIONS[1]).subscribe(aBoolean -> {
                    if (aBoolean) {
                        // Toggles between typing and press-to-talk: with the talk bar showing it
                        // switches back to text and restores the send button from the current
                        // text; otherwise the field goes INVISIBLE, keeping its space, and the
                        // send button is hidden.
                        if (binding.llPress.isShown()) {
                            binding.ivVoice.setImageResource(R.mipmap.icon_chat_voice);
                            binding.etMsg.setVisibility(View.VISIBLE);
                            binding.llPress.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(binding.etMsg.getText().toString())) {
                                binding.tvSend.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvSend.setVisibility(View.GONE);
                            }
                        } else {
                            binding.ivVoice.setImageResource(R.mipmap.icon_chat_input);
                            binding.etMsg.setVisibility(View.INVISIBLE);
                            binding.llPress.setVisibility(View.VISIBLE);
                            binding.tvSend.setVisibility(View.GONE);
                        }
                    }
                });
                addDisposable(disposable);
            } else if (v.getId() == R.id.iv_call) {
                Disposable disposable = new RxPermissions(mActivity).request(REQUESTED_PERMISSIONS[0], REQUESTED_PERMISSIONS[1]).subscribe(aBoolean -> {
                    if (aBoolean) {
                        // Starts a one-to-one call with the peer's id, name and avatar as known so
                        // far.
                        CallRecordActivity.requestStartSingleChat(viewModel, userId, userName, avatar, 0);
                    }
                });
                addDisposable(disposable);
            } else if (v.getId() == R.id.iv_pic) {
                //单选
                ImageSelectUtils.Single(mActivity);
            } else if (v.getId() == R.id.tv_send) {
                // Empty text is ignored, and the field is cleared only after the message has been
                // handed off.
                String text = binding.etMsg.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                sendTextMessage(text);
                binding.etMsg.setText("");
            }
        }
    };


    public void sendTextMessage(String text) {
        // Builds a text message addressed to the peer; sendMessage adds the sender profile and
        // sends it.
        EMMessage message = EMMessage.createTxtSendMessage(text, userId);
        sendMessage(message);
    }

    private void initRV() {
        // The adapter receives the peer's cached row from the local database, which
        // requestUserInfo keeps updated.
        UserEntity userById = DbHelper.getInstance().getUserById(userId);
        mAdapter = new ChatMessageAdapter(userById);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_avatar) {
                } else if (view.getId() == R.id.iv_pic) {
                    // The iv_pic child belongs to image rows, so the body is cast to an image body
                    // and its remote URL opens the full-size viewer.
                    EMMessage eMessage = mAdapter.getData().get(position);
                    String remoteUrl = ((EMImageMessageBody) eMessage.getBody()).getRemoteUrl();
                    //跳转图片大图页面
                    ARouter.getInstance().build("/activity/image").withString("uri", remoteUrl).navigation();
                } else if (view.getId() == R.id.iv_video) {
                    // Voice playback is stopped so it does not overlap the video that is about to
                    // open.
                    if (voicePlayerUtil.isPlaying()) {
                        voicePlayerUtil.stop();
                    }
                    String remoteUrl = ((EMVideoMessageBody) (mAdapter.getData().get(position)).getBody()).getRemoteUrl();
                    ARouter.getInstance().build("/activity/video").withString("uri", remoteUrl).navigation();
                }
            }
        });
        // Adds 20dp of spacing between messages.
        binding.rvMsg.addItemDecoration(new MyDecoration(DensityUtil.dp2px(mActivity, 20)));
        binding.rvMsg.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvMsg.setAdapter(mAdapter);
        binding.rvMsg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any drag or fling closes the keyboard.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    KeyBoardUtils.closeKeybord(binding.etMsg, mActivity);
                }
            }
        });
        binding.rvMsg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                int recyclerViewHeight = binding.rvMsg.getHeight();
                // The first pass only records a height. After that, a change (for example 1600 to
                // 900 px when the keyboard opens) scrolls to the last message so it stays visible.
                if (recyclerViewLastHeight == 0) {
                    recyclerViewLastHeight = recyclerViewHeight;
                }
                //高度变化判断为软键盘弹出或收起
                if (recyclerViewLastHeight != recyclerViewHeight) {
                    //键盘弹出或收起
                    if (currentMessages != null) {
                        //跳到最新的消息超出屏幕能看到的消息的部分，保证最后一条能显示
                        seekToPosition(currentMessages.size() - 1);
                    }
                }
                // Always stored, so the next layout pass compares against the latest height.
                recyclerViewLastHeight = recyclerViewHeight;
            }
        });
        binding.srfList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down pages in older messages; moveToLast false keeps the view near the
                // loaded rows rather than jumping to the bottom.
                loadMoreServerMessages(PAGE_SIZE, false);
            }
        });
        // Only pull-down paging is used; there is no load-more at the bottom.
        binding.srfList.setEnableLoadMore(false);
        //软键盘弹起挤压布局
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);
                        // The gap between the root view's bottom and the visible frame's bottom is
                        // the covered area. For example, 2400 minus 1500 gives 900, and with a 120
                        // px navigation bar the margin becomes 780.
                        int height = decorView.getRootView().getHeight() - rect.bottom;
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.clRoot.getLayoutParams();
                        // Only a changed margin asks for a new layout: asking on every pass would lay
                        // the screen out again on every frame.
                        int bottom = ScreenUtils.hasNavigationBar(mActivity) ? height - ScreenUtils.getNavigationBarHeight(mActivity) : height;
                        if (layoutParams.bottomMargin == bottom) {
                            return;
                        }
                        if (ScreenUtils.hasNavigationBar(mActivity)) {
                            layoutParams.setMargins(0, 0, 0, height - ScreenUtils.getNavigationBarHeight(mActivity));
                        } else {
                            layoutParams.setMargins(0, 0, 0, height);
                        }
                        binding.clRoot.setLayoutParams(layoutParams);
                        // Applies the new bottom margin so the content sits above the keyboard.
                        binding.clRoot.requestLayout();
                    }
                });

    }

    private void finishRefresh() {
        // Stops the pull-to-refresh indicator; every exit path of the local load reaches this or
        // refreshMessages.
        binding.srfList.finishRefresh();
    }

    /**
     * 加载服务端历史消息
     *
     * @param pageSize
     * @param moveToLast pageSize为单次加载的条数，moveToLast表示下拉加载数据后用于滚动到列表底部
     */
    public void loadMoreServerMessages(final int pageSize, final boolean moveToLast) {
        KLog.e("chatlog", "刷新列表loadMoreServerMessages");
        int chatMessageCount = getCacheMessageCount();
        String startMsgId = "";
        // An empty cursor fetches the newest page. When paging older messages, the id at index 0,
        // which this code treats as the oldest loaded message, is the cursor.
        if (!moveToLast && chatMessageCount > 0) {
            startMsgId = conversation.getAllMessages().get(0).getMsgId();
        }
        // The fetched page is not read here; success and failure both post loadMoreLocalMessages
        // to the list's thread, so what is shown always comes from the local store.
        EMClientHelper.getInstance().getChatManager().asyncFetchHistoryMessage(userId, EMConversation.EMConversationType.Chat, pageSize, startMsgId, new EMValueCallBack<EMCursorResult<EMMessage>>() {
            @Override
            public void onSuccess(EMCursorResult<EMMessage> value) {
                binding.rvMsg.post(new Runnable() {
                    @Override
                    public void run() {
                        loadMoreLocalMessages(pageSize, moveToLast);
                    }
                });
            }

            @Override
            public void onError(int error, String errorMsg) {
                binding.rvMsg.post(new Runnable() {
                    @Override
                    public void run() {
                        loadMoreLocalMessages(pageSize, moveToLast);
                    }
                });
            }
        });
    }

    /**
     * 获取缓存中的消息列表
     *
     * @return 缓存中的消息数量
     */
    public int getCacheMessageCount() {
        // A null list counts as zero messages.
        List<EMMessage> allMessages = conversation.getAllMessages();
        if (allMessages == null) {
            return 0;
        }
        return allMessages.size();
    }

    /**
     * 加载本地历史消息
     *
     * @param pageSize
     * @param moveToLast pageSize为单次加载的条数，moveToLast表示下拉加载数据后用于滚动到列表底部
     */
    private void loadMoreLocalMessages(final int pageSize, boolean moveToLast) {
        KLog.e("chatlog", "刷新列表loadMoreLocalMessages");
        List<EMMessage> allMessages = conversation.getAllMessages();
        int currentCount = allMessages == null ? 0 : allMessages.size();
        // Once memory holds as many messages as the conversation stores (for example 35 of 35),
        // there is nothing left to page: the first load scrolls to the bottom, and a pull-down
        // shows the no-more toast.
        if (currentCount >= conversation.getAllMsgCount()) {
            finishRefresh();
            if (moveToLast) {
                seekToPosition(conversation.getAllMessages().size() - 1);
            } else {
                ToastUtil.showToast(mActivity, "没有更多的消息了");
            }
            return;
        }
        String msgId = "";
        // The oldest loaded id is the cursor; with nothing loaded it stays empty and loading
        // starts from the newest.
        if (currentCount > 0) {
            msgId = allMessages.get(0).getMsgId();
        }
        List<EMMessage> messages = null;
        try {
            // Exceptions are swallowed, leaving messages null, which the next check treats the
            // same as an empty page.
            messages = conversation.loadMoreMsgFromDB(msgId, pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (messages == null || messages.isEmpty()) {
            finishRefresh();
            return;
        }
        KLog.e("chatlog", "刷新列表loadMoreLocalMessages");
        // Redraws from the conversation's full list, which getAllMessages returns with the newly
        // read rows.
        refreshMessages();
        // The first load scrolls to the final row. Paging scrolls to the last of the rows just
        // loaded: 20 older messages give index 19, which sits just above the message that was
        // previously at the top.
        int newSize = moveToLast ? conversation.getAllMessages().size() : messages.size();
        seekToPosition(newSize - 1);
    }

    private void seekToPosition(int position) {
        if (isActivityDisable()) {
            return;
        }
        // An empty list yields -1, which is clamped to 0.
        if (position < 0) {
            position = 0;
        }
        RecyclerView.LayoutManager layoutManager = binding.rvMsg.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            if (isActivityDisable()) {
                return;
            }
            int finalPosition = position;
            // Posted so the scroll runs after pending adapter changes have been laid out.
            binding.rvMsg.post(new Runnable() {
                @Override
                public void run() {
                    setMoveAnimation(layoutManager, finalPosition);
                }
            });
        }
    }

    private void setMoveAnimation(RecyclerView.LayoutManager layoutManager, int position) {
        // Over 500 ms each frame places the target row at an offset from the list's start edge,
        // moving from 200 px above it to flush, which gives a short slide in.
        ValueAnimator va = ValueAnimator.ofInt(-200, 0);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int offsetValues = (int) animation.getAnimatedValue();
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, offsetValues);
            }
        });
        va.setDuration(500);
        va.start();
    }

    /***
     * 判断有没有新消息
     */
    public boolean haveNewMessages() {
        // True only when the conversation's last message is newer than the last shown one; with no
        // shown list, no conversation or no last message it is false.
        if (currentMessages != null && !currentMessages.isEmpty() && conversation != null && conversation.getLastMessage() != null) {
            long msgTime = conversation.getLastMessage().getMsgTime();
            if (msgTime > currentMessages.get(currentMessages.size() - 1).getMsgTime()) {
                return true;
            }
        }
        return false;
    }

    public void sendImageMessage(String filePath) {
        EMMessage imageSendMessage = EMMessage.createImageSendMessage(filePath, false, userId);
        sendMessage(imageSendMessage);
    }

    public void sendImageMessage(Uri imageUri) {
        EMMessage imageSendMessage = EMMessage.createImageSendMessage(imageUri, false, userId);
        sendMessage(imageSendMessage);
    }

    public void sendVoiceMessage(String filePath, int length) {
        EMMessage voiceSendMessage = EMMessage.createVoiceSendMessage(filePath, length, userId);
        sendMessage(voiceSendMessage);
    }

    public void sendVideoMessage(String videoFilePath, String thumbPath, int videoLength) {
        EMMessage videoSendMessage = EMMessage.createVideoSendMessage(videoFilePath, thumbPath, videoLength, userId);
        sendMessage(videoSendMessage);
    }

    public void sendVideoMessage(Uri videoFilePath, String thumbPath, int videoLength) {
        EMMessage videoSendMessage = EMMessage.createVideoSendMessage(videoFilePath, thumbPath, videoLength, userId);
        sendMessage(videoSendMessage);
    }

    public void sendMessage(EMMessage message) {
        // A null message comes from a builder that could not create it, which the toast attributes
        // to a missing attachment.
        if (message == null) {
            ToastUtil.showToast(mActivity, "请检查消息附件是否存在！");
            return;
        }
        // The sender's own avatar and name travel as message attributes, and the
        // forced-notification flag is set on every outgoing message.
        UserInfoBean userBean = viewModel.getUserInfo();
        message.setAttribute("avatar", userBean.getAvatar());
        message.setAttribute("userName", userBean.getUserName());
        message.setAttribute("em_force_notification", true);
        EMClientHelper.getInstance().getChatManager().sendMessage(message);
        KLog.e("chatlog", "刷新列表sendMessage");
        // Redraws and scrolls so the sent message is visible at once.
        refreshToLatest();
    }

    /**
     * 发送消息已读回执
     *
     * @param message
     */
    public void sendReadAck(EMMessage message) {
        // Receipts go only to received, not-yet-acked one-to-one messages; a failed receipt is
        // printed and skipped.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    EMClientHelper.getInstance().getChatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows or hides the notification-permission banner on every resume.
        checkNotifi();
        // The first visit, or a newer message arriving while away, scrolls to the bottom;
        // otherwise the list is redrawn without moving.
        if (isFirst || haveNewMessages()) {
            //就进来了要加载最新的消息
            KLog.e("chatlog", "刷新列表onResume-refreshToLatest");
            refreshToLatest();
        } else {
            KLog.e("chatlog", "刷新列表onResume-refreshMessages");
            refreshMessages();
        }
        isFirst = false;
        //普通聊天消息接收
        registerListener();
    }

    public void refreshMessages() {
        KLog.e("chatlog", "刷新列表");
        if (isActivityDisable()) {
            return;
        }
        // Work is moved to the UI thread so SDK callbacks on any thread can call this.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The cast relies on getAllMessages returning an ArrayList; the adapter and
                // currentMessages receive the same reference.
                ArrayList<EMMessage> allMessages = (ArrayList<EMMessage>) conversation.getAllMessages();
                conversation.markAllMessagesAsRead();
                mAdapter.setList(allMessages);
                currentMessages = allMessages;
                finishRefresh();
            }
        });
    }

    public void refreshToLatest() {
        KLog.e("chatlog", "刷新列表refreshToLatest");
        if (isActivityDisable()) {
            return;
        }
        refreshMessages();
        // Scrolls to the last message after the redraw; seekToPosition posts the scroll, so it
        // runs after the list update.
        seekToPosition(conversation.getAllMessages().size() - 1);
    }

    public void registerListener() {
        imChatMsgListener = new IMChatMsgListener() {
            @Override
            public void onMessageReceived(List<EMMessage> list) {
                KLog.e("chatlog", "刷新列表onMessageReceived");
                for (EMMessage message : list) {
                    // Only messages belonging to this conversation get read receipts; messages for
                    // other chats are left alone.
                    if (conversation.conversationId().equals(message.conversationId())) {
                        sendReadAck(message);
                    }
                }
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> list) {

            }

            @Override
            public void onMessageRead(List<EMMessage> list) {
                KLog.e("chatlog", "刷新列表onMessageRead");
                // Read, delivered, recalled and changed events all redraw the whole list so status
                // marks stay current.
                refreshMessages();
            }

            @Override
            public void onMessageDelivered(List<EMMessage> list) {
                KLog.e("chatlog", "刷新列表onMessageDelivered");
                refreshMessages();
            }

            @Override
            public void onMessageRecalled(List<EMMessage> list) {
                KLog.e("chatlog", "刷新列表onMessageRecalled");
                refreshMessages();
            }

            @Override
            public void onMessageChanged(@NonNull EMMessage emMessage, @NonNull Object o) {
                KLog.e("chatlog", "刷新列表onMessageChanged");
                refreshMessages();
            }
        };
        // The helper holds one listener, so this replaces any earlier one; finish clears it.
        EMClientListener.getInstance().setChatMsgListener(imChatMsgListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(MessageEvent messageEvent) {
        String type = messageEvent.getType();
        // Delivered on the main thread; only the "chatmessage" type causes a redraw and scroll,
        // and other types are ignored.
        if (type.equals("chatmessage")) {
            KLog.e("chatlog", "刷新列表receiveMsg");
            refreshToLatest();
        }
    }

    @Override
    public void onStart() {
        // The peer's profile is requested again on every start, so the title and online status
        // stay fresh.
        super.onStart();
        //用户信息
        requestUserInfo(userId);
    }

    public void requestUserInfo(String userId) {
        viewModel.requestUserInfo(userId, new RequestHandler<HeartBaseResponse<UserInfoBean>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(mActivity, message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<UserInfoBean> response) {
                // Only result code 0 is handled; a success with null data shows the server's
                // message, and other codes show nothing.
                if (response.getResultCode() == 0) {
                    //个人信息操作
                    userInfoBean = response.getData();
                    if (userInfoBean != null) {
                        binding.tvTitle.setText(userInfoBean.getUserName());
                        binding.tvTime.setText(userInfoBean.getOnlineStatusDesc());
                        GlideUtils.loadRound(mActivity, userInfoBean.getAvatar(), binding.ivAvatarTop);
                        userName = userInfoBean.getUserName();
                        avatar = userInfoBean.getAvatar();
                        // Caches the peer so the adapter built in initRV has a name and avatar on
                        // the next visit.
                        DbHelper.getInstance().saveUser(new UserEntity(userId, userName, avatar));
                    } else {
                        ToastUtil.showToast(mActivity, response.getMsg());
                    }

                }
            }
        });
    }

    public void showPopupWindow() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_more, null);
        // The content view is made focusable before it is wrapped in the popup.
        inflate.setFocusable(true);
        inflate.setFocusableInTouchMode(true);
        View tvReport = inflate.findViewById(R.id.tv_report);
        tvReport.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The popup is dismissed before the report action is handled.
                popupWindow.dismiss();
                if (userInfoBean == null) {
                    return;
                }
                // The report link carries both user ids, so nothing opens until requestUserInfo
                // has loaded userInfoBean.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://speak:8888/webActivity?webUrl=" + ApiConstant.getHostUrl(3) + "&reportFromUserid=" + viewModel.getUserInfo().getUserId() + "&reportToUserid=" + userInfoBean.getUserId() + "&title=举报"));
                startActivity(intent);
            }
        });

        // A focusable wrap-content popup placed 88dp to the left of and 10 px below the more
        // button.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAsDropDown(binding.ivMore, -DensityUtil.dp2px(mActivity, 88), 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && !selectList.isEmpty()) {
                    LocalMedia media = selectList.get(0);
                    String filePath = "";
                    if (media.isCompressed()) {
                        filePath = media.getCompressPath();
                    } else {
                        filePath = media.getPath();
                    }
                    sendImageMessage(filePath);
                }
            } else if (requestCode == CAMERA_CODE) {
                //拍照
                int type = data.getIntExtra("type", 11);
                if (type == 11) {
                    //照片
                    String bitmapStr = data.getStringExtra("bitmap");
                    sendImageMessage(bitmapStr);
                } else if (type == 12) {
                    String bitmap = data.getStringExtra("bitmap");
                    String url = data.getStringExtra("url");
                    //获取时长
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    // Duration is read in whole seconds (2500 ms gives 2); a read failure or a
                    // clip under one second leaves 0, which is sent as 1. The player is released
                    // in every case.
                    int time = 0;
                    try {
                        mediaPlayer.setDataSource(url);
                        mediaPlayer.prepare();
                        time = mediaPlayer.getDuration() / 1000;
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        mediaPlayer.release();
                    }
                    sendVideoMessage(url, bitmap, time == 0 ? 1 : time);
                }
            }
        }
    }

    @Override
    public void finish() {
        // Playback is stopped and the shared chat listener is detached, so later SDK events no
        // longer reach this screen.
        super.finish();
        //停止语音播放
        if (voicePlayerUtil.isPlaying()) {
            voicePlayerUtil.stop();
        }
        EMClientListener.getInstance().setChatMsgListener(null);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Acts only when the window's soft input mode is not the hidden state and a view holds
        // focus, since the window token comes from that view.
        if (this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (mActivity.getCurrentFocus() != null)
                ((InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void checkNotifi() {
        // Any value other than 1 counts as notifications being off and shows the banner, whose
        // tv_open button opens the system settings.
        if (JPushInterface.isNotificationEnabled(mActivity) != 1) {
            binding.clNotifi.setVisibility(View.VISIBLE);
        } else {
            binding.clNotifi.setVisibility(View.GONE);
        }
    }
}
