/*
 * Shows a full-screen searchable list of users who can be invited to the current channel, and
 * pages results from the view model with a server cursor. Each text edit resets paging and asks
 * for the first page. Pull-to-refresh reloads the first page, and load-more appends the next page
 * only while the server reports more. A sequence counter ties each reply to the request that made
 * it, so only the latest request's results reach the adapter. Tapping an invite button fetches an
 * invite code, sends it over IM, marks the row invited and logs an event; tapping an avatar opens
 * that user's profile.
 */
package com.fenvenix.modulemain.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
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
import com.fenvenix.modulemain.adapter.InviteAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutInviteSearchBinding;
import com.fenvenix.modulemain.viewmodel.InviteSearchViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;
import io.heart.track.DataTrackHelper;
import io.speak.mediator_bean.responsebean.InviteCodeBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;

public class InviteSearchDialog extends BaseDialogFragment<LayoutInviteSearchBinding, InviteSearchViewModel> {

    public InviteAdapter mAdapter;

    /**
     * Closes the dialog from the close icon; clicks from any other view given this listener are
     * ignored.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_close) {
                dismiss();
            }
        }
    };
    /**
     * When true, the next reply is appended after the current rows; when false, it replaces them.
     * requestList reads it once per request.
     */
    public boolean isLoad;
    public String keyword;
    /**
     * Paging cursor from the last successful reply. It is sent only when appending, and every
     * search edit resets it to 0.
     */
    public long cursor = 0;
    /**
     * Server flag from the last successful reply; while it is false, load-more only stops its
     * spinner.
     */
    public boolean hasMore;
    /**
     * Each requestList call increments this, and a reply whose captured number no longer matches
     * it is stale and is dropped.
     */
    private int requestSeq;

    public static InviteSearchDialog newInstance() {
        Bundle bundle = new Bundle();

        InviteSearchDialog instance = new InviteSearchDialog();
        instance.setArguments(bundle);

        return instance;
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
    }

