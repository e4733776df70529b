/*
 * Shows a pull-to-refresh, paged list of question-and-answer entries of one type, fetched through
 * AnswerListViewModel. The type comes from the fragment arguments in initParam, and initData
 * builds the list and requests a page. Paging state lives in four fields: isLoad picks between
 * replacing and appending, while cursor and hasMore come from the last successful response. Each
 * refresh or load-more gesture sets isLoad before calling requestList, and every response path
 * closes the matching indicator.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.AnswerAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.FragmentAnswerBinding;
import com.fenvenix.modulemain.utils.AudioUtil;
import com.fenvenix.modulemain.viewmodel.AnswerListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseFragment;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.HistoryBoxBean;

import java.util.List;

public class AnswerFragment extends BaseFragment<FragmentAnswerBinding, AnswerListViewModel> {

    public int mType;
    /**
     * Next-page cursor from the last successful response, sent only when isLoad is true.
     */
    public long cursor;
    /**
     * Starts false, so a load-more before any successful response only closes the footer.
     */
    public boolean hasMore;
    /**
     * Stays true after a load-more until the next refresh resets it.
     */
    public boolean isLoad;

    public AnswerAdapter mAdapter;

    /**
     * Passes the type through the argument bundle so it survives fragment recreation by the
     * framework.
     */
    public static AnswerFragment newInstance(int type) {
        AnswerFragment fragment = new AnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_answer;
    }

    @Override
    public void initData() {
        super.initData();
        initRV();
        requestList();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Falls back to type 1 when the arguments hold no type.
        mType = getArguments().getInt("type", 1);
    }

    @Override
    public AnswerListViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity());
        // Scoped to the activity, so several AnswerFragment instances in one activity share a
        // single view model.
        return ViewModelProviders.of(getActivity(), factory).get(AnswerListViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public void initRV() {
        binding.srlAnswer.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The mode must be reset here, or the response would be appended after stale
                // pages. The first page is requested without resetting the cursor.
                isLoad = false;
                requestList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without more pages no request is made, and the footer is closed at once so the
                // spinner does not stay open.
                if (hasMore) {
                    isLoad = true;
                    requestList();
                } else {
                    binding.srlAnswer.finishLoadMore();
                }
            }
        });

        // An empty string, not null, is passed when no user info is available.
        String avatar = "";
        if (viewModel.getUserInfo() != null) {
            avatar = viewModel.getUserInfo().getAvatar();
        }

        mAdapter = new AnswerAdapter(avatar);
        binding.rvAnswer.addItemDecoration(new MyDecoration(DensityUtil.dp2px(BaseApp.getInstance(), 10)));
        binding.rvAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvAnswer.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

            }
        });

        mAdapter.setEmptyView(R.layout.item_history);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter.restore();
        AudioUtil.getInstance().release();
    }

    public void requestList() {
        // A refresh sends cursor 0, and a load-more sends the stored cursor. Example: if the first
        // page returns cursor 20, a load-more requests from 20, and a later refresh requests from
        // 0 again.
        viewModel.requestList(mType, isLoad ? cursor : 0, new RequestHandler<HeartBaseResponse<HistoryBoxBean>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(getContext(), msg);
                binding.srlAnswer.finishRefresh();
                binding.srlAnswer.finishLoadMore();
            }

            @Override
            public void onSucceed(HeartBaseResponse<HistoryBoxBean> response) {
                // Only result code 0 updates cursor, hasMore and the list. Any other code just
                // closes both indicators.
                if (response.getResultCode() == 0) {
                    cursor = response.getCursor();
                    hasMore = response.isHasMore();
                    List<HistoryBoxBean.QnAsDTO> qnAsBeanList = response.getData().getQnAs();
                    // isLoad is read when the response arrives, so it reflects the latest gesture
                    // rather than the one that sent this request.
                    if (isLoad) {
                        binding.srlAnswer.finishLoadMore();
                        mAdapter.addData(qnAsBeanList);
                    } else {
                        binding.srlAnswer.finishRefresh();
                        mAdapter.setList(qnAsBeanList);
                    }
                } else {
                    binding.srlAnswer.finishRefresh();
                    binding.srlAnswer.finishLoadMore();
                }
            }
        });
    }

}
