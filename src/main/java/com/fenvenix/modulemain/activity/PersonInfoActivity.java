/*
 * Shows the stored profile (name, round avatar and gender) and lets the user open the nickname
 * screen or pick a new avatar. A picked image is uploaded first. The returned file name is then
 * sent as an edit of the user info. The displayed fields are re-read from the view model's stored
 * user info when a matching EventBus action string arrives. Opening the screen also records the
 * profile as complete for the stored user.
 */
package com.fenvenix.modulemain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityPersonInfoBinding;
import com.fenvenix.modulemain.utils.pic.ImageSelectUtils;
import com.fenvenix.modulemain.viewmodel.PersonInfoViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.heart.widget.sharepre.SpeakSharePre;
import io.speak.mediator_bean.responsebean.FileBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  个人资料
 */
@Route(path = "/activity/personinfo")
public class PersonInfoActivity extends BaseActivity<ActivityPersonInfoBinding, PersonInfoViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_person_info;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("编辑资料");
        binding.ivBack.setOnClickListener(listener);
        binding.ivAvator.setOnClickListener(listener);
        binding.tvName.setOnClickListener(listener);
        // Gender buttons are display-only. setUserInfo checks one of them from the stored value,
        // and taps do not change it.
        binding.rbBoy.setClickable(false);
        binding.rbGirl.setClickable(false);
        // The profile is flagged complete for this user every time this screen opens with user info stored.
        UserInfoBean storedUserInfo = viewModel.getUserInfo();
        if (storedUserInfo != null) {
            SpeakSharePre.putProfileComplete(this,storedUserInfo.getUserId(),true);
        }
        setUserInfo();
    }

    /**
     * Reads the stored user info and does nothing when none is stored. Gender 1 checks the boy
     * button and 2 checks the girl button. Any other value leaves both as they were. Name goes
     * through the view model's live data rather than directly to a view.
     */
    private void setUserInfo() {
        UserInfoBean userInfoBean = viewModel.getUserInfo();
        if (userInfoBean != null) {
            viewModel.ld_name.setValue(userInfoBean.getUserName());
            GlideUtils.loadRound(mActivity, userInfoBean.getAvatar(), binding.ivAvator);
            if (userInfoBean.getGender() == 1){
                binding.rbBoy.setChecked(true);
            }else if (userInfoBean.getGender() == 2){
                binding.rbGirl.setChecked(true);
            }
        }
    }

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            }else if (v.getId() == R.id.tv_name){
                ARouter.getInstance().build("/activity/nickname")
                        .navigation();
            }else if(v.getId() == R.id.tv_greet){
                ARouter.getInstance().build("/activity/greeting")
                        .navigation();
            }else if(v.getId() == R.id.iv_avator){
                // onActivityResult below handles results whose request code is
                // PictureConfig.CHOOSE_REQUEST.
                ImageSelectUtils.SingleCrop(mActivity);
            }
        }
    };

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of the picture selector is handled. The first selected item is
        // used. Its compressed path is preferred, and the real path is used when it was not
        // compressed.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                LocalMedia localMedia = selectList.get(0);
                String FileUrlMusic;
                if (localMedia.isCompressed()) {
                    FileUrlMusic = localMedia.getCompressPath();
                } else {
                    FileUrlMusic = localMedia.getRealPath();
                }
                requestUPdatePic(FileUrlMusic);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Two-step avatar change: the local file is uploaded first. Only a response with code 0,
     * non-null data and a non-empty file name leads to the edit request. Any other successful
     * response ends silently, and only onError shows a toast.
     */
    public void requestUPdatePic(String abPath) {
        viewModel.requestUpdatePic(abPath,new RequestHandler<HeartBaseResponse<FileBean>>() {
            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToast(mActivity,errorMsg);
            }

            @Override
            public void onSucceed(HeartBaseResponse<FileBean> response) {
                if (response.getResultCode() == 0){
                    if (response.getData() != null){
                        String avater = response.getData().getFileName();
                        if (!TextUtils.isEmpty(avater)){
                            // The uploaded file name goes in the first argument. The other three
                            // are empty strings.
                            viewModel.requestEditUserInfo(avater,"","","");
                        }
                    }
                }
            }
        });
    }

    @Override
    public PersonInfoViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, factory).get(PersonInfoViewModel.class);
    }

    /**
     * Runs on the main thread for every String posted on EventBus. Only this exact action text
     * refreshes the displayed profile, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfo(String action) {
        switch (action) {
            case "com.example.heartmusic.data.IConstantUser.BROADCAST_LOCAL_USER_INFO_UPDATED":
                setUserInfo();
                break;
        }
    }
}
