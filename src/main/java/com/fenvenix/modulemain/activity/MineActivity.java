/*
 * Shows the user's own profile screen ("我的"). It routes the header icons to other screens and asks
 * the view model for user info each time it resumes. It redraws the name, avatar and gender when
 * an EventBus String event signals that the user info was updated. The red badge on the message
 * icon follows the unread notice count that the view model holds.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityMineBinding;
import com.fenvenix.modulemain.viewmodel.MineViewModel;

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的
@Route(path = "/activity/mine")
public class MineActivity extends BaseActivity<ActivityMineBinding, MineViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine;
    }

    @Override
    public MineViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getApplication(), this)).get(MineViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.ld_title.setValue("我的");
        binding.ivSetting.setOnClickListener(listener);
        binding.ivMsg.setOnClickListener(listener);
        binding.tvName.setOnClickListener(listener);
        binding.ivAvator.setOnClickListener(listener);
        binding.ivEdit.setOnClickListener(listener);
    }

    /**
     * The avatar, the name and the edit icon all open the same personal-info route; a view id not
     * matched here does nothing.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_setting){
                ARouter.getInstance().build("/activity/setting").navigation();
            }else if (v.getId() == R.id.iv_msg){
                ARouter.getInstance().build("/activity/systemmessage").navigation();
            }else if (v.getId() == R.id.iv_avator){
                ARouter.getInstance().build("/activity/personinfo").navigation();
            }else if (v.getId() == R.id.tv_name){
                ARouter.getInstance().build("/activity/personinfo").navigation();
            }else if (v.getId() == R.id.iv_edit){
                ARouter.getInstance().build("/activity/personinfo").navigation();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        viewModel.requestUserInfo();
        // The check reads getUnreadMessage() right after the user-info request is started. A null
        // message or a total of 0 hides the dot, and any positive total shows it.
        if (viewModel.getUnreadMessage() != null && viewModel.getUnreadMessage().getNewSystemNoticeTotal() > 0){
            binding.ivRed.setVisibility(View.VISIBLE);
        }else {
            binding.ivRed.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfo(String from){
        // Only this exact string triggers a refresh; any other posted String is ignored.
        // ThreadMode.MAIN makes EventBus deliver on the UI thread, which the view updates below
        // need.
        if (from.equals("com.example.heartmusic.data.IConstantUser.BROADCAST_LOCAL_USER_INFO_UPDATED")){
            setUserInfo();
        }
    }

    private void setUserInfo() {
        UserInfoBean infoBean = viewModel.getUserInfo();
        // A null bean leaves the screen as it was.
        if (infoBean != null){
            viewModel.ld_name.setValue(infoBean.getUserName());
            // The avatar is drawn with a border of width 2 in white.
            GlideUtils.loadRoundBoard(this, infoBean.getAvatar(), binding.ivAvator, 2,
                    ContextCompat.getColor(mActivity, R.color.white));
            // Gender 1 picks the boy icon and 2 the girl icon; any other value leaves whatever
            // icon was already set.
            if (infoBean.getGender()==1){
                binding.ivGender.setImageResource(R.mipmap.icon_gender_boy);
            }else if (infoBean.getGender() == 2){
                binding.ivGender.setImageResource(R.mipmap.icon_gender_girl);
            }
        }
    }
}
