/*
 * Lists the cities of one province, which arrives as a ProvinceBean in the "city" intent extra.
 * Choosing a city posts a SurprisedRefreshEvent carrying its city code, then closes both the
 * province picker and this screen. Pull-to-refresh turns off load-more and asks the view model for
 * the city list.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;

import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.CityAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityProvinceBinding;
import com.fenvenix.modulemain.event.SurprisedRefreshEvent;
import com.fenvenix.modulemain.viewmodel.ProvinceViewModel;

import io.heart.kit.base.AppManager;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.speak.mediator_bean.responsebean.CityBean;
import io.speak.mediator_bean.responsebean.ProvinceBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/activity/city")
public class CityActivity extends BaseActivity<ActivityProvinceBinding, ProvinceViewModel> {
    public final String CITY = "city";
    public ProvinceBean provinceBean;
    public CityAdapter cityAdapter;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_province;
    }

    @Override
    public void initData() {
        super.initData();
        // The list is filled from this extra at the end of initData, so the province has to be
        // present in the intent.
        provinceBean = getIntent().getParcelableExtra(CITY);
        binding.rvProvince.addItemDecoration(new MyDecoration(DensityUtil.dp2px(this, 10)));
        binding.rvProvince.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new CityAdapter();
        cityAdapter.setAnimationEnable(true);
        binding.rvProvince.setAdapter(cityAdapter);
        binding.srfProvince.setOnRefreshListener(() -> {
            cityAdapter.getLoadMoreModule().setEnableLoadMore(false);
            viewModel.getCityList();
        });
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null entry at the tapped position is skipped, so nothing is posted and both
            // screens stay open.
            if (cityAdapter.getData().get(position) == null) {
                return;
            }
            EventBus.getDefault().post(new SurprisedRefreshEvent(cityAdapter.getData().get(position).getCityCode()));
            // ProvinceActivity is looked up in the AppManager stack and finished before this
            // activity, so both pickers close together.
            AppManager.getAppManager().getActivity(ProvinceActivity.class).finish();
            finish();
        });

        List<CityBean> d = provinceBean.getData();
        cityAdapter.setList(d);
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public ProvinceViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        // This uses new instead of ViewModelProviders, so each call builds a fresh
        // ProvinceViewModel that no ViewModelStore keeps; it is given the factory's
        // getmBaseDataFactory source.
        return new ProvinceViewModel(getApplication(), this, factory.getmBaseDataFactory());
    }
}
