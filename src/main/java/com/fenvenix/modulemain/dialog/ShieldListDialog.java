/*
 * Shows the blocked users of one channel in a pull-to-refresh list, and lets the user unblock a
 * member after a confirmation dialog or open a member's profile. The channel travels through the
 * fragment arguments from newInstance to initParam. initData then builds the list and calls
 * autoRefresh, which fires onRefresh and so requestList. The fields cursor, hasMore and isLoad are
 * shared between the refresh listener and the response callback: isLoad decides whether the saved
 * cursor is sent and whether the new page replaces or extends the rows. An unblock removes the
 * matching row only after the server answers with result code 0.
 */
package com.fenvenix.modulemain.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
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
import com.fenvenix.modulemain.adapter.ShieldAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutShieldBinding;
import com.fenvenix.modulemain.listener.DialogOnClickListener;
import com.fenvenix.modulemain.viewmodel.ShieldListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;

public class ShieldListDialog extends BaseDialogFragment<LayoutShieldBinding, ShieldListViewModel> {

    /**
     * Holds the UserInfoBean rows; requestList replaces or appends to them, and a successful
     * unblock removes one of them.
     */
    public ShieldAdapter mAdapter;

    public ChannelBean channelBean;

    /**
     * Only the back arrow is given this listener in initData, so the id check closes the dialog
     * and ignores any other view.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                dismiss();
            }
        }
    };
    /**
     * Paging cursor taken from the last successful response; it is sent only for a load-more,
     * since a refresh asks with 0.
     */
    public long cursor;
    /**
     * Set from the last successful response. It starts false, so a load-more gesture before the
     * first page arrives just stops the footer.
     */
    public boolean hasMore;
    /**
     * True for a load-more and false for a refresh; the response callback reads it to choose
     * between addData and setList.
     */
    public boolean isLoad;

    @Override
    public int getStyleId() {
        return R.style.BottomDialog;
    }

    public static ShieldListDialog newInstance(ChannelBean channelBean) {
        Bundle args = new Bundle();
        // The key must match the one initParam reads back.
        args.putParcelable("channelBean",channelBean);
        ShieldListDialog fragment = new ShieldListDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_shield;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvTitle.setText("屏蔽管理");
        binding.ivBack.setOnClickListener(listener);

        mAdapter = new ShieldAdapter();
        // A spacing of 25 dp is converted to pixels for the current screen density before it is
        // given to the item decoration.
        binding.rvShield.addItemDecoration(new MyDecoration(DensityUtil.dp2px(getActivity(),25)));
        binding.rvShield.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvShield.setHasFixedSize(true);
        binding.rvShield.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row is read by its adapter position; a null row ends the click with no
                // action.
                UserInfoBean userInfoBean = mAdapter.getData().get(position);
                if (userInfoBean == null)
                    return;
                // Tapping the block label asks for confirmation before any request is sent;
                // tapping the avatar opens the profile dialog instead.
                if (view.getId() == R.id.tv_shield){
                    String content = "确认解除对「" + userInfoBean.getUserName() + "」的屏蔽吗？";
                    NormalMultipleDialog mNormalDialog = NormalMultipleDialog.newInstance("确认", "取消", content);
                    mNormalDialog.show(getActivity().getSupportFragmentManager());
                    mNormalDialog.setDialogListener(new DialogOnClickListener() {

                        @Override
                        public void onCommitClick() {
                            // The row removed after the confirmation and the network round trip is
                            // looked up again by user id, since the list may change in between.
                            requestUnlock(channelBean.getId(),userInfoBean.getUserId(),position);
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });
                } else if (view.getId() == R.id.iv_avatar){
                    ProfileDialog.newInstance(userInfoBean.getUserId(), 1, 9)
                            .show(getFragmentManager());
                }
            }
        });
        binding.srlShield.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no more pages no request is made, and the footer animation is simply
                // finished.
                if (hasMore){
                    isLoad = true;
                    requestList();
                } else {
                    binding.srlShield.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting isLoad before the request makes the response replace the list from the
                // first page. Otherwise it would be appended after the old cursor.
                isLoad = false;
                requestList();
            }
        });
        // Starts the refresh animation and fires onRefresh, so the first page loads as the dialog
        // opens.
        binding.srlShield.autoRefresh();

    }

    public void requestList(){
        // The cursor is used only when paging. For example, if the first page returns cursor 20
        // with hasMore true, a load-more sends 20, while a later refresh sends 0 and resets the
        // list.
        viewModel.requestList(channelBean.getId(), isLoad ? cursor : 0, new RequestHandler<HeartBaseResponse<ArrayList<UserInfoBean>>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(getActivity(),error);
                // Both indicators are finished because the request may have come from either a
                // refresh or a load-more.
                binding.srlShield.finishRefresh();
                binding.srlShield.finishLoadMore();
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<UserInfoBean>> listHttpResult) {
                binding.srlShield.finishRefresh();
                binding.srlShield.finishLoadMore();
                // On a non-zero result code the indicators stop, but the rows, cursor and hasMore
                // stay as they were.
                if (listHttpResult.getResultCode() == 0){
                    cursor = listHttpResult.getCursor();
                    hasMore = listHttpResult.isHasMore();
                    ArrayList<UserInfoBean> data = listHttpResult.getData();
                    if (isLoad){
                        mAdapter.addData(data);
                    } else {
                        mAdapter.setList(data);
                    }
                }
            }
        });
    }


    /**
     * Sends a block request for the given user in the channel. Only an error is shown, and a
     * success leaves the list as it is.
     */
    public void requestLock(String channelId,String otherId){
        viewModel.requestLock(channelId, otherId, new RequestHandler<HeartBaseResponse>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(getActivity(),error);
            }

            @Override
            public void onSucceed(HeartBaseResponse listHttpResult) {

            }
        });
    }

    public void requestUnlock(String channelId, String otherId, int position){
        viewModel.requestUnLock(channelId, otherId, new RequestHandler<HeartBaseResponse>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(getActivity(),error);
            }

            @Override
            public void onSucceed(HeartBaseResponse response) {
                if (response.getResultCode() == 0){
                    ToastUtil.showToast(getActivity(),"解除屏蔽成功");
                    // Scans for the first row whose user id equals otherId and removes it; if no
                    // row matches, the list is left unchanged.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        UserInfoBean item = mAdapter.getData().get(i);
                        if (item != null && otherId != null && otherId.equals(item.getUserId())) {
                            mAdapter.removeAt(i);
                            break;
                        }
                    }
                }

            }
        });
    }



    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
        // channelBean must be set before requestList runs, because its id is read there and again
        // when an unblock is confirmed.
        channelBean = getArguments().getParcelable("channelBean");
    }
    @Override
    public void initWindow() {
        // Fills the window with a translucent color, stretches it over the whole screen and
        // anchors it to the bottom. A tap outside or the back key cancels it.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(),R.color._5A0B0919)));

        // 宽度设定为全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 高度设定为全屏
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        // 点击空白部分可消失
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        window.setAttributes(lp);

    }

    @Override
    public ShieldListViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(BaseApp.getInstance(), getActivity());
        // The view model is scoped to this fragment and is built by the shared factory from the
        // application and the host activity.
        return ViewModelProviders.of(this, factory).get(ShieldListViewModel.class);
    }

    public void setBarStatus(){
        // Makes the host activity's status bar translucent. On API 23 and above, the activity
        // content is laid out behind the status bar and dark status bar icons are requested.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
