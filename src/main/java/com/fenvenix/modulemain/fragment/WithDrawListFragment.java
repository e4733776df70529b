/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. The fields cursor,
 * isLoad and hasMore are shared between the refresh layout's listener and the callback in
 * requestList. isLoad picks whether a request sends the stored cursor or 0, and whether the
 * response appends rows or replaces them. Each successful response updates cursor and hasMore.
 * initRV must run before the first requestList, because the callback writes into mAdapter. Tapping
 * a row opens the detail route with that row's trade id.
 */
package com.fenvenix.modulemain.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.WithdrawAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.FragmentWithDrawListBinding;
import com.fenvenix.modulemain.viewmodel.WithdrawListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseFragment;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.WithdrawBean;

import java.util.ArrayList;
import java.util.List;

public class WithDrawListFragment extends BaseFragment<FragmentWithDrawListBinding, WithdrawListViewModel> {

    public WithdrawAdapter mAdapter;
    /**
     * Paging position taken from the last successful response. It is sent only when isLoad is
     * true.
     */
    public long cursor = 0;
    public boolean isLoad = false;
    /**
     * Starts false, so a load-more before the first successful response just ends the indicator
     * without requesting anything.
     */
    public boolean hasMore = false;

    public static WithDrawListFragment newInstance() {
        WithDrawListFragment fragment = new WithDrawListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_with_draw_list;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initRV();
        requestList();
    }

    public void initRV() {
        binding.srlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasMore) {
                    // Set here and left set until the next refresh, so the response is appended
                    // and finishes the load-more indicator.
                    isLoad = true;
                    requestList();
                } else {
                    binding.srlList.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting isLoad requests the first page and makes the next response replace
                // the list.
                isLoad = false;
                requestList();
            }
        });
        mAdapter = new WithdrawAdapter();
        binding.rvWithdraw.addItemDecoration(new MyDecoration(DensityUtil.dp2px(BaseApp.getInstance(), 10)));
        binding.rvWithdraw.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvWithdraw.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data, which holds every page loaded
                // so far.
                String tradeId = mAdapter.getData().get(position).getTradeId();
                ARouter.getInstance().build("/activity/withdrawdetail")
                        .withString("tradeId", tradeId)
                        .navigation();
            }
        });
        // Shown when setList or the initial state leaves the adapter with no rows.
        mAdapter.setEmptyView(R.layout.item_null_record);
    }

    public void requestList() {
        // For example, the first page sends 0. If its response carries cursor 20 with hasMore
        // true, a load-more then sends 20 and appends the rows that come back.
        viewModel.requestList(isLoad ? cursor : 0, new RequestHandler<HeartBaseResponse<ArrayList<WithdrawBean>>>() {
            @Override
            public void onError(String error) {
                // On error the message is shown and the refresh and load-more indicators end.
                // cursor and the list stay as they were.
                ToastUtil.showToast(getContext(), error);
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<WithdrawBean>> data) {
                // Only result code 0 updates the list. Any other code shows the server message and
                // ends both indicators, leaving cursor, hasMore and the rows unchanged.
                if (data.getResultCode() == 0){
                    // Also overwritten on refresh, so pulling to refresh restarts paging from the
                    // first page's cursor.
                    cursor = data.getCursor();
                    hasMore = data.isHasMore();
                    List<WithdrawBean> beans = data.getData();
                    if (isLoad) {
                        binding.srlList.finishLoadMore();
                        mAdapter.addData(beans);
                    } else {
                        binding.srlList.finishRefresh();
                        mAdapter.setList(beans);
                    }
                } else {
                    ToastUtil.showToast(getContext(), data.getMsg());
                    binding.srlList.finishRefresh();
                    binding.srlList.finishLoadMore();
                }

            }
        });
    }

    @Override
    public WithdrawListViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity());
        // Scoped to the hosting activity rather than the fragment, so other fragments of that
        // activity asking for this class get the same instance.
        return ViewModelProviders.of(getActivity(), factory).get(WithdrawListViewModel.class);
    }
}
