/*
 * Account-and-security screen. initData sets the title through the view model and wires the back
 * and delete views to one listener: back closes the screen and delete opens a DeleteDialog through
 * the support fragment manager.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivitySafeBinding;
import com.fenvenix.modulemain.dialog.DeleteDialog;
import com.fenvenix.modulemain.viewmodel.SafeViewModel;

import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;

/**
 * desc   : 账号与安全
 */
@Route(path = "/activity/safe")
public class SafeActivity extends BaseActivity<ActivitySafeBinding, SafeViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_safe;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.lv_title.setValue("账号与安全");
        binding.ivBack.setOnClickListener(listener);
        binding.tvDelete.setOnClickListener(listener);
    }

    /**
     * Dispatches on the view id; views whose id matches neither branch do nothing.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            } else if (v.getId() == R.id.tv_delete) {
                DeleteDialog.newInstance().show(getSupportFragmentManager());
            }
        }
    };

    @Override
    public SafeViewModel initViewModel() {
        // The view model comes from the shared factory, so it is scoped to this activity.
        MainViewModelFactory factory = MainViewModelFactory.getInstance(this.getApplication(), this);
        return ViewModelProviders.of(this, factory).get(SafeViewModel.class);
    }
}
