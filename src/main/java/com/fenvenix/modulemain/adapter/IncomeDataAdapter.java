/*
 * Groups income by date. Each row shows a date and embeds a vertical list of that date's records
 * through IncomeAdapter.
 */
package com.fenvenix.modulemain.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.speak.mediator_bean.responsebean.ReceivedBean;

public class IncomeDataAdapter extends BaseQuickAdapter<ReceivedBean, BaseViewHolder> {


    public IncomeDataAdapter() {
        super(R.layout.item_income_data);

    }


    @Override
    public void convert(BaseViewHolder helper, ReceivedBean item) {

        helper.setText(R.id.tv_date, item.getTime());
        RecyclerView mRecyclerView = helper.getView(R.id.recyclerView);

        // A new inner adapter and layout manager are created on every bind. The nested list is
        // therefore rebuilt from the group's records each time the row is shown.
        IncomeAdapter incomeAdapter = new IncomeAdapter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(incomeAdapter);

        // setNewInstance gives the group's list to the inner adapter as its data.
        incomeAdapter.setNewInstance(item.getList());

    }
}
