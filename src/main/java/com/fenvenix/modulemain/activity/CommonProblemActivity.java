/*
 * Shows a fixed common-questions page: initData sets the title and wires the back button, and a
 * click on it finishes the activity.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityCommonProblemBinding;
import com.fenvenix.modulemain.viewmodel.CommonProblemViewModel;

import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;

@Route(path = "/activity/problem")
public class CommonProblemActivity extends BaseActivity<ActivityCommonProblemBinding, CommonProblemViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_common_problem;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("常见问题");
        binding.ivBack.setOnClickListener(listener);
    }

    @Override
    public int initVariableId() {
        // BR.viewmodel names the layout's data-binding variable that receives the view model.
        return BR.viewmodel;
    }

    /**
     * Only the back id is handled; any other view passed in is ignored.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.iv_back) {
                finish();
            }
        }
    };

    @Override
    public CommonProblemViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        // The view model is fetched through ViewModelProviders with the shared
        // MainViewModelFactory, so it is kept for this activity across configuration changes.
        return ViewModelProviders.of(this, factory).get(CommonProblemViewModel.class);
    }
}
