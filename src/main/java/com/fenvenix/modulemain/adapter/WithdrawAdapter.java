/*
 * Binds one withdrawal record row, reusing the item_income layout: the result text, the operate
 * time, and a status label mapped from the record's status string.
 */
package com.fenvenix.modulemain.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.speak.mediator_bean.responsebean.WithdrawBean;

/**
 * 提现记录：说明、时间、状态（"1" 已到账，"-1" 未通过，其余审核中）
 */
public class WithdrawAdapter extends BaseQuickAdapter<WithdrawBean, BaseViewHolder> {

    public WithdrawAdapter() {
        super(R.layout.item_income);
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawBean item) {
        helper.setText(R.id.tv_content, item.getResult());
        helper.setText(R.id.tv_time, item.getOperateTime());
        String status;
        // Calling equals on the literal means a null status does not throw; it falls through, like
        // any other value, to the pending label.
        if ("1".equals(item.getStatus())) {
            status = "已到账";
        } else if ("-1".equals(item.getStatus())) {
            status = "未通过";
        } else {
            status = "审核中";
        }
        helper.setText(R.id.tv_amount, status);
    }
}
