/*
 * Lists the channels the user has joined before in a paged RecyclerView, fetched through
 * HistoryChannelViewModel with a server cursor. Each onResume and each swipe refresh restarts from
 * cursor 0 and replaces the list. The adapter's load-more module appends the pages after that, and
 * joinedIsLoad chooses between replacing and appending. A request sequence counter drops responses
 * from superseded requests. Tapping an item enters that chat room through a lazily created
 * ChatRoomManager. Long-pressing an item shows a GuideView bubble: it offers switch and settings
 * dialogs when the current user hosts the channel, or a delete confirmation otherwise.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.ChannelAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.databinding.ActivityHistoryChannelBinding;
import com.fenvenix.modulemain.dialog.ChannelSwitchDialog;
import com.fenvenix.modulemain.dialog.NormalMultipleDialog;
import com.fenvenix.modulemain.dialog.SpeakSettingDialog;
import com.fenvenix.modulemain.enumtype.ChannelType;
import com.fenvenix.modulemain.enumtype.EnterType;
import com.fenvenix.modulemain.presenter.ChatRoomManager;
import com.fenvenix.modulemain.listener.DialogOnClickListener;
import com.fenvenix.modulemain.viewmodel.HistoryChannelViewModel;
import com.fenvenix.modulemain.views.GuideView;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.heart.track.DataTrackHelper;
import io.speak.mediator_bean.responsebean.ChannelBean;

import java.util.ArrayList;

@Route(path = "/activity/historychannel")
public class HistoryChannelActivity extends BaseActivity<ActivityHistoryChannelBinding, HistoryChannelViewModel> {

    public ChannelAdapter joinedAdapter;
    public ChatRoomManager chatRoomManager;
    /**
     * Paging cursor sent to the server as a string. 0 asks for the first page, and each successful
     * response replaces it with the server's next cursor.
     */
    public long           joinedCursor;
    public boolean        joinedHasMore;
    /**
     * True while the pending request is a load-more, so its page is appended. False for a refresh,
     * whose page replaces the list.
     */
    public boolean        joinedIsLoad;
    /**
     * The most recently built bubble. The bubble's own click handlers read this field to hide it.
     */
    public GuideView      guideView;
    /**
     * Incremented for every history request. A response is applied only if its captured value
     * still equals this field.
     */
    private int           joinedRequestSeq;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_history_channel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("曾经加入过");
        binding.ivBack.setOnClickListener(listener);
        initRvJoined();
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public HistoryChannelViewModel initViewModel() {
        HistoryChannelViewModel mViewModel  = ViewModelProviders.of(this, MainViewModelFactory.getInstance(getApplication(), this)).get(HistoryChannelViewModel.class);
        return mViewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (chatRoomManager != null) {
            chatRoomManager.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        requestRefresh();
    }

    //*************************************RV******************************************

    private void initRvJoined() {
        // Item spacing of 5dp, converted to pixels for the decoration.
        binding.rvJoined.addItemDecoration(new MyDecoration(DensityUtil.dp2px(mActivity, 5)));
        binding.rvJoined.setLayoutManager(new LinearLayoutManager(mActivity));
        joinedAdapter = new ChannelAdapter();
        joinedAdapter.setAnimationEnable(true);
        binding.rvJoined.setAdapter(joinedAdapter);
        joinedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ChannelBean channelBean = joinedAdapter.getData().get(position);
                if (channelBean == null) {
                    return;
                }
                requestEnter(channelBean.getChatRoomId(), channelBean.getId(), EnterType.ENTERROOM);
            }
        });
        joinedAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ChannelBean channelBean = joinedAdapter.getData().get(position);
                if (channelBean == null) {
                    return false;
                }
                View customGudeView;
                // Host check: the bubble's content depends on whether the channel's host id equals
                // the logged-in user's id.
                if (TextUtils.equals(channelBean.getHostUserId(), viewModel.getUserInfo().getUserId())) {
                    customGudeView = LayoutInflater.from(mActivity).inflate(R.layout.layout_host_manager, null);
                    customGudeView.findViewById(R.id.tv_switch).setOnClickListener (new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each host action opens its dialog and then hides the bubble so the
                            // dialog is not covered.
                            ChannelSwitchDialog.newInstance(channelBean)
                                               .show(mActivity.getSupportFragmentManager());
                            guideView.hide();
                        }
                    });
                    customGudeView.findViewById(R.id.tv_set).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SpeakSettingDialog.newInstance(channelBean)
                                              .show(mActivity.getSupportFragmentManager());
                            guideView.hide();
                        }
                    });
                }
                else {
                    customGudeView = LayoutInflater.from(mActivity)
                                                   .inflate(R.layout.layout_delete,
                                                            null);
                    customGudeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            guideView.hide();
                            // The channel name is looked up by position when the bubble is tapped,
                            // not when the long press happened.
                            NormalMultipleDialog dialog = NormalMultipleDialog.newInstance("删除", "取消", "要将群「" + joinedAdapter.getData().get(position).getName() + "」删除吗？");
                            dialog.show(mActivity.getSupportFragmentManager());
                            dialog.setDialogListener(new DialogOnClickListener() {
                                @Override
                                public void onCommitClick() {
                                    // Passes the position captured at long-press time.
                                    // requestDelete reads the bean at that position when
                                    // confirmed.
                                    requestDelete(position);
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                        }
                    });
                }
                // Anchors the bubble above the pressed item view and shifts it up by 20dp, with a
                // rounded rectangular highlight. Tapping outside dismisses it. The field is
                // overwritten on every long press, so hide() calls in the handlers above always
                // reach the latest bubble.
                guideView = GuideView.Builder
                        .newInstance(mActivity)
                        .setTargetView(view)
                        .setCustomGuideView(customGudeView)
                        .setOffset(0, -DensityUtil.dp2px(getApplication(),20))
                        .setRadius(30)
                        .setDirction(GuideView.Direction.TOP)
                        .setShape(GuideView.MyShape.RECTANGULAR)
                        .setBgColor(getResources().getColor(R.color._CC201B41))
                        .setOnclickExit(true)
                        .setOnclickListener(new GuideView.OnClickCallback() {
                            @Override
                            public void onClickedGuideView() {
                                guideView.hide();
                            }
                        })
                        .build();
                guideView.show();
                // Returning true marks the long press as handled.
                return true;
            }
        });
        joinedAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Marks this request as a load-more so onSucceed appends instead of replacing.
                joinedIsLoad = true;
                requestChannelHistory();
            }
        });
        // Load-more fires automatically at the end of the list, even when the first page does not
        // fill the screen.
        joinedAdapter.getLoadMoreModule().setAutoLoadMore(true);
        joinedAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        // Shown by the adapter whenever its data list is empty, for example after a refresh
        // returns only filtered-out entries.
        joinedAdapter.setEmptyView(R.layout.item_null_history);
        binding.srfChannel.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestRefresh();
            }
        });
    }

    private void requestRefresh() {
        // Load-more is switched off until the first page returns, so no append can start against a
        // list that is about to be replaced. Resetting the cursor and joinedIsLoad makes the
        // response replace the list.
        joinedAdapter.getLoadMoreModule().setEnableLoadMore(false);
        joinedIsLoad = false;
        joinedCursor = 0;
        requestChannelHistory();
    }

    /**
     * Sends an "Enter_the_channel" tracking event with the user id, the channel, the current epoch
     * milliseconds, a fixed "App" source and the caller's location.
     */
    public void reportEnter(String chatRoomId, String source) {
        DataTrackHelper.trackWithParam("Enter_the_channel", "UserID",
                                       viewModel.getUserInfo().getUserId(),
                                       "ChannelID",
                                       chatRoomId, "Time",
                                       String.valueOf(System.currentTimeMillis()),
                                       "Source", "App",
                                       "Location", source);
    }

    /**
     * Sends a "Leave_channel" tracking event with reason "Switch". The online time, identity type
     * and counts come from the shared values in Constants at call time.
     */
    public void reportLeave(String chatRoomId) {
        DataTrackHelper.trackWithParam("Leave_channel", "UserID",
                                       viewModel.getUserInfo().getUserId(),
                                       "ChannelID",
                                       chatRoomId, "Time",
                                       String.valueOf(System.currentTimeMillis()),
                                       "Source", "App",
                                       "Reason", "Switch",
                                       "OnlineTime",
                                       String.valueOf(Constants.ONLINE_TIME),
                                       "IdentityType",
                                       Constants.IDENTITY_TYPE,
                                       "Online_Number",
                                       String.valueOf(Constants.ONLINE_NUMBER),
                                       "Open_microphone_Number",
                                       String.valueOf(Constants.OPENMIC_NUMBER));
    }

    public NoDoubleClickListener listener = new NoDoubleClickListener() {

        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.iv_back) {
                finish();
            }
        }
    };
    //*************************************Request******************************************

    public void requestChannelHistory() {
        // Example: a load-more goes out with seq 2, then a refresh goes out with seq 3. When seq
        // 2's response arrives, 2 does not equal 3, so it is dropped and cannot append a stale
        // page onto the fresh list.
        final int requestSeq = ++joinedRequestSeq;
        viewModel.requestChannelHistory("" + joinedCursor, new RequestHandler<HeartBaseResponse<ArrayList<ChannelBean>>>() {
            @Override
            public void onError(String msg) {
                if (requestSeq != joinedRequestSeq) {
                    return;
                }
                ToastUtil.showToast(mActivity, msg);
                // Stops the refresh spinner and puts the load-more footer into its failed state.
                binding.srfChannel.setRefreshing(false);
                joinedAdapter.getLoadMoreModule().setEnableLoadMore(false);
                joinedAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<ChannelBean>> heartBaseResponse) {
                if (requestSeq != joinedRequestSeq) {
                    return;
                }
                binding.srfChannel.setRefreshing(false);
                if (heartBaseResponse.getResultCode() == 0) {
                    // Stores the server cursor and the has-more flag for the next load-more
                    // request.
                    joinedCursor = heartBaseResponse.getCursor();
                    joinedHasMore = heartBaseResponse.isHasMore();
                    ArrayList<ChannelBean> data = heartBaseResponse.getData();
                    ArrayList<ChannelBean> clear = new ArrayList<>();
                    // Keeps only non-null entries whose id differs from Constants.NEW_CHANNEL. A
                    // page made up entirely of such entries adds nothing, but the cursor still
                    // advances.
                    for (int i = 0; i < data.size(); i++) {
                        ChannelBean channelBean = data.get(i);
                        if (channelBean != null && TextUtils.equals(channelBean.getId(), Constants.NEW_CHANNEL) == false) {
                            clear.add(channelBean);
                        }
                    }

                    if (joinedIsLoad == false) {
                        joinedAdapter.setList(clear);
                    }
                    else {
                        joinedAdapter.addData(clear);
                    }
                    // When more pages exist, loadMoreComplete lets the next page be requested.
                    // Otherwise loadMoreEnd shows the end state and load-more stays off.
                    if (joinedHasMore) {
                        joinedAdapter.getLoadMoreModule().loadMoreComplete();
                        joinedAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    }
                    else {
                        joinedAdapter.getLoadMoreModule().loadMoreEnd();
                        joinedAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    }
                }
                else {
                    // A non-zero result code shows the server's message and puts load-more into
                    // the failed state.
                    ToastUtil.showToast(mActivity, heartBaseResponse.getMsg());
                    joinedAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    joinedAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    public void requestEnter(String chatRoomId, String channelId, EnterType enterType) {
        // Joins the IM chat room, then the server channel, and goes back to the room page.
        if (chatRoomManager == null) {
            // Created on the first entry and reused for later taps. onDestroy releases it only if
            // it was ever created.
            chatRoomManager = new ChatRoomManager();
        }
        chatRoomManager.requestRoomEnter(chatRoomId, channelId, null, false, ChannelType.GROUPCHAT, null, channelBean -> {
            ChatRoomManager.postEntered();
            finish();
        });
    }

    public void requestDelete(int position) {
        // The bean is captured before the request so that, on success, it is found again with
        // indexOf. If the list was refreshed in the meantime, the row is found by value rather
        // than by its old position. An index of -1 (no longer listed) removes nothing.
        final ChannelBean deleteBean = joinedAdapter.getData().get(position);
        viewModel.requestDelete(deleteBean.getId(), new RequestHandler<HeartBaseResponse>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(mActivity, msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse heartBaseResponse) {
                if (heartBaseResponse.getResultCode() == 0) {
                    int index = joinedAdapter.getData().indexOf(deleteBean);
                    if (index >= 0) {
                        joinedAdapter.removeAt(index);
                    }
                }
            }
        });
    }
}
