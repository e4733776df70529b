/*
 * Lets the user edit the nickname. initData prefills the field from the view model's user info,
 * focuses it, opens the keyboard and shows the length out of 15. Commit rejects empty input with a
 * toast and otherwise hands the name to the view model. The activity finishes only when
 * updateUserInfo receives the user-info-updated key.
 */
package com.fenvenix.modulemain.activity;

import android.content.Context;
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
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityChangeNameBinding;
import com.fenvenix.modulemain.viewmodel.ChangeNameViewModel;

import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/nickname")
public class ChangeNameActivity extends BaseActivity<ActivityChangeNameBinding, ChangeNameViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_name;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("编辑昵称");
        binding.ivBack.setOnClickListener(listener);
        binding.tvCommit.setOnClickListener(listener);
        // The watcher is attached before setText so the prefilled nickname sets the counter at
        // once; a 5-character name shows 5/15.
        binding.etName.addTextChangedListener(textWatcher);
        binding.etName.setText(viewModel.getUserInfo().getUserName());
        //自动获取焦点
        binding.etName.setFocusable(true);
        binding.etName.setFocusableInTouchMode(true);
        binding.etName.requestFocus();
        //打开软键盘
        binding.etName.postDelayed(() -> {
            // This is posted with a 200 ms delay after requestFocus; if the InputMethodManager is
            // null, no keyboard is shown.
            InputMethodManager im = (InputMethodManager) binding.etName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.showSoftInput(binding.etName, 0);

            }
        }, 200);
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    /**
     * Back finishes at once and commit goes through requestSave; other ids are ignored.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.iv_back) {
                finish();
            } else if (view.getId() == R.id.tv_commit) {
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
            // The counter is for display only; this code does not cut text beyond 15 characters.
            binding.tvLimit.setText(s.length() + "/15");
        }
    };

    /**
     * TextUtils.isEmpty catches only a zero-length string, so a name made of spaces still passes
     * and is sent.
     */
    public void requestSave() {
        String name = binding.etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(mActivity, "昵称不能为空");
            return;
        }
        viewModel.requestEditUserInfo(name);
    }

    /**
     * This is the main-thread EventBus handler; any string other than the user-info-updated key
     * leaves the screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfo(String type) {
        switch (type) {
            case "com.example.heartmusic.data.IConstantUser.BROADCAST_LOCAL_USER_INFO_UPDATED":
                finish();
                break;
        }
    }

    @Override
    public ChangeNameViewModel initViewModel() {
        // ViewModelProviders with the shared factory keeps this view model for the activity across
        // configuration changes.
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, factory).get(ChangeNameViewModel.class);
    }
}
