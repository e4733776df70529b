/*
 * Shows a full-screen bottom dialog with a pull-to-refresh, paged list of history channels and
 * enters a channel when the user taps an item. initData builds the list and calls autoRefresh,
 * which leads through onRefresh to requestList. The cursor, isLoad and hasMore fields carry paging
 * state from the refresh and load-more callbacks to the response handler. requestEnter first
 * checks the view model's IM login state. If the tapped channel is already current it dismisses
 * the dialog; otherwise it shows a loading dialog while the view model requests entry and posts
 * EventBus events on success.
 */
package com.fenvenix.modulemain.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.ChannelAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutHistoryBinding;
import com.fenvenix.modulemain.event.ChangeFragmentEvent;
import com.fenvenix.modulemain.event.ChannelOutEvent;
import com.fenvenix.modulemain.event.IMReLoginEvent;
import com.fenvenix.modulemain.event.SpeakAddChannelEvent;
import com.fenvenix.modulemain.viewmodel.HistoryViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.http.IBackListener;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.ChannelBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HistoryChannelDialog extends BaseDialogFragment<LayoutHistoryBinding, HistoryViewModel> {
    private ChannelAdapter mAdapter;
    /**
     * This is the paging cursor from the last successful response. Load-more sends it, and refresh
     * sends 0 instead.
     */
    private long cursor;
    /**
     * This is true while the current request is a load-more. The response handler uses it to
     * choose between appending and replacing the list.
     */
    private boolean isLoad;
    /**
     * This starts false, so a load-more before any successful response only closes the footer.
     */
    private boolean hasMore;
    /**
     * The loading dialog is created on the first entry request and reused afterwards.
     */
    private LoadingDialog dialog;

    private NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            // Only the close button is handled; clicks from any other view id are ignored.
            if (v.getId() == R.id.iv_close) {
                dismiss();
            }
        }
    };

    public static HistoryChannelDialog newInstance() {
        Bundle args = new Bundle();
        HistoryChannelDialog fragment = new HistoryChannelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public HistoryChannelDialog() {
        this.cursor = 0;
    }

    protected void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        //设置状态栏黑色字体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This changes the host activity's window flags, not the dialog's, and sets light
            // status-bar mode so the icons turn dark.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public int getStyleId() {
        return R.style.BottomDialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.layout_history;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initWindow() {
        //去掉dialog的长宽限制
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Changes to lp take effect only through the later window.setAttributes call.
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        //点击空白处是否消失,参照点击事件，true为点击空白处dialog消失，false则不消失
        window.setAttributes(lp);
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvHistory.setText("请选择进入一个频道");
        binding.ivClose.setOnClickListener(listener);
        binding.rvHistory.addItemDecoration(new MyDecoration(DensityUtil.dp2px(getActivity(), 10)));
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ChannelAdapter();
        mAdapter.setAnimationEnable(true);
        binding.rvHistory.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data, and that item's id is passed to
                // requestEnter.
                requestEnter(mAdapter.getData().get(position).getId());
            }
        });
        binding.srlHistory.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no further page, the footer is closed without a request.
                if (hasMore) {
                    isLoad = true;
                    requestList();
                } else {
                    binding.srlHistory.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing isLoad makes requestList send cursor 0 and replace the whole list.
                isLoad = false;
                requestList();
            }
        });
        // autoRefresh fires onRefresh, and this is the only path that loads the first page.
        binding.srlHistory.autoRefresh();
    }

    public void requestEnter(String channelId) {
        // If IM is not logged in, a toast shows, IMReLoginEvent is posted and no entry request is
        // made.
        if (!viewModel.isIMLogin()) {
            ToastUtil.showToast(getActivity(), "进入频道失败");
            EventBus.getDefault().post(new IMReLoginEvent());
            return;
        }
        // Tapping the current channel makes no network call: the dialog dismisses and
        // ChangeFragmentEvent(1) is posted.
        if (viewModel.getChannelBean() != null && TextUtils.equals(viewModel.getChannelBean().getId(), channelId)) {
            dismiss();
            EventBus.getDefault().post(new ChangeFragmentEvent(1));
        } else {
            if (dialog == null) {
                dialog = LoadingDialog.newInstance(new IBackListener() {
                    @Override
                    public void onBack() {

                    }
                });
            }
            // The loading dialog is shown before the request and closed in both onError and
            // onSucceed.
            dialog.show(getActivity().getSupportFragmentManager(), "dialog");
            viewModel.requestEnter(channelId, new RequestHandler<HeartBaseResponse<ChannelBean>>() {
                @Override
                public void onError(String msg) {
                    dialog.closeDialog();
                    ToastUtil.showToast(getActivity(), msg);
                }

                @Override
                public void onSucceed(HeartBaseResponse<ChannelBean> model) {
                    // A nonzero result code shows the server message. A zero code with null data
                    // only closes the loading dialog and keeps this dialog open.
                    if (model.getResultCode() == 0) {
                        ChannelBean bean = model.getData();
                        if (bean != null) {
                            // The view model's channel bean is updated before the dialog dismisses
                            // and the two events are posted.
                            viewModel.updateChannelBean(bean);
                            dismiss();
                            EventBus.getDefault().post(new ChannelOutEvent(false));
                            EventBus.getDefault().post(new SpeakAddChannelEvent());
                        }
                    } else {
                        ToastUtil.showToast(getActivity(), model.getMsg());
                    }
                    dialog.closeDialog();
                }
            });
        }
    }

    public void requestList() {
        // The cursor goes out as a string. A refresh sends "0"; a load-more after a response whose
        // cursor was 42 sends "42".
        viewModel.requestChannelHistory((isLoad ? cursor : 0) + "", new RequestHandler<HeartBaseResponse<ArrayList<ChannelBean>>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(getActivity(), msg);
                binding.srlHistory.finishLoadMore();
                binding.srlHistory.finishRefresh();
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<ChannelBean>> model) {
                // Both finish calls run whichever gesture started the request, so neither
                // indicator is left spinning.
                binding.srlHistory.finishLoadMore();
                binding.srlHistory.finishRefresh();
                if (model.getResultCode() == 0) {
                    // Cursor and hasMore change only when the result code is 0, so a failed page
                    // keeps the previous paging state.
                    cursor = model.getCursor();
                    hasMore = model.isHasMore();
                    ArrayList<ChannelBean> list = model.getData();
                    if (isLoad) {
                        mAdapter.addData(list);
                    } else {
                        mAdapter.setList(list);
                    }
                }
                // The empty view is set after every successful response, including a nonzero
                // result code, and appears whenever the adapter holds no items.
                mAdapter.setEmptyView(R.layout.item_null_channel);
            }
        });
    }

    @Override
    public HistoryViewModel initViewModel() {
        // The view model is scoped to this fragment and built by a factory that receives the
        // activity's Application and the activity itself.
        return ViewModelProviders.of(this, MainViewModelFactory.
                getInstance(getActivity().getApplication(), getActivity())).
                get(HistoryViewModel.class);
    }
}
