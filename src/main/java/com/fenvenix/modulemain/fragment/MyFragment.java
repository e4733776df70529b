/*
 * Shows the user's own page: a title, tap targets that open settings, system messages and the
 * profile editor, an unread-notice dot, and the user's name, avatar and gender. Each resume asks
 * the ViewModel to fetch user info and sets the dot from its cached unread data. The profile
 * fields are filled only when an EventBus string event announces that the local user info was
 * updated. The ViewModel is scoped to the hosting activity, so fragments of that activity that ask
 * for the same class share one instance.
 */
package com.fenvenix.modulemain.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.FragmentMyBinding;
import com.fenvenix.modulemain.viewmodel.speak.MyFragmentViewModel;

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment<FragmentMyBinding, MyFragmentViewModel> {

    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Routes each tapped view by id to an ARouter path. Avatar, name and edit icon all open the
     * same profile page, and any other id does nothing.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_setting) {
                ARouter.getInstance().build("/activity/setting").navigation();
            } else if (v.getId() == R.id.iv_msg) {
                ARouter.getInstance().build("/activity/systemmessage").navigation();
            } else if (v.getId() == R.id.iv_avator) {
                ARouter.getInstance().build("/activity/personinfo").navigation();
            } else if (v.getId() == R.id.tv_name) {
                ARouter.getInstance().build("/activity/personinfo").navigation();
            } else if (v.getId() == R.id.iv_edit) {
                ARouter.getInstance().build("/activity/personinfo").navigation();
            }
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvTitle.setText("我的");
        binding.ivSetting.setOnClickListener(listener);
        binding.ivMsg.setOnClickListener(listener);
        binding.tvName.setOnClickListener(listener);
        binding.ivAvator.setOnClickListener(listener);
        binding.ivEdit.setOnClickListener(listener);
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch is not awaited. The dot reads whatever unread data the ViewModel holds now and
        // is hidden when that data is null or its system-notice total is zero or less.
        viewModel.requestUserInfo();
        if (viewModel.getUnreadMessage() != null) {
            if (viewModel.getUnreadMessage().getNewSystemNoticeTotal() > 0) {
                binding.ivRed.setVisibility(View.VISIBLE);
            } else {
                binding.ivRed.setVisibility(View.GONE);
            }
        } else {
            binding.ivRed.setVisibility(View.GONE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfo(String broadcast) {
        // Only the local-user-updated broadcast is handled; any other string posted on the bus is
        // ignored.
        switch (broadcast) {
            case "com.example.heartmusic.data.IConstantUser.BROADCAST_LOCAL_USER_INFO_UPDATED":
                setUserInfo();
                break;
        }
    }

    private void setUserInfo() {
        UserInfoBean userInfo = viewModel.getUserInfo();
        if (userInfo != null) {
            // The name goes through the ld_name LiveData for data binding, while avatar and gender
            // are set on the views directly. The avatar gets a round border of width 2 in white.
            viewModel.ld_name.setValue(userInfo.getUserName());
            GlideUtils.loadRoundBoard(mActivity, userInfo.getAvatar(), binding.ivAvator,
                    2, ContextCompat.getColor(mActivity, R.color.white));
            // Gender 1 shows the boy icon and 2 the girl icon; any other value leaves the previous
            // image in place. With null user info nothing on screen changes.
            if (userInfo.getGender() == 1) {
                binding.ivGender.setImageResource(R.mipmap.icon_gender_boy);
            } else if (userInfo.getGender() == 2) {
                binding.ivGender.setImageResource(R.mipmap.icon_gender_girl);
            }
        }
    }

    @Override
    public MyFragmentViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity());
        // Obtained from the activity, not the fragment, so the instance outlives this fragment and
        // is shared with others in the same activity.
        return ViewModelProviders.of(getActivity(), factory).get(MyFragmentViewModel.class);
    }

}
