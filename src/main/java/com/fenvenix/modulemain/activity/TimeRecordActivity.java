/*
 * Shows a paged list of consumption records with pull-to-refresh and load-more paging. Each
 * refresh, from onResume or a pull, resets the cursor to 0 and clears isLoad; each load-more sets
 * isLoad and keeps the cursor. requestChannelHistory sends the current cursor through the view
 * model. A successful reply either replaces the list (refresh) or appends to it (load-more), then
 * stores the next cursor and whether more pages exist. mRequestSeq tags every request so that only
 * the newest request's callback changes the list, the spinner or the paging state.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.TimeRecordAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityTimeRecordBinding;
import com.fenvenix.modulemain.viewmodel.TimeRecordViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.ConsumeTimeBean;

import java.util.ArrayList;

@Route(path = "/activity/timerecord")
public class TimeRecordActivity extends BaseActivity<ActivityTimeRecordBinding, TimeRecordViewModel> {
    public TimeRecordAdapter recordAdapter;
    /**
     * True when the pending request came from load-more and false for a refresh. onSucceed uses it
     * to choose between appending and replacing the list.
     */
    public boolean isLoad;
    /**
     * Incremented once per request and captured by that request's callback. A reply whose captured
     * value no longer matches is dropped as stale.
     */
    private int mRequestSeq;
    /**
     * Cursor sent with the next request. 0 asks for the first page, and after each successful
     * reply it is replaced by the cursor that reply returned.
     */
    public long mCursor = 0;
    public boolean hasMore;

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            }
        }
    };

    private void initRv() {
        binding.rvRecord.addItemDecoration(new MyDecoration(DensityUtil.dp2px(mActivity, 10)));
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(mActivity));
        recordAdapter = new TimeRecordAdapter();
        binding.rvRecord.setAdapter(recordAdapter);
        // Setting isLoad before the request makes the reply append to the list rather than replace
        // it.
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            isLoad = true;
            requestChannelHistory();
        });
        recordAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Lets load-more trigger even when the first page does not fill the screen.
        recordAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        recordAdapter.setEmptyView(R.layout.item_null_record);
        binding.srfList.setOnRefreshListener(() -> requestRefresh());
    }

    /**
     * 请求刷新
     */
    private void requestRefresh() {
        // Load-more stays off while the list is reloaded from cursor 0. onSucceed turns it back on
        // only when the reply reports more pages.
        recordAdapter.getLoadMoreModule().setEnableLoadMore(false);
        isLoad = false;
        mCursor = 0;
        requestChannelHistory();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_time_record;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("消费记录");
        binding.ivBack.setOnClickListener(listener);
        initRv();
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void onResume() {
        super.onResume();
        requestRefresh();
    }

    /**
     * 请求消费记录
     */
    public void requestChannelHistory() {
        // Example: a refresh takes seq 3 and a load-more then takes seq 4. When reply 3 arrives, 3
        // != 4, so it is ignored.
        final int requestSeq = ++mRequestSeq;
        viewModel.requestList(mCursor, new RequestHandler<HeartBaseResponse<ArrayList<ConsumeTimeBean>>>() {
            @Override
            public void onError(String message) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                ToastUtil.showToast(mActivity, message);
                binding.srfList.setRefreshing(false);
                // After an error, load-more stays disabled until a later successful reply reports
                // hasMore.
                recordAdapter.getLoadMoreModule().setEnableLoadMore(false);
                recordAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<ConsumeTimeBean>> response) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                binding.srfList.setRefreshing(false);
                // A nonzero result code stops the spinner and marks the load as failed. The list
                // and cursor stay as they were.
                if (response.getResultCode() == 0) {
                    mCursor = response.getCursor();
                    hasMore = response.isHasMore();
                    ArrayList<ConsumeTimeBean> list = response.getData();
                    // Example: a refresh returns 20 items and the list becomes exactly those 20. A
                    // following load-more returning 20 more gives 40.
                    if (!isLoad) {
                        recordAdapter.setList(list);
                    } else {
                        recordAdapter.addData(list);
                    }
                    // loadMoreEnd shows the end-of-list state and disabling load-more stops
                    // further automatic requests. When more pages exist, loading is re-enabled for
                    // the next scroll.
                    if (hasMore) {
                        recordAdapter.getLoadMoreModule().loadMoreComplete();
                        recordAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    } else {
                        recordAdapter.getLoadMoreModule().loadMoreEnd();
                        recordAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    }
                } else {
                    recordAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    @Override
    public TimeRecordViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getApplication(), this)).get(TimeRecordViewModel.class);
    }

}
