/*
 * Lists the IM conversations returned by ConversationViewModel in a pull-to-refresh list, keeping
 * only those whose id has at least 16 characters. requestList rebuilds the list on resume, when
 * the hidden fragment is shown again, on pull-to-refresh and on every MessageEvent of type
 * "chatmessage". Tapping a row opens the chat route with the conversation id passed as userId. A
 * centred text view built in code stands in when no conversation passes the filter.
 */
package com.fenvenix.modulemain.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.chat.EMConversation;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.ConversationAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.FragmentConversationBinding;
import com.fenvenix.modulemain.viewmodel.ConversationViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.heart.heart_im.model.MessageEvent;
import io.heart.kit.base.BaseFragment;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationFragment extends BaseFragment<FragmentConversationBinding, ConversationViewModel> {
    public ConversationAdapter mAdapter;
    /**
     * Reused backing list: each requestList clears it, refills it from the filtered conversations
     * and hands it to the adapter.
     */
    public ArrayList<EMConversation> conList = new ArrayList<>();

    /**
     * Picks its action by view id; only iv_setting has one, opening the settings route.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_setting) {
                ARouter.getInstance()
                        .build("/activity/setting")
                        .navigation();
            }
        }
    };

    /********
     * View层的逻辑
     ********************************/
    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        initRVMessage();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_conversation;
    }

    /********
     * MVVM模式特有的，用来关联 ViewModel 和 View
     ********************************/
    @Override
    public ConversationViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(
                getActivity().getApplication(), getActivity());
        // Scoped to the activity, so every fragment of that activity asking for
        // ConversationViewModel with this factory receives the same instance.
        ConversationViewModel viewModel = ViewModelProviders.of(getActivity(), factory).get(ConversationViewModel.class);
        return viewModel;
    }

    public void initRVMessage() {
        binding.srfList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestList();
            }
        });
        // Load-more is off because requestList fetches the whole conversation list in one call.
        binding.srfList.setEnableLoadMore(false);
        mAdapter = new ConversationAdapter();
        binding.rvMessage.addItemDecoration(new MyDecoration(DensityUtil.dp2px(mActivity, 30)));
        binding.rvMessage.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        binding.rvMessage.setAdapter(mAdapter);
        // 点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                EMConversation bean = mAdapter.getItem(position);
                // Only a non-null item opens the chat page, keyed by its conversation id.
                if (bean != null) {
                    // 跳转到单独的聊天页面
                    ARouter.getInstance()
                            .build("/activity/chat")
                            .withString("userId", bean.conversationId())
                            .navigation();
                }
            }
        });
        // Empty view that fills the list area; the adapter displays it while its data is empty.
        TextView tvNull = new TextView(mActivity);
        tvNull.setText("暂无聊天记录，快去聊天吧");
        tvNull.setTextSize(14);
        tvNull.setTextColor(ContextCompat.getColor(mActivity, R.color._3A3A3A));
        tvNull.setGravity(Gravity.CENTER);
        tvNull.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAdapter.setEmptyView(tvNull);

    }

    public static ConversationFragment newInstance() {
        Bundle args = new Bundle();
        ConversationFragment fragment = new ConversationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /********
     * 生命周期的方法尽量少用
     ********************************/

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Showing a hidden fragment does not call onResume, so the list is rebuilt here when
            // it becomes visible again.
            requestList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        requestList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(MessageEvent event) {
        // Only events of type "chatmessage" trigger a rebuild; other types are ignored.
        if (event.getType().equals("chatmessage")) {
            requestList();
        }
    }

    public void requestList() {
        ArrayList<EMConversation> conversations = viewModel.requestConversations();
        // Cleared before refilling so conversations that have since disappeared or been filtered
        // out do not remain.
        if (!conList.isEmpty()) {
            conList.clear();
        }
        // 只保留会话 ID 长度不少于 16 的会话
        for (EMConversation bean : conversations) {
            // Example: a conversation whose id has 15 characters is left out, one with 16 or more
            // is kept.
            if (bean.conversationId().length() >= 16) {
                conList.add(bean);
            }
        }
        mAdapter.setList(conList);

        // Called on every rebuild, whichever trigger started it, so the refresh indicator closes
        // after a pull.
        binding.srfList.finishRefresh();
    }
}
