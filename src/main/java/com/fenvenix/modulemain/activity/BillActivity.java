/*
 * Shows a two-tab bill screen, with an income list and a withdrawal list hosted in a ViewPager and
 * a tab header whose two indicator images mark the selected page. Tapping a tab label and swiping
 * the pager both go through clickTab, so the indicator and the page stay in step. The fragment
 * order in initData fixes page 0 as income and page 1 as withdrawal, and clickTab relies on those
 * indices.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.MainPagerAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityBillBinding;
import com.fenvenix.modulemain.fragment.IncomeListFragment;
import com.fenvenix.modulemain.fragment.WithDrawListFragment;
import com.fenvenix.modulemain.viewmodel.BillViewModel;

import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;

import java.util.ArrayList;

@Route(path = "/activity/bill")
public class BillActivity extends BaseActivity<ActivityBillBinding, BillViewModel> {
    /**
     * Back closes the screen, and each tab label switches to its page by index. Taps on any other
     * view fall through all three checks and do nothing.
     */
    public NoDoubleClickListener listener=new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if(v.getId()==R.id.iv_back){
                finish();
            }else if(v.getId()==R.id.tv_income){
                clickTab(0);
            }else if(v.getId()==R.id.tv_withdraw){
                clickTab(1);
            }
        }
    };
    /**
     * type is a page index: 0 shows the income indicator and page, and any other value shows the
     * withdrawal ones, so only 0 and 1 are expected.
     */
    public void clickTab(int type){
        if(type==0){
            binding.ivIncome.setVisibility(View.VISIBLE);
            binding.ivWithdraw.setVisibility(View.INVISIBLE);
            binding.vpAnswer.setCurrentItem(0);
        }else {
            binding.ivIncome.setVisibility(View.INVISIBLE);
            binding.ivWithdraw.setVisibility(View.VISIBLE);
            binding.vpAnswer.setCurrentItem(1);
        }
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bill;
    }

    @Override
    public int initVariableId() {
        // Binding variable that receives the view model, so the layout can read the lv_title value
        // set in initData.
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("我的账单");
        binding.ivBack.setOnClickListener(listener);
        binding.tvIncome.setOnClickListener(listener);
        binding.tvWithdraw.setOnClickListener(listener);
        // List order sets the page indices that clickTab uses: income at 0 and withdrawal at 1.
        ArrayList<Fragment> fragmentList=new ArrayList<>();
        fragmentList.add(IncomeListFragment.newInstance());
        fragmentList.add(WithDrawListFragment.newInstance());
        MainPagerAdapter answerAdapter=new MainPagerAdapter(getSupportFragmentManager(),fragmentList);
        binding.vpAnswer.setAdapter(answerAdapter);
        binding.vpAnswer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator images in step with a page reached by swiping. position is 0
                // or 1 here because the adapter holds two fragments.
                clickTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.vpAnswer.setCurrentItem(0);
    }

    @Override
    public BillViewModel initViewModel() {
        // The view model comes from the module's shared factory and is scoped to this activity, so
        // ViewModelProviders returns the same instance across configuration changes.
        MainViewModelFactory factory=MainViewModelFactory.getInstance(getApplication(),this);
        return ViewModelProviders.of(this,factory).get(BillViewModel.class);
    }
}
