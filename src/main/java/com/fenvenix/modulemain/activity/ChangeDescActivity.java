/*
 * Lets the user edit the profile description. initData fills the field from the view model's user
 * info, focuses it, raises the keyboard and keeps a length counter up to date. Tapping commit
 * hands the text to the view model. The screen closes when updateUserInfo receives the
 * user-info-updated key, not right after the request.
 */
package com.fenvenix.modulemain.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityChangeDescBinding;
import com.fenvenix.modulemain.viewmodel.ChangeDescViewModel;

import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/desc")
public class ChangeDescActivity extends BaseActivity<ActivityChangeDescBinding, ChangeDescViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_desc;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("编辑签名");
        binding.ivBack.setOnClickListener(listener);
        binding.tvCommit.setOnClickListener(listener);
        // The watcher is attached before setText, so the prefilled description already updates the
        // counter; a 12-character description shows 12/240.
        binding.etName.addTextChangedListener(textWatcher);
        binding.etName.setText(viewModel.getUserInfo().getDesc());
        //自动获取焦点
        binding.etName.setFocusable(true);
        binding.etName.setFocusableInTouchMode(true);
        binding.etName.requestFocus();
        //打开软键盘
        binding.etName.postDelayed(() -> {
            // This runs 200 ms later on the view's message queue, after requestFocus; a null
            // InputMethodManager means no keyboard is shown.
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
     * One listener serves both back and commit by branching on the clicked view's id; any other id
     * does nothing.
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

    /**
     * The text is sent as typed, even when it is empty; nothing here checks its length or closes
     * the screen.
     */
    public void requestSave() {
        String name = binding.etName.getText().toString();
        viewModel.requestEditUserInfo(name);
    }

    /**
     * Receives String events on the main thread; only the exact user-info-updated key finishes the
     * activity, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfo(String type) {
        switch (type){
            case "com.example.heartmusic.data.IConstantUser.BROADCAST_LOCAL_USER_INFO_UPDATED":
                finish();
                break;
        }
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // This only displays the count against 240; the text is not cut here.
            binding.tvLimit.setText(s.length() + "/240");
        }
    };

    @Override
    public ChangeDescViewModel initViewModel() {
        // ViewModelProviders with the shared factory keeps this view model for the activity across
        // configuration changes.
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, factory).get(ChangeDescViewModel.class);
    }
}
