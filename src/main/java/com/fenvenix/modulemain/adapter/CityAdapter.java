/*
 * Shows a list of cities with load-more paging, binding each row's name text to the city name.
 */
package com.fenvenix.modulemain.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.speak.mediator_bean.responsebean.CityBean;

import org.jetbrains.annotations.NotNull;

public class CityAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> implements LoadMoreModule {

    public CityAdapter() {
        super(R.layout.item_city);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, CityBean item) {
        holder.setText(R.id.city_name,item.getName());
    }
}
