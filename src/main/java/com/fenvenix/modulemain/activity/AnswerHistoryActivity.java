/*
 * Hosts two answer-list pages in a ViewPager, with two tab labels kept in step with it. Tapping a
 * tab calls clickTab and moves the pager, and swiping reaches clickTab through onPageSelected.
 * Page 0 holds AnswerFragment.newInstance(1) under tv_answered, and page 1 holds
 * AnswerFragment.newInstance(2) under tv_answering. Both paths call clickTab with the same index,
 * so repeated calls just reapply the same styles.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.MainPagerAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityAnswerHistoryBinding;
import com.fenvenix.modulemain.fragment.AnswerFragment;
import com.fenvenix.modulemain.viewmodel.AnswerHistoryViewModel;

import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;

import java.util.ArrayList;

/**
 * 回答历史
 */
@Route(path = "/activity/history")
public class AnswerHistoryActivity extends BaseActivity<ActivityAnswerHistoryBinding, AnswerHistoryViewModel> {

    /**
     * Tab clicks restyle the tabs at once and then change the page; the page change may call
     * clickTab again with the same index.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.iv_back) {
                finish();
            } else if (view.getId() == R.id.tv_answering) {
                clickTab(1);
                binding.vpAnswer.setCurrentItem(1);
            } else if (view.getId() == R.id.tv_answered) {
                clickTab(0);
                binding.vpAnswer.setCurrentItem(0);
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_answer_history;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        super.initData();

        // Sets the page title through the view model's title LiveData.
        viewModel.lv_title.setValue("历史回答");

        binding.ivBack.setOnClickListener(listener);
        binding.tvAnswering.setOnClickListener(listener);
        binding.tvAnswered.setOnClickListener(listener);

        // The order of this list fixes which fragment sits at pager index 0 and 1, which clickTab
        // and the tab listeners depend on.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(AnswerFragment.newInstance(1));
        list.add(AnswerFragment.newInstance(2));
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), list);
        binding.vpAnswer.setAdapter(adapter);
        // Swiping between pages reaches clickTab only through onPageSelected.
        binding.vpAnswer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                clickTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on page 0, the tab under tv_answered.
        binding.vpAnswer.setCurrentItem(0);
    }

    @Override
    public AnswerHistoryViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, factory).get(AnswerHistoryViewModel.class);
    }

    /**
     * 点击切换页签
     */
    public void clickTab(int index) {
        // Index 0 highlights tv_answered with dark text and a white fill, and dims tv_answering
        // with translucent text and a transparent fill. Any other index does the reverse, so only
        // 0 and 1 are meaningful here.
        if (index == 0) {
            binding.tvAnswered.setTextColor(ContextCompat.getColor(mActivity, R.color._3A3A3A));
            binding.tvAnswered
                    .setShapeSolidColor(ContextCompat.getColor(mActivity, R.color.white))
                    .setUseShape();
            binding.tvAnswering.setTextColor(ContextCompat.getColor(mActivity, R.color._50191956));
            binding.tvAnswering
                    .setShapeSolidColor(ContextCompat.getColor(mActivity, R.color.transparent))
                    .setUseShape();
        } else {
            binding.tvAnswering.setTextColor(ContextCompat.getColor(mActivity, R.color._3A3A3A));
            binding.tvAnswering
                    .setShapeSolidColor(ContextCompat.getColor(mActivity, R.color.white))
                    .setUseShape();
            binding.tvAnswered.setTextColor(ContextCompat.getColor(mActivity, R.color._50191956));
            binding.tvAnswered
                    .setShapeSolidColor(ContextCompat.getColor(mActivity, R.color.transparent))
                    .setUseShape();
        }
    }
}
