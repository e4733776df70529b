/*
 * Shows a bottom-sheet dialog that lists the members online in the view model's current channel,
 * with speakers first and then the audience, and lets the viewer follow or unfollow a member or
 * open their profile. initData builds the adapter around the current user's id, wires the row
 * clicks and then requests the list. The list callback merges the two member lists into one and
 * hands it to the adapter. A follow request patches the clicked row in place by its adapter
 * position and redraws only that row. initWindow sizes and anchors the dialog, and initParam
 * adjusts the host activity's status bar.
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
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.OnlineAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutOnlineBinding;
import com.fenvenix.modulemain.viewmodel.OnlineViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ScreenUtils;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.ChangeFollowBean;
import io.speak.mediator_bean.responsebean.MemberBean;
import io.speak.mediator_bean.responsebean.OnlineMemberBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;
import java.util.LinkedList;

public class OnlineDialog extends BaseDialogFragment<LayoutOnlineBinding, OnlineViewModel> {

    /**
     * Created in initData and null before it runs; both request callbacks read and update the rows
     * through it.
     */
    public OnlineAdapter mAdapter;

    /**
     * The arguments bundle is empty, so the dialog takes the channel and user from the view model
     * rather than from arguments.
     */
    public static OnlineDialog newInstance(){
        Bundle args = new Bundle();
        OnlineDialog dialog = new OnlineDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getStyleId() {
        return R.style.BottomDialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_online;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OnlineViewModel initViewModel() {
        // The factory needs the host activity and its application, so this only works while the
        // dialog is attached to an activity.
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getActivity().getApplication(),getActivity());
        return ViewModelProviders.of(this,factory).get(OnlineViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivClose.setOnClickListener(listener);

        /**
         * 获取在线列表
         */
        mAdapter = new OnlineAdapter(viewModel.getUserInfo().getUserId());
        // The decoration is built from 20dp converted to pixels for the current screen density.
        binding.rvOnline.addItemDecoration(new MyDecoration(DensityUtil.dp2px(getActivity(),20)));
        binding.rvOnline.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvOnline.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The click position indexes straight into the adapter's data list, and a row
                // without a user ignores every click.
                final UserInfoBean userInfoBean = mAdapter.getData().get(position).getUser();
                if(userInfoBean == null){
                    return;
                }
                if(view.getId() == R.id.tv_focus){
                    // A follow status of 0 sends 1 to follow, and any other value sends 0 to
                    // unfollow; for example, a status of 2 also sends 0.
                    if(userInfoBean.getFollowStatus() == 0){
                        /**
                         * 未关注
                         */
                        requestFollow(position,userInfoBean.getUserId(), 1);
                    }else{
                        /**
                         * 已经关注
                         */
                        requestFollow(position,userInfoBean.getUserId(),0);

                    }
                }else if(view.getId() == R.id.iv_avator){
                    // The profile type is 1 for an ordinary viewer and 9 when the current user's
                    // id equals the channel host's id; it is passed on together with the row's
                    // role.
                    int type = 1;
                    if(TextUtils.equals(viewModel.getChannelBean().getHostUserId(),viewModel.getUserInfo().getUserId())){
                        //判断本人是不是房主
                        type = 9;
                    }
                    ProfileDialog.newInstance(userInfoBean.getUserId(),mAdapter.getData().get(position).getRole(),type).show(getFragmentManager());
                }
            }
        });

        // The list is requested only after the adapter is attached, so the success callback always
        // finds a non-null adapter.
        requestList(viewModel.getChannelBean().getId());
    }

    /**
     * Only the close button is handled, and clicks on any other view do nothing.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if(v.getId() == R.id.iv_close){
                dismiss();
            }
        }
    };

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
    }

    @Override
    public void initWindow() {
        Window window  = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(),R.color._5A0B0919)));
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is the screen height minus 100dp; for example, a 2000px screen at density 3
        // gives 2000 − 300 = 1700px, which leaves a strip at the top where an outside touch
        // cancels the dialog.
        lp.height = ScreenUtils.getScreenH(getActivity()) - DensityUtil.dp2px(getActivity(),100);
        lp.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The edited attributes must be written back to the window before the size and gravity
        // take effect.
        window.setAttributes(lp);
    }

    /**
     * 关注主播
     * @param userId
     * @param followStatus
     */
    public void requestFollow(final int position, final String userId, final int followStatus){
        viewModel.requestFollow(userId, followStatus, new RequestHandler<HeartBaseResponse<ChangeFollowBean>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(getContext(),msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ChangeFollowBean> data) {
                if(data.getResultCode() == 0){
                    mAdapter.getData().get(position).getUser().setFollowStatus(data.getData().getFollowStatus());
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * 获取在线列表
     * @param channelId
     */
    public void requestList(String channelId){

        viewModel.requestList(channelId, new RequestHandler<HeartBaseResponse<OnlineMemberBean>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(getContext(),msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse<OnlineMemberBean> data) {
                // A null response or a non-zero result code keeps whatever list is already shown.
                if(data != null && data.getResultCode() == 0){
                    OnlineMemberBean bean = data.getData();
                    ArrayList<MemberBean> list = new ArrayList<>();

                    LinkedList<MemberBean> speakers = bean.getSpeakers();
                    LinkedList<MemberBean> audiences = bean.getAudiences();

                    // Speakers are added before audience members so they appear at the top, and
                    // setList then replaces the adapter's whole contents with the merged list.
                    for(int i = 0; i< speakers.size(); i++){
                        list.add(speakers.get(i));
                    }
                    for(int i = 0; i< audiences.size(); i++){
                        list.add(audiences.get(i));
                    }

                    mAdapter.setList(list);
                }
            }
        });
    }

    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        // Dark status-bar text needs API 23. The fullscreen layout flag is set together with it
        // because the call replaces the decor view's previous visibility flags.
        if (Build.VERSION.SDK_INT >= 23) {
            //设置状态栏字体黑色
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
