/*
 * Binds one income record per row: its detail text, its receive time and the points it earned.
 */
package com.fenvenix.modulemain.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.speak.mediator_bean.responsebean.ReceivedBean;

public class IncomeAdapter extends BaseQuickAdapter<ReceivedBean.ListBean, BaseViewHolder> {

    public IncomeAdapter() {
        super(R.layout.item_income);
    }


    @Override
    public void convert(BaseViewHolder helper, ReceivedBean.ListBean item) {
        helper.setText(R.id.tv_content, item.getDetail());
        helper.setText(R.id.tv_time, item.getReceiveTime());
        // The amount gets a plus prefix and a 个钻石 suffix, so 20 shows as "+20个钻石".
        helper.setText(R.id.tv_amount,"+"+item.getTotalPoints()+"个钻石");
    }
}
