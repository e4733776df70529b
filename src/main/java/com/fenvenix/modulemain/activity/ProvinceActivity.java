/*
 * Region picker that loads a list of provinces through the view model and shows it with
 * pull-to-refresh. The result and the error state each arrive through their own LiveData observer,
 * and both stop the refresh spinner. Tapping a province that has sub-entries opens the city screen
 * with that province as a parcelable extra. Tapping one without sub-entries posts its city code as
 * a SurprisedRefreshEvent and closes this screen.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.ProvinceAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityProvinceBinding;
import com.fenvenix.modulemain.event.SurprisedRefreshEvent;
import com.fenvenix.modulemain.viewmodel.ProvinceViewModel;

import io.heart.kit.base.BaseActivity;
import io.heart.kit.base.event.StateLiveData;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.speak.mediator_bean.responsebean.ProvinceBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 *  选择地区
 */
@Route(path = "/activity/province")
public class ProvinceActivity extends BaseActivity<ActivityProvinceBinding, ProvinceViewModel> {

    public ProvinceAdapter provinceAdapter;

    /**
     * Extra key under which the tapped province is handed to the city screen.
     */
    public final String CITY = "city";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_province;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setComponent(this);
        binding.rvProvince.addItemDecoration(new MyDecoration(DensityUtil.dp2px(this, 10)));
        binding.rvProvince.setLayoutManager(new LinearLayoutManager(this));
        provinceAdapter = new ProvinceAdapter();
        provinceAdapter.setAnimationEnable(true);
        binding.rvProvince.setAdapter(provinceAdapter);
        // Load-more is switched off for every refresh and never switched on here, so the list is
        // always loaded in one request.
        binding.srfProvince.setOnRefreshListener(() -> {
            provinceAdapter.getLoadMoreModule().setEnableLoadMore(false);
            viewModel.getCityList();
        });
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null entry in the adapter data ignores the tap.
            if (provinceAdapter.getData().get(position) == null) {
                return;
            }
            // An entry with at least one sub-item opens the next level. An empty sub-list means
            // the province itself is the final choice.
            if (provinceAdapter.getData().get(position).getData().size() > 0) {
                ARouter.getInstance().build("/activity/city")
                        .withParcelable(CITY, provinceAdapter.getData().get(position)).navigation();
            }else{
                EventBus.getDefault().post(new SurprisedRefreshEvent(provinceAdapter.getData().get(position).getCityCode()));
                finish();
            }
        });
        viewModel.initListObserver.provinceListObserver.observe(this, response -> {
            binding.srfProvince.setRefreshing(false);
            provinceAdapter.getLoadMoreModule().setEnableLoadMore(false);
            // Only result code 0 replaces the list. Other codes stop the spinner and keep the old
            // items.
            if (response.getResultCode() == 0) {
                ArrayList<ProvinceBean> responseList = response.getData();
                provinceAdapter.setList(responseList);
            }
        });
        viewModel.provinceStateData.stateEnumMutableLiveData.observe(this, stateEnum -> {
            if (stateEnum.equals(StateLiveData.StateEnum.Error)) {
                binding.srfProvince.setRefreshing(false);
                provinceAdapter.getLoadMoreModule().setEnableLoadMore(false);
                provinceAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
        // The spinner is turned on by hand because this first load is not started by a pull
        // gesture. An observer above turns it off.
        binding.srfProvince.setRefreshing(true);
        viewModel.getCityList();
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public ProvinceViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        // The view model is constructed directly with the factory's base data factory instead of
        // through ViewModelProviders.
        return new ProvinceViewModel(getApplication(), this, factory.getmBaseDataFactory());
    }
}
