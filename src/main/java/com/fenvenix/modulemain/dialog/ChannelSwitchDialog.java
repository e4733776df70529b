/*
 * Shows the members of one channel so its ownership can be transferred to one of them, in a
 * full-screen dialog anchored at the bottom. The channel comes in through the fragment arguments
 * and is read in initParam, and every request reads it, so it must be set before the first load.
 * Typing in the search box, pull-to-refresh and load-more all go through requestList. requestList
 * pages by cursor and applies a reply only if no newer request has started since. Tapping a
 * member's avatar opens their profile, and tapping the member's switch button asks for
 * confirmation and then calls requestTransfer, which on success posts TransSuccessEvent, records a
 * tracking event and closes the dialog.
 */
package com.fenvenix.modulemain.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.TransformAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.DialogChannelSwitchBinding;
import com.fenvenix.modulemain.event.TransSuccessEvent;
import com.fenvenix.modulemain.listener.DialogOnClickListener;
import com.fenvenix.modulemain.viewmodel.speak.ChannelSwitchViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;
import io.heart.track.DataTrackHelper;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.MemberBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

public class ChannelSwitchDialog extends BaseDialogFragment<DialogChannelSwitchBinding, ChannelSwitchViewModel> implements View.OnClickListener {

    /**
     * Stores the channel under the "channelBean" key, which initParam reads back, so the two keys
     * must stay equal.
     */
    public static ChannelSwitchDialog newInstance(ChannelBean channelBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("channelBean", channelBean);
        ChannelSwitchDialog dialog = new ChannelSwitchDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Read from the arguments in initParam; its id goes with every list and transfer request, and
     * its host user id is used to filter the member list.
     */
    public ChannelBean channelBean;

    public TransformAdapter mAdapter;

    /**
     * Paging position taken from the last applied reply; it is sent only for load-more, while a
     * refresh or a new search sends 0.
     */
    public long cursor = 0L;
    /**
     * Taken from the last applied reply; onLoadMore sends a request only while this is true.
     */
    public boolean hasMore;
    /**
     * True makes the next applied reply append to the list, false makes it replace the list.
     */
    public boolean isLoad; //是否是加载

    /**
     * Sent with every list request; it stays null until the user types.
     */
    public String keyword; //检索内容
    /**
     * Incremented once per requestList call; each callback keeps its own copy to tell whether a
     * newer request has superseded it.
     */
    private int requestSeq;


    @Override
    public int getStyleId() {
        return R.style.BottomDialog;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setComponent(this);
        binding.layoutSpeakTitle.setVariable(BR.viewModel, viewModel);
        binding.layoutSpeakTitle.speakSettingTitle.setText("转让群");
        binding.layoutSpeakTitle.speakSettingLeft.setVisibility(View.VISIBLE);
        binding.layoutSpeakTitle.speakSettingLeft.setImageResource(R.mipmap.icon_back);
        binding.layoutSpeakTitle.speakSettingLeft.setOnClickListener(this);
        binding.layoutSpeakTitle.speakSettingRight.setVisibility(View.GONE);

        mAdapter = new TransformAdapter();
        binding.channelRecycler.addItemDecoration(new MyDecoration(DensityUtil.dp2px(getActivity(), 20)));
        binding.channelRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.channelRecycler.setAdapter(mAdapter);

        // Both branches act on the member at the tapped position; a row without a user ignores the
        // tap.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                final UserInfoBean userInfoBean = mAdapter.getData().get(position).getUser();
                if (userInfoBean == null) return;
                if (view.getId() == R.id.channel_avatar) {
                    ProfileDialog.newInstance(userInfoBean.getUserId(), mAdapter.getData().get(position).getRole(), 9)
                            .show(getFragmentManager());
                } else if (view.getId() == R.id.channel_switch_button) {
                    // The transfer runs only from onCommitClick; cancelling does nothing.
                    NormalMultipleDialog dialog = NormalMultipleDialog.newInstance("确定转让", "取消",
                            "确定将群【" + channelBean.getName() + "】转让给" + userInfoBean.getUserName() + "吗？");
                    dialog.show(getActivity().getSupportFragmentManager());
                    dialog.setDialogListener(new DialogOnClickListener() {
                        @Override
                        public void onCancelClick() {
                        }

                        @Override
                        public void onCommitClick() {
                            requestTransfer(channelBean.getId(), userInfoBean.getUserId());
                        }
                    });
                }
            }
        });


        // Every edit, including clearing the box, resets cursor and isLoad so the reply replaces
        // the list from the first page. Each keystroke sends a request, and requestSeq ensures
        // only the reply to the last one is shown.
        binding.channelSwitchSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString();
                cursor = 0;
                isLoad = false;
                requestList();
            }
        });
        // When hasMore is false no request is made, and finishLoadMore is called here so the
        // footer does not stay in its loading state.
        binding.channelSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasMore) {
                    isLoad = true;
                    requestList();
                } else {
                    binding.channelSrl.finishLoadMore();
                }
            }

            // Keeps the current keyword but restarts from the first page, because isLoad is false.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLoad = false;
                requestList();
            }
        });

        // Starts the first load through onRefresh.
        binding.channelSrl.autoRefresh();
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
        channelBean = getArguments().getParcelable("channelBean");
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_channel_switch;
    }

    /**
     * Fills the screen at the bottom gravity with a tinted background, and the dialog closes on
     * back or on a touch outside.
     */
    @Override
    public void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        window.setAttributes(wlp);
    }

    @Override
    public void onClick(View v) {
        // The back icon in the title bar is the only view registered with this listener.
        if (v.getId() == R.id.speak_setting_left) {
            dismiss();
        }
    }

    /**
     * Records the current user as User1ID and the new owner as User2ID, together with the channel
     * id and the current time in milliseconds.
     */
    public void reportTransfer(String userId, String channelId) {
        DataTrackHelper.trackWithParam("Transfer_channel", "User1ID", viewModel.getUserInfo().getUserId(),
                "User2ID", userId, "ChannelID", channelId, "Time", String.valueOf(System.currentTimeMillis()));
    }

    /*********网络获取数据********/
    public void requestList() {
        final int seq = ++requestSeq;
        // The offset is chosen by isLoad: with isLoad false, "0" is sent even if cursor holds 40;
        // with isLoad true and cursor 40, "40" is sent.
        viewModel.requestList(channelBean.getId(), (isLoad ? cursor : 0) + "", keyword, new RequestHandler<HeartBaseResponse<LinkedList<MemberBean>>>() {
            @Override
            public void onSucceed(HeartBaseResponse<LinkedList<MemberBean>> response) {
                // Both indicators are stopped on every reply, stale ones included, so the spinner
                // ends whichever request it belonged to.
                binding.channelSrl.finishLoadMore();
                binding.channelSrl.finishRefresh();
                // Only the reply to the latest request is applied.
                if (seq == requestSeq && response.getResultCode() == 0) {
                    // A non-zero result code leaves the cursor, hasMore and the list unchanged.
                    cursor = response.getCursor();
                    hasMore = response.isHasMore();
                    LinkedList<MemberBean> beanList = response.getData();
                    if (beanList != null && !beanList.isEmpty()) {
                        for (int i = 0; i < beanList.size(); i++) {
                            // Entries whose user id equals the channel's host user id are removed,
                            // so the current host is not offered as a transfer target.
                            if (beanList.get(i).getUser() != null && TextUtils.equals(channelBean.getHostUserId(), beanList.get(i).getUser().getUserId())) {
                                beanList.remove(i);
                            }
                        }
                    }
                    if (isLoad) {
                        mAdapter.addData(beanList);
                    } else {
                        mAdapter.setList(beanList);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                binding.channelSrl.finishLoadMore();
                binding.channelSrl.finishRefresh();
                // The current list is kept and only the error message is shown.
                ToastUtil.showToast(getContext(), msg);
            }
        });
    }


    public void requestTransfer(String id, final String userId) {
        viewModel.requestTransfer(id, userId, new RequestHandler<HeartBaseResponse<ChannelBean>>() {
            @Override
            public void onSucceed(HeartBaseResponse<ChannelBean> response) {
                // For a non-zero result code only the server message is shown, and the dialog
                // stays open so the user can retry.
                if (response.getResultCode() == 0) {
                    ToastUtil.showToast(getContext(), response.getMsg());
                    // Other screens subscribed to TransSuccessEvent learn of the change.
                    // reportTransfer runs before dismiss while the view model is still reachable.
                    EventBus.getDefault().post(new TransSuccessEvent());
                    reportTransfer(userId, id);
                    dismiss();
                } else {
                    ToastUtil.showToast(getContext(), response.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(getContext(), msg);
            }
        });
    }

    /**
     * Makes the host activity's status bar transparent; on API 23 and above the content is laid
     * out under it and the status bar icons are drawn dark.
     */
    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public ChannelSwitchViewModel initViewModel() {
        // The view model is scoped to this fragment and built through the shared module factory.
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().
                getApplication(), getActivity())).get(ChannelSwitchViewModel.class);
    }
}
