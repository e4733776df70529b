/*
 * Shows the user's notification list with pull-to-refresh and cursor paging, plus entries that
 * open system messages and call records. A refresh always asks for the first page and replaces the
 * list; load-more asks from the stored cursor and appends, and only runs when the last response
 * said more rows exist. Each successful page clears the locally held count of non-system unread
 * notices. Row buttons follow or unfollow a user and patch that row in place, or open profile and
 * greeting dialogs.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.MessageAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.databinding.ActivityMessageBinding;
import com.fenvenix.modulemain.dialog.GreetDialog;
import com.fenvenix.modulemain.dialog.ProfileDialog;
import com.fenvenix.modulemain.utils.AudioUtil;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.viewmodel.MessageViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.heart.track.DataTrackHelper;
import io.speak.mediator_bean.responsebean.ChangeFollowBean;
import io.speak.mediator_bean.responsebean.MessageBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;

@Route(path = "/activity/message")
public class MessageActivity extends BaseActivity<ActivityMessageBinding, MessageViewModel> {
    public ImageView iv_red;
    public MessageAdapter mAdapter;
    /**
     * Set from each successful response; load-more sends a request only while this is true.
     */
    public boolean hasMore;
    /**
     * Cursor returned by the last successful page and used only for load-more; a refresh always
     * sends 0.
     */
    public long cursor;
    /**
     * True while the current request is a load-more; the response handler reads it to choose
     * between appending with finishLoadMore and replacing with finishRefresh.
     */
    public boolean isLoad;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    /**
     * Handles back, the system-message entry and the call-record entry; the call-record entry
     * reports the user id before it navigates.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            } else if (v.getId() == R.id.cl_system) {
                ARouter.getInstance().build("/activity/systemmessage").navigation();
            } else if (v.getId() == R.id.cl_call) {
                DataPointUtils.reportCallHistory(viewModel.getUserInfo().getUserId());
                ARouter.getInstance().build("/activity/callrecord").navigation();
            }
        }
    };

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("我的通知");
        binding.ivBack.setOnClickListener(listener);
        binding.clSystem.setOnClickListener(listener);
        binding.clCall.setOnClickListener(listener);

        // The adapter is built with the signed-in user's value from getId, not getUserId.
        mAdapter = new MessageAdapter(viewModel.getUserInfo().getId());
        binding.rvMsg.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvMsg.setHasFixedSize(true);
        binding.rvMsg.setAdapter(mAdapter);
        // Tapping reply marks that message as read through the view model.
        mAdapter.setListener(new MessageAdapter.OnReplyClickListener() {
            @Override
            public void onReply(String msgId) {
                viewModel.requestReplyRead(msgId);
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MessageBean messageBean = mAdapter.getData().get(position);
                UserInfoBean user = messageBean.getContent().getUser();
                // Rows whose content has no user ignore every child click.
                if (user == null) return;
                if (view.getId() == R.id.tv_follow) {
                    // Follow toggles: status 0 sends type 1 and any other status sends type 0; the
                    // row changes only after the server answers.
                    if (user.getFollowStatus() == 0) {
                        requestFollow(position, user.getUserId(), 1);
                    } else {
                        requestFollow(position, user.getUserId(), 0);
                    }
                } else if (view.getId() == R.id.iv_avatar) {
                    ProfileDialog.newInstance(user.getUserId(),1,1).show(getSupportFragmentManager());
                } else if (view.getId() == R.id.constraintLayout) {
                    // A tap on the row body only clears the global auto-open-microphone flag here.
                    Constants.ISAUTOOPENMIC = false;
                } else if (view.getId() == R.id.tv_greet) {
                    GreetDialog.newInstance(user).show(getSupportFragmentManager());
                }
            }
        });
        binding.srlMessage.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasMore) {
                    isLoad = true;
                    requestList();
                } else {
                    // With no more pages the load-more spinner is ended at once, because no
                    // request will be sent to end it.
                    binding.srlMessage.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLoad = false;
                requestList();
            }
        });
        // Triggers onRefresh, so the first page loads as soon as the screen is set up.
        binding.srlMessage.autoRefresh();
    }

    /**
     * type is 1 to follow and 0 to unfollow, as chosen in the child-click handler.
     */
    public void requestFollow(int position, String userId, int type) {
        viewModel.requestChangeFollow(userId, type, new RequestHandler<HeartBaseResponse<ChangeFollowBean>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(mActivity, msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ChangeFollowBean> response) {
                if (response.getResultCode() == 0) {
                    // Stores the follow status the server returns, not the one that was requested.
                    mAdapter.getData().get(position).getContent().getUser().setFollowStatus(response.getData().getFollowStatus());
                    // The row notified is the one updated above (the list has no header row).
                    mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
                }
            }
        });
    }

    public void requestList() {
        // Example: after a page that returned cursor 20, load-more asks from 20 and appends the
        // rows, while a pull-to-refresh asks from 0 and replaces the list.
        viewModel.requestList(isLoad ? cursor : 0, new RequestHandler<HeartBaseResponse<ArrayList<MessageBean>>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(mActivity, msg);
                // On a network error the matching spinner still has to be ended; the empty view is
                // left unchanged.
                if (isLoad) {
                    binding.srlMessage.finishLoadMore();
                } else {
                    binding.srlMessage.finishRefresh();
                }
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<MessageBean>> response) {
                if (response.getResultCode() == 0) {
                    cursor = response.getCursor();
                    hasMore = response.isHasMore();
                    ArrayList<MessageBean> data = response.getData();
                    if (isLoad) {
                        binding.srlMessage.finishLoadMore();
                        mAdapter.addData(data);
                    } else {
                        binding.srlMessage.finishRefresh();
                        mAdapter.setList(data);
                    }
                    // Unread totals are held by the view model; once a page is shown, non-system
                    // notices count as read and the total falls back to the system count alone, so
                    // 3 system plus 5 other becomes a total of 3.
                    if (viewModel.getUnreadMessage() != null) {
                        viewModel.getUnreadMessage().setNewOtherNoticeTotal(0);
                        viewModel.getUnreadMessage().setNewNoticeTotal(viewModel.getUnreadMessage().getNewSystemNoticeTotal());
                    }
                } else if (isLoad) {
                    binding.srlMessage.finishLoadMore();
                } else {
                    binding.srlMessage.finishRefresh();
                }
                // Runs after every answered request, whatever its result code, and shows the empty
                // layout whenever the adapter holds no rows.
                if (mAdapter.getData().size() > 0) {
                    binding.layoutEmpty.setVisibility(View.GONE);
                } else {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls the adapter's restore and releases the shared AudioUtil instance once the screen
        // is destroyed.
        mAdapter.restore();
        AudioUtil.getInstance().release();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public MessageViewModel initViewModel() {
        MainViewModelFactory instance = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, instance).get(MessageViewModel.class);
    }

    /**
     * Tracks entering a channel with the user id, the channel id, the current time in milliseconds
     * as a string, and a fixed source and location.
     */
    public void reportEnter(String channelId) {
        DataTrackHelper.trackWithParam("Enter_the_channel", "UserID", viewModel.getUserInfo().getUserId(),
                "ChannelID", channelId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "Source", "App",
                "Location","System_Information");

    }

    /**
     * Tracks leaving a channel with a fixed reason, adding the online time, identity type, online
     * count and open-microphone count held in Constants.
     */
    public void reportLeave(String channelId) {
        DataTrackHelper.trackWithParam("Leave_channel", "UserID", viewModel.getUserInfo().getUserId(),
                "ChannelID", channelId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "Source", "App",
                "Reason", "Switch",
                "OnlineTime", Constants.ONLINE_TIME+"",
                "IdentityType",Constants.IDENTITY_TYPE,
                "Online_Number", Constants.ONLINE_NUMBER+"",
                "Open_microphone_Number",Constants.OPENMIC_NUMBER+"");
    }
}
