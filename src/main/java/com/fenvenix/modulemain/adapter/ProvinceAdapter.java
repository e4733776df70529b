/*
 * Binds each ProvinceBean's name into the city_name text of the R.layout.item_city row, with
 * paging support from LoadMoreModule.
 */
package com.fenvenix.modulemain.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.speak.mediator_bean.responsebean.ProvinceBean;

import org.jetbrains.annotations.NotNull;

/**
 * 省
 */
public class ProvinceAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> implements LoadMoreModule {

    public ProvinceAdapter() {
        super(R.layout.item_city);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ProvinceBean countryBean) {
        holder.setText(R.id.city_name, countryBean.getName());
    }
}
