/*
 * Binds consumption records into rows showing the message, the time and the signed points, with
 * paging support from LoadMoreModule.
 */
package com.fenvenix.modulemain.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.speak.mediator_bean.responsebean.ConsumeBean;

/**
 * 消费记录
 */
public class RecordAdapter extends BaseQuickAdapter<ConsumeBean, BaseViewHolder> implements LoadMoreModule {

    public RecordAdapter() {
        super(R.layout.item_record);
    }

    @Override
    public void convert(BaseViewHolder holder, ConsumeBean consumeBean) {

        holder.setText(R.id.tv_name, consumeBean.getMsg());
        holder.setText(R.id.tv_time, consumeBean.getCreateTime());
        // Positive points get an explicit plus sign, so 30 shows "+30". Zero shows "0", and
        // negative values already carry their minus, so -15 shows "-15".
        if (consumeBean.getPoints() > 0) {
            holder.setText(R.id.tv_num, "+" + consumeBean.getPoints());
        } else {
            holder.setText(R.id.tv_num, consumeBean.getPoints() + "");
        }
    }
}
