/*
 * Hosts IncomeListFragment inside the fl_content container under the "我收到的" title, with a back
 * button that finishes the activity.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityIncomeBinding;
import com.fenvenix.modulemain.fragment.IncomeListFragment;
import com.fenvenix.modulemain.viewmodel.IncomeViewModel;

import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;

@Route(path = "/activity/income")
public class IncomeActivity extends BaseActivity<ActivityIncomeBinding, IncomeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_income;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("我收到的");
        binding.ivBack.setOnClickListener(listener);
        // The fragment is added only when the container is empty. When the activity is recreated,
        // the FragmentManager restores the old fragment, and adding again would stack a second
        // copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            IncomeListFragment fragment = IncomeListFragment.newInstance();
            // commitAllowingStateLoss commits even after the state has been saved. In that case
            // the transaction can be lost on restore instead of throwing.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public IncomeViewModel initViewModel() {
        IncomeViewModel mViewModel = ViewModelProviders.of(this, MainViewModelFactory.getInstance(getApplication(), this)).get(IncomeViewModel.class);
        return mViewModel;
    }

    /**
     * Back is the only view handled here; any other view id does nothing.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.iv_back) {
                finish();
            }
        }
    };

}
