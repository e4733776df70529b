/*
 * Lets the user write and submit a text post. initData wires the back and commit buttons through a
 * double-click-guarded listener, focuses the input and opens the keyboard, and a text watcher
 * keeps a length counter current. Submitting checks the text locally before passing it to the view
 * model's requestPublish. finish() reads the view model's isSendSuccess flag to choose between an
 * animated scale-down that sets a result code and a plain close. Page entry, exit, foreground and
 * background moments are sent to DataTrackHelper under the page name MsgCreate.
 */
package com.fenvenix.modulemain.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.anim.AbsAnimationListener;
import com.fenvenix.modulemain.anim.ActivityAnimationHelper;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityPublishBinding;
import com.fenvenix.modulemain.viewmodel.PublishViewModel;

import io.heart.kit.base.AppManager;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.heart.track.DataTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/publish")
public class PublishActivity extends BaseActivity<ActivityPublishBinding, PublishViewModel> {
    /**
     * Set on the first onStart, so the scale-up entry animation plays once per instance and not
     * again when the activity restarts from the background.
     */
    public boolean isRunAnim;

    /**
     * Both clicks go through NoDoubleClickListener, so a rapid second tap does not start a second
     * finish or a second publish request.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
        if (view.getId() == R.id.iv_back){
            finish();
        }else if (view.getId() == R.id.tv_commit){
            requestSave();
        }
        }
    };

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The counter shows the current length over a fixed 60; for example, typing 12
            // characters shows 12/60.
            binding.tvLimit.setText(s.length() + "/60");
        }
    };

    @Override
    public void finish() {
        // After a successful send, the close is animated and result code 456 is set before the
        // real finish runs in the animation callback. Otherwise the activity closes at once and
        // sets no result here.
        if (viewModel.isSendSuccess()) {
            ActivityAnimationHelper.animScaleDown(this, new AbsAnimationListener() {
                @Override
                public void onAnimationEnd() {
                    setResult(456);
                    // The qualified super call is needed because a plain finish() here would
                    // re-enter this override and start the animation again.
                    PublishActivity.super.finish();
                }
            });
        } else {
            super.finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        intoPage("Click");
        // The title goes into the view model's LiveData, so the layout bound through BR.viewmodel
        // shows it.
        viewModel.lv_title.setValue("想有人对我说");
        binding.ivBack.setOnClickListener(listener);
        binding.tvCommit.setOnClickListener(listener);
        binding.etName.addTextChangedListener(textWatcher);
        binding.etName.setFocusable(true);
        binding.etName.setFocusableInTouchMode(true);
        binding.etName.requestFocus();
        // The keyboard request is posted to run 200 ms later instead of at once, after the focus
        // request above has been made.
        binding.etName.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) binding.etName.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(binding.etName, 0);
            }
        }, 200);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfo(String input) {
        switch (input) {
            case "app.switch.front":
                // Every subscriber receives the foreground and background events, so tracking runs
                // only when this activity is the one on top.
                if (AppManager.getAppManager().getCurrentActivity() instanceof PublishActivity) {
                    intoPage("Frontground");
                }
                break;
            case "app.switch.back":
                if (AppManager.getAppManager().getCurrentActivity() instanceof PublishActivity) {
                    outPage("Background");
                }
                break;
        }
    }

    public void requestSave() {
        String content =binding.etName.getText().toString();
        // Empty text and one-character text are rejected with a toast. Only content of length 2 or
        // more reaches the view model.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(mActivity, "请填写发布内容");
            return;
        }
        if (content.length() < 2) {
            ToastUtil.showToast(mActivity, "请至少发布两个字以上内容");
            return;
        }
        viewModel.requestPublish(content);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isRunAnim) {
            isRunAnim = true;
            ActivityAnimationHelper.animScaleUp(this, getIntent(), null);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish;
    }

    @Override
    public PublishViewModel initViewModel() {
        // The view model comes from the shared MainViewModelFactory and is scoped to this
        // activity.
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getApplication(), this)).get(PublishViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    public static Intent actionIntent(Context context, String id) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        outPage("Close");
    }

    /**
     * Sends one tracking event with the user id, the current time in milliseconds as a string,
     * page name MsgCreate and the given action. The view model and its user info must already be
     * available.
     */
    public void intoPage(String action) {
        DataTrackHelper.trackWithParam("Into_Page", "UserID", viewModel.getUserInfo().getUserId(),
                "Time", System.currentTimeMillis() + "", "PageName", "MsgCreate", "Action", action);
    }

    public void outPage(String action) {
        DataTrackHelper.trackWithParam("Out_Page", "UserID", viewModel.getUserInfo().getUserId(),
                "Time", System.currentTimeMillis() + "", "PageName", "MsgCreate", "Action", action);
    }
}
