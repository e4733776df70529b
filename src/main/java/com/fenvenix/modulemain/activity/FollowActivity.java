/*
 * Shows, in a RecyclerView inside a refresh layout, either the users the signed-in user follows or
 * that user's fans, chosen by the "type" extra. Pull-to-refresh and load-more both call
 * requestList. It sends cursor 0 for a refresh or the stored cursor for load more, picks the fans
 * or follow request by type, and on success stores the new cursor and hasMore. isLoad then decides
 * whether the rows are appended or replace the list. A row's follow button sends requestFollow and
 * redraws only that row; its avatar opens a profile dialog.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.FollowAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityFollowListBinding;
import com.fenvenix.modulemain.dialog.ProfileDialog;
import com.fenvenix.modulemain.viewmodel.FollowViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.ChangeFollowBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;

/**
 * The users the signed-in user follows (extra "type" 1, the default) or its fans (type 2), paged by
 * cursor through pull-to-refresh and load-more. Each row's button follows or unfollows that user.
 */
@Route(path = "/activity/focus")
public class FollowActivity extends BaseActivity<ActivityFollowListBinding, FollowViewModel> {

    public FollowAdapter mAdapter;
    /**
     * 2 shows the fans list; any other value, including the default 1, shows the follow list.
     */
    public int type;
    /**
     * A cursor of 0 asks for the first page; each successful response replaces it with the
     * server's next cursor.
     */
    public long cursor;
    /**
     * isLoad decides whether the next response is appended (load more) or replaces the list
     * (refresh).
     */
    public boolean hasMore, isLoad;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_follow_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        // Read here before the title is set and before autoRefresh starts the first request, which
        // reads type.
        type = getIntent().getIntExtra("type", 1);
        viewModel.lv_title.setValue(type == 2 ? "我的粉丝" : "我的关注");
        binding.ivBack.setOnClickListener(listener);
        // Adds a 1 dp divider between rows, converted to pixels for this screen.
        binding.rcvFollow.addItemDecoration(new MyDecoration(DensityUtil.dp2px(getApplication(), 1.0f)));
        mAdapter = new FollowAdapter();
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The tapped row's data is looked up by adapter position at tap time.
                UserInfoBean user = mAdapter.getData().get(position);
                if (view.getId() == R.id.tv_follow) {
                    // Toggle: status 0 sends a follow (1), and any other status sends 0.
                    requestFollow(position, user.getUserId(), user.getFollowStatus() == 0 ? 1 : 0);
                } else if (view.getId() == R.id.iv_avator) {
                    ProfileDialog.newInstance(user.getUserId(), 1, 1).show(getSupportFragmentManager());
                }
            }
        });
        binding.rcvFollow.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rcvFollow.setAdapter(mAdapter);
        binding.srfFollow.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last response said there are no more pages, the load-more indicator is
                // stopped without a request.
                if (hasMore) {
                    isLoad = true;
                    requestList();
                } else {
                    binding.srfFollow.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always replaces the list, because requestList then sends cursor 0.
                isLoad = false;
                requestList();
            }
        });
        // Shows the refresh indicator and runs onRefresh, which loads the first page.
        binding.srfFollow.autoRefresh();
    }

    public void requestList() {
        RequestHandler<HeartBaseResponse<ArrayList<UserInfoBean>>> handler = new RequestHandler<HeartBaseResponse<ArrayList<UserInfoBean>>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(mActivity, message);
                // Both indicators are stopped, since either a refresh or a load more may be
                // waiting on this request.
                binding.srfFollow.finishRefresh();
                binding.srfFollow.finishLoadMore();
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<UserInfoBean>> response) {
                binding.srfFollow.finishRefresh();
                binding.srfFollow.finishLoadMore();
                // With a non-zero result code, the list, cursor and hasMore stay as they were.
                if (response.getResultCode() == 0) {
                    cursor = response.getCursor();
                    hasMore = response.isHasMore();
                    if (isLoad) {
                        // Load more appends the page under the rows already shown; a refresh puts
                        // the page in their place.
                        mAdapter.addData(response.getData());
                    } else {
                        mAdapter.setList(response.getData());
                    }
                }
                // Set after every successful answer; BaseQuickAdapter shows the empty layout only
                // while the list has no rows.
                mAdapter.setEmptyView(R.layout.layout_empty);
            }
        };
        if (type == 2) {
            // For example, a refresh sends 0; if the server answers cursor 20 with hasMore true,
            // the next load more sends 20.
            viewModel.requestFansList(isLoad ? cursor : 0, handler);
        } else {
            viewModel.requestFollowList(isLoad ? cursor : 0, handler);
        }
    }

    /**
     * followType is the value to send: 1 to follow and 0 to unfollow, as chosen in the row click.
     */
    public void requestFollow(int position, String userId, int followType) {
        viewModel.requestChangeFollow(userId, followType, new RequestHandler<HeartBaseResponse<ChangeFollowBean>>() {
            @Override
            public void onError(String msg) {
                // On error the row keeps its old status, so the button still shows the state
                // before the tap.
                ToastUtil.showToast(mActivity, msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ChangeFollowBean> response) {
                if (response.getResultCode() == 0) {
                    // The row keeps its place and shows the status the server answered.
                    mAdapter.getData().get(position).setFollowStatus(response.getData().getFollowStatus());
                    // Only the changed row is redrawn, so the scroll position and other rows are
                    // kept.
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Only the back button uses this listener; it closes the screen.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            }
        }
    };

    @Override
    public FollowViewModel initViewModel() {
        // The shared factory builds FollowViewModel, and ViewModelProviders keeps one instance for
        // this activity.
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, factory).get(FollowViewModel.class);
    }
}
