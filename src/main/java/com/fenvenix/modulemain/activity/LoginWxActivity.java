/*
 * Collects a nickname, a gender and an avatar, then submits them through the view model. Tapping
 * the avatar first asks for storage permission and then opens the image picker. The picked image
 * comes back in onActivityResult, where it is shown at once and uploaded, and the returned file
 * name is kept in imgUrl for the save request. Commit checks the nickname and gender before
 * saving. An EventBus string event announcing a local user-info update opens the main screen and
 * finishes this one. initData also logs a registration action to two ad-tracking SDKs.
 */
package com.fenvenix.modulemain.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kwai.monitor.log.TurboAgent;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityLoginWxBinding;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.utils.pic.ImageSelectUtils;
import com.fenvenix.modulemain.viewmodel.LoginWXViewModel;
import com.qq.gdt.action.GDTAction;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.speak.mediator_bean.responsebean.FileBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/wx")
public class LoginWxActivity extends BaseActivity<ActivityLoginWxBinding, LoginWXViewModel> {

    /**
     * Server file name from the last successful upload. It is null until then and is passed as it
     * is to the save request.
     */
    public String imgUrl;

    /**
     * Stays 0 until a radio button is tapped (1 boy, 2 girl); requestSave refuses 0.
     */
    public int gender;

    /**
     * Read from the "type" extra, falling back to 1.
     */
    public int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_wx;
    }

    private void initListener() {
        binding.ivAvator.setOnClickListener(listener);
        binding.rbBoy.setOnClickListener(listener);
        binding.rbGirl.setOnClickListener(listener);
        binding.tvCommit.setOnClickListener(listener);
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Commit is enabled only while the nickname is not empty.
                if (s.length() > 0) {
                    binding.tvCommit.setEnabled(true);
                } else {
                    binding.tvCommit.setEnabled(false);
                }
                // Shows the current length against 15; a 7-character name shows "7/15".
                binding.tvLimit.setText(s.length() + "/15");
            }
        });
    }


    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_avator) {
                // The picker opens only if write permission is granted. The subscription is handed
                // to addDisposable.
                Disposable disposable1 = new RxPermissions(mActivity)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(granted -> {
                            if (granted) {
                                ImageSelectUtils.SingleCrop(mActivity);
                            } else {
                                ToastUtil.showToast(BaseApp.getInstance(), "没有图片读取权限");
                            }
                        }, Throwable::printStackTrace);
                addDisposable(disposable1);
            } else if (v.getId() == R.id.rb_boy) {
                // Gender codes sent to the server: 1 for the boy button, 2 for the girl button.
                gender = 1;
            } else if (v.getId() == R.id.rb_girl) {
                gender = 2;
            } else if (v.getId() == R.id.tv_commit) {
                // The analytics event needs user info, but the save runs either way.
                if (viewModel.getUserInfo() != null) {
                    DataPointUtils.reportProfileNext(viewModel.getUserInfo().getUserId());
                }
                requestSave();
            }
        }
    };

    public void requestSave() {
        String nick = binding.etName.getText().toString();
        // Birthday is always sent empty, and skills as an empty list.
        String bir = "";
        // The nickname is checked first, then the gender; each failure shows a toast and sends
        // nothing.
        if (TextUtils.isEmpty(nick)) {
            ToastUtil.showToast(mActivity, "昵称不能为空");
            return;
        }
        if (gender == 0) {
            ToastUtil.showToast(mActivity, "请选择性别");
            return;
        }

        ArrayList<String> userSkills = new ArrayList<>();
        // No callback is passed here; moving on to the main screen happens in updateUserInfo.
        viewModel.requestEditUserInfo(nick, bir, imgUrl, gender, "", "", userSkills);
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public LoginWXViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, factory).get(LoginWXViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        initListener();
        // Prefills the name and avatar only when user info is already available.
        if (viewModel.getUserInfo() != null) {
            binding.etName.setText(viewModel.getUserInfo().getUserName());
            binding.etName.clearFocus();
            GlideUtils.loadRound(this, viewModel.getUserInfo().getAvatar(), binding.ivAvator);
        }
        // Logs the registration action each time initData runs.
        GDTAction.logAction("REGISTER");
        TurboAgent.onRegister();
    }

    @Override
    public void initParam() {
        super.initParam();
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result that carries the picker's request code.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(data);
            String path;
            // Uses the compressed file when the picker made one, otherwise the real path; only the
            // first selected item is used.
            if (localMediaList.get(0).isCompressed()) {
                path = localMediaList.get(0).getCompressPath();
            } else {
                path = localMediaList.get(0).getRealPath();
            }
            // Shows the local image right away, before the upload finishes.
            GlideUtils.loadRound(mActivity, path, binding.ivAvator);
            requestUPdatePic(path);
        }
    }

    public void requestUPdatePic(String path) {
        viewModel.requestUpdatePic(path, new RequestHandler<HeartBaseResponse<FileBean>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(mActivity, message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<FileBean> data) {
                // Only code 0 with a body updates imgUrl. Otherwise the server message is shown
                // and imgUrl keeps its earlier value.
                if (data.getResultCode() == 0 && data.getData() != null) {
                    imgUrl = data.getData().getFileName();
                    KLog.e("xujm", imgUrl);
                } else {
                    ToastUtil.showToast(mActivity, data.getMsg());
                }
            }
        });
    }

    /**
     * Receives String events on the main thread; only the user-info-updated constant triggers any
     * action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void updateUserInfo(String msg) {
        switch (msg) {
            case "com.example.heartmusic.data.IConstantUser.BROADCAST_LOCAL_USER_INFO_UPDATED":
                ARouter.getInstance().build("/activity/main")
                        .navigation();
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