    @Override
    public int getStyleId() {
        return R.style.BottomDialog_Full;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_invite_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivClose.setOnClickListener(listener);
        mAdapter = new InviteAdapter();
        // Row spacing is 20dp converted to pixels for this screen.
        binding.rvInvite.addItemDecoration(new MyDecoration(DensityUtil.dp2px(getActivity(), 20)));
        binding.rvInvite.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvInvite.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId()==R.id.tv_invite){
                    // Inviting needs a channel, and reportInvite reads its id after a successful
                    // invite, so the tap is ignored when there is none.
                    if (viewModel.getChannelBean() != null) {
                        requestInviteApp(position);
                    }
                }else if (view.getId()==R.id.iv_avator){
                    ProfileDialog
                            .newInstance(mAdapter.getData().get(position).getUserId(),1,1)
                            .show(getFragmentManager());
                }
                
            }
        });

        binding.srlInvite.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasMore) {
                    isLoad = true;
                    requestList();
                } else {
                    // With no more pages, no request will end the load-more spinner, so it is
                    // stopped here.
                    binding.srlInvite.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh keeps the current keyword and sends cursor 0, so the reply replaces the
                // list.
                isLoad = false;
                requestList();
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, starts a fresh first-page search for
                // the new text.
                keyword = s.toString();
                cursor = 0;
                isLoad = false;
                requestList();
            }
        });

        // The keyboard neither resizes nor pans the host activity window or the dialog window, so
        // showing it leaves the full-screen layout in place.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    private String buildTransaction(final String type) {
        // Returns the current time in milliseconds as text, prefixed with type when one is given.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public InviteSearchViewModel initViewModel() {
        InviteSearchViewModel viewModel = ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(),getActivity())).get(InviteSearchViewModel.class);
        return viewModel;
    }

    @Override
    public void initWindow() {
        // Makes the dialog fill the screen, anchored to the bottom over a tinted background, and
        // lets a back press or an outside touch cancel it.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        window.setAttributes(params);
    }

    public void setBarStatus() {
        // Makes the status bar translucent; on API 23 and above, content is also laid out behind
        // the bar and its icons are drawn dark, a flag that API level introduced.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }


    public void requestList() {
        // The number and the append mode are captured now, so the reply is judged by the state at
        // request time, not by what later taps or edits set.
        final int seq = ++requestSeq;
        final boolean append = isLoad;
        // Appending sends the stored cursor, while a first-page request sends 0; both are passed
        // as strings.
        viewModel.requestInviteList(keyword, (append ? cursor : 0) + "", new RequestHandler<HeartBaseResponse<ArrayList<UserInfoBean>>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(getContext(), msg);
                // Any failed request stops both spinners, since the callback does not know which
                // gesture started it.
                binding.srlInvite.finishLoadMore();
                binding.srlInvite.finishRefresh();
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<UserInfoBean>> data) {
                // Spinners stop before the staleness check, so even a superseded reply ends the
                // gesture waiting on it. Example: typing "a" then "ab" issues requests 1 and 2; if
                // reply 1 arrives after request 2 was sent, requestSeq is 2, so reply 1 is
                // discarded and only reply 2 fills the list.
                binding.srlInvite.finishLoadMore();
                binding.srlInvite.finishRefresh();
                if (seq != requestSeq) {
                    return;
                }
                // A non-zero result code leaves cursor, hasMore and the rows untouched.
                if (data.getResultCode() == 0) {
                    cursor = data.getCursor();
                    hasMore = data.isHasMore();
                    ArrayList<UserInfoBean> roomListBeans = data.getData();
                    if (append) {
                        mAdapter.addData(roomListBeans);
                    } else {
                        mAdapter.setList(roomListBeans);
                    }
                }
            }
        });
    }

    public void requestInviteApp(int pos) {
        // The row is captured by position at tap time, because the reply may arrive after the list
        // was replaced or extended.
        final UserInfoBean item = mAdapter.getData().get(pos);
        viewModel.requestInviteApp(item.getUserId(), new RequestHandler<HeartBaseResponse<InviteCodeBean>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(getContext(), msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse<InviteCodeBean> data) {
                if (data.getResultCode() == 0) {
                    InviteCodeBean inviteCodeBean = data.getData();
                    // A missing body yields an empty code, and the IM invite is still sent.
                    String inviteCode = inviteCodeBean != null ? inviteCodeBean.getEnterCode() : "";
                    viewModel.sendImInvite(item.getUserId(), inviteCode);
                    item.setInviteStatus(1);
                    // The row's position is looked up again because it may have moved. If a new
                    // search removed it, indexOf gives -1 and no row is redrawn, though the
                    // captured object is still marked invited.
                    int index = mAdapter.getData().indexOf(item);
                    if (index >= 0) {
                        mAdapter.notifyItemChanged(index);
                    }
                    reportInvite(item.getUserId());
                } else {
                    ToastUtil.showToast(getContext(), data.getMsg());
                }
            }
        });
    }

    /**
     * Logs a channel-creation event for the given channel id, tagged with the current user, the
     * time in milliseconds and the Empty_state source.
     */
    public void reportCreate(String id) {
        DataTrackHelper.trackWithParam("Create_channel",
                "UserID", viewModel.getUserInfo().getUserId(),
                "ChannelID", id,
                "Time", System.currentTimeMillis() + "",
                "Source", "Empty_state"
        );
    }

    public void reportInvite(String userId1) {
        // Reads the channel id from the view model; the invite tap checked that the channel was
        // present before the request.
        DataTrackHelper.trackWithParam("Invite_friend",
                "User1ID", viewModel.getUserInfo().getUserId(),
                "User2ID", userId1,
                "ChannelID", viewModel.getChannelBean().getId(),
                "Source", "App",
                "Time", System.currentTimeMillis() + ""
        );
    }
}
