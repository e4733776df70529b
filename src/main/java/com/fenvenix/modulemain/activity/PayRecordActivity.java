/*
 * Shows the user's consumption records as a paged list that reloads from the first page on every
 * resume or pull-to-refresh and adds later pages when the adapter's load-more module fires. Both
 * paths go through requestChannelHistory, which sends the current cursor to the view model. The
 * callback then stores the next cursor and the has-more flag, and either replaces or extends the
 * list. The cursor, the isLoad flag and a request sequence number are shared between these paths,
 * so that the last request sent is the only one whose answer reaches the screen.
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
import com.fenvenix.modulemain.adapter.RecordAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityPayRecordBinding;
import com.fenvenix.modulemain.viewmodel.PayRecordViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.ConsumeBean;

import java.util.ArrayList;

/**
 *  消费记录
 */
@Route(path = "/activity/payrecord")
public class PayRecordActivity extends BaseActivity<ActivityPayRecordBinding, PayRecordViewModel> {

    public RecordAdapter recordAdapter;

    /**
     * Paging position sent with each request. A refresh resets it to 0, and each successful
     * response overwrites it with the cursor the server returned.
     */
    public long mCursor;

    /**
     * Taken from the last successful response. It decides whether the load-more module is
     * re-enabled or marked as finished.
     */
    public boolean hasMore;

    /**
     * True when the pending request is for a further page and false for a refresh. onSucceed reads
     * it to append to the list or replace it.
     */
    public boolean isLoad;
    /**
     * Incremented by every request. A callback that captured an older number returns at once
     * without touching the UI.
     */
    private int mRequestSeq;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_record;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("消费记录");
        binding.ivBack.setOnClickListener(listener);
        initRv();
    }

    private void initRv() {
        binding.rvRecord.addItemDecoration(new MyDecoration(DensityUtil.dp2px(mActivity, 10)));
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(mActivity));
        recordAdapter = new RecordAdapter();
        binding.rvRecord.setAdapter(recordAdapter);
        // Load-more keeps the current cursor, so the request continues from where the last
        // successful page ended.
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isLoad = true;
                requestChannelHistory();
            }
        });
        recordAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //当前未填充满view时，是否触发加载更多
        recordAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        recordAdapter.setEmptyView(R.layout.item_null_record);
        binding.srfList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestRefresh();
            }
        });
    }

    private void requestRefresh() {
        // Load-more is switched off before the cursor is reset, so a scroll cannot request a page
        // with the cursor being cleared. Only a successful response that reports more data
        // switches it back on.
        recordAdapter.getLoadMoreModule().setEnableLoadMore(false);
        isLoad = false;
        mCursor = 0;
        requestChannelHistory();
    }

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId()==R.id.iv_back) {
                finish();
            }
        }
    };

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads from the first page, including the first display after
        // creation.
        requestRefresh();
    }

    public void requestChannelHistory() {
        // Example: a refresh takes number 1, and a load-more before its reply takes number 2. When
        // reply 1 arrives, 1 != 2, so it is dropped, and only reply 2 updates the list and the
        // cursor.
        final int requestSeq = ++mRequestSeq;
        viewModel.requestList(mCursor, new RequestHandler<HeartBaseResponse<ArrayList<ConsumeBean>>>() {
            @Override
            public void onError(String errorMsg) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                ToastUtil.showToast(mActivity, errorMsg);
                binding.srfList.setRefreshing(false);
                // After an error the list and cursor stay as they were. Load-more stays off until
                // a later successful refresh reports more data.
                recordAdapter.getLoadMoreModule().setEnableLoadMore(false);
                recordAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<ConsumeBean>> response) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                binding.srfList.setRefreshing(false);
                // On a non-zero result code the spinner stops and the load is marked failed. The
                // list and cursor keep their previous values.
                if (response.getResultCode() == 0) {
                    mCursor = response.getCursor();
                    hasMore = response.isHasMore();
                    ArrayList<ConsumeBean> responseList = response.getData();
                    // A refresh (isLoad false) swaps in the new page, even an empty one, which
                    // shows the empty view. A load-more appends.
                    if (!isLoad) {
                        recordAdapter.setList(responseList);
                    } else {
                        recordAdapter.addData(responseList);
                    }
                    if (hasMore) {
                        recordAdapter.getLoadMoreModule().loadMoreComplete();
                        recordAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    } else {
                        //数据全部加载完毕
                        recordAdapter.getLoadMoreModule().loadMoreEnd();
                        //是否可以加载
                        recordAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    }
                } else {
                    recordAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    @Override
    public PayRecordViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, factory).get(PayRecordViewModel.class);
    }
}
