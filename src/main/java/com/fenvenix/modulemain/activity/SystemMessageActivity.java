package com.fenvenix.modulemain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.SystemMessageAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivitySystemMessageBinding;
import com.fenvenix.modulemain.viewmodel.SystemMessageViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.SystemMessageBean;

import java.util.ArrayList;

/**
 * Paged list of system notices, loaded by cursor through pull-to-refresh and load-more.
 */
@Route(path = "/activity/systemmessage")
public class SystemMessageActivity extends BaseActivity<ActivitySystemMessageBinding, SystemMessageViewModel> {

    public SystemMessageAdapter mAdapter;
    /**
     * A cursor of 0 asks for the first page; each successful response replaces it with the
     * server's next cursor.
     */
    public long cursor;
    /**
     * isLoad decides whether the next response is appended (load more) or replaces the list
     * (refresh), so it must be set before each requestList call.
     */
    public boolean hasMore, isLoad;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_system_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("系统通知");
        binding.ivBack.setOnClickListener(listener);
        binding.rvSystem.addItemDecoration(new MyDecoration(DensityUtil.dp2px(getApplication(), 1.0f)));
        mAdapter = new SystemMessageAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ARouter.getInstance()
                        .build("/activity/main")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation(mActivity);
            }
        });
        binding.rvSystem.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvSystem.setAdapter(mAdapter);
        binding.srlMessage.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no further pages, the footer is closed without sending a request.
                if (hasMore) {
                    isLoad = true;
                    requestList();
                } else {
                    binding.srlMessage.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLoad = false;
                requestList();
            }
        });

        // Opening the screen clears the local system-notice count, so the total falls back to the
        // other notices alone. For example, 3 system + 2 other gives a new total of 2.
        if (viewModel.getUnreadMessage() != null) {
            viewModel.getUnreadMessage().setNewSystemNoticeTotal(0);
            viewModel.getUnreadMessage().setNewNoticeTotal(viewModel.getUnreadMessage().getNewOtherNoticeTotal());
        }

        // autoRefresh fires onRefresh, which clears isLoad and loads the first page.
        binding.srlMessage.autoRefresh();
    }

    public void requestList() {
        viewModel.requestList(isLoad ? cursor : 0, new RequestHandler<HeartBaseResponse<ArrayList<SystemMessageBean>>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(mActivity, message);
                if (isLoad) {
                    binding.srlMessage.finishLoadMore();
                } else {
                    binding.srlMessage.finishRefresh();
                }
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<SystemMessageBean>> response) {
                // On a non-zero result code only the indicator stops; the list, cursor and
                // hasMore keep their previous values.
                if (response.getResultCode() == 0) {
                    cursor = response.getCursor();
                    hasMore = response.isHasMore();
                    ArrayList<SystemMessageBean> messages = response.getData();
                    if (isLoad) {
                        binding.srlMessage.finishLoadMore();
                        mAdapter.addData(messages);
                    } else {
                        binding.srlMessage.finishRefresh();
                        mAdapter.setList(messages);
                    }
                } else if (isLoad) {
                    binding.srlMessage.finishLoadMore();
                } else {
                    binding.srlMessage.finishRefresh();
                }
                // The empty view is only set after a response, so an empty placeholder is not
                // shown before the first load finishes.
                mAdapter.setEmptyView(R.layout.layout_empty);
            }
        });
    }

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            }
        }
    };

    @Override
    public SystemMessageViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, factory).get(SystemMessageViewModel.class);
    }
}
