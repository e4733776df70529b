/*
 * Paged list of income records grouped by a time string. initData sets up the list and loads the
 * first page. Pull-to-refresh asks from cursor 0 and replaces the list. Load-more asks from the
 * stored cursor only while hasMore is true, appends the page, and joins a group split across two
 * pages. The isLoad flag, set by the listener before each request, decides both the cursor sent
 * and how the result is applied.
 */
package com.fenvenix.modulemain.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.IncomeDataAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.FragmentIncomeListBinding;
import com.fenvenix.modulemain.viewmodel.IncomeListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseFragment;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.ReceivedBean;

import java.util.LinkedList;
import java.util.List;

public class IncomeListFragment extends BaseFragment<FragmentIncomeListBinding, IncomeListViewModel> {
    /**
     * Cursor from the last successful response; it is sent only on load-more.
     */
    public long cursor = 0;
    public IncomeDataAdapter mAdapter;
    public boolean isLoad;//是否是在加载更多
    /**
     * False until the first successful response, so a load-more before then just stops the
     * indicator.
     */
    public boolean hasMore;

    public static IncomeListFragment newInstance() {
        IncomeListFragment fragment = new IncomeListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_income_list;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        initRV();
        requestList();
    }

    public void initRV() {
        // Each gesture sets isLoad before calling requestList, which reads it when the request
        // starts and again when the result arrives.
        binding.srlIncome.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasMore) {
                    isLoad = true;
                    requestList();
                } else {
                    binding.srlIncome.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLoad = false;
                requestList();
            }
        });

        mAdapter = new IncomeDataAdapter();
        //设置item间距
        binding.rvIncome.addItemDecoration(new MyDecoration(DensityUtil.dp2px(BaseApp.getInstance(), 10)));
        binding.rvIncome.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvIncome.setAdapter(mAdapter);
        //不存在数据的时候占位图
        mAdapter.setEmptyView(R.layout.item_null_record);
    }

    public void requestList() {
        // For example, with cursor 50, a refresh still sends 0 while a load-more sends 50.
        viewModel.requestList(isLoad ? cursor : 0, new RequestHandler<HeartBaseResponse<LinkedList<ReceivedBean>>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(getContext(), error);
                // Both indicators are stopped because the failed request could have been either
                // one.
                binding.srlIncome.finishRefresh();
                binding.srlIncome.finishLoadMore();
            }

            @Override
            public void onSucceed(HeartBaseResponse<LinkedList<ReceivedBean>> result) {
                if (result.getResultCode() == 0) {
                    // Cursor and hasMore are replaced on refresh as well as on load-more.
                    cursor = result.getCursor();
                    hasMore = result.isHasMore();
                    //这个是新的数据
                    LinkedList<ReceivedBean> resultData = result.getData();
                    if (isLoad) {//加载状态
                        binding.srlIncome.finishLoadMore();//完成加载更多
                        //需要合并的老数据
                        List<ReceivedBean> oldChildrenData = mAdapter.getData();
                        // Records arrive grouped by a time string. When a group is already loaded
                        // and the new page is not empty and begins with the same group as the last
                        // one shown, its items go into that group. For example, a last group "X"
                        // with 3 items plus a new first "X" with 2 gives one "X" with 5 and no
                        // duplicate header.
                        ReceivedBean oldMergeData = oldChildrenData.isEmpty() ? null : oldChildrenData.get(oldChildrenData.size() - 1);
                        //判断是不是这一天的数据
                        if (oldMergeData != null && !resultData.isEmpty() && TextUtils.equals(resultData.getFirst().getTime(), oldMergeData.getTime())) {
                            ReceivedBean receivedBean = resultData.removeFirst();
                            // Items are added into the existing last group's own list, and
                            // removeFirst keeps that group out of the addData call below.
                            oldChildrenData.get(oldChildrenData.size() - 1).getList().addAll(receivedBean.getList());
                        }
                        mAdapter.addData(resultData);
                    } else {
                        binding.srlIncome.finishRefresh();//完成下拉刷新
                        // Replaces the whole list; a shorter new page drops the old entries.
                        mAdapter.setList(resultData);
                    }
                } else {
                    // Other result codes stop both indicators, leave the list unchanged and show
                    // no message.
                    binding.srlIncome.finishRefresh();
                    binding.srlIncome.finishLoadMore();
                }
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public IncomeListViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity());
        // Keyed by the activity, so the same IncomeListViewModel instance is shared with any other
        // fragment of that activity that asks for it.
        return ViewModelProviders.of(getActivity(), factory).get(IncomeListViewModel.class);
    }
}
