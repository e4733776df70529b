/*
 * Shows consumption records with their detail, time span and paid duration; implementing
 * LoadMoreModule lets the list use the library's load-more paging.
 */
package com.fenvenix.modulemain.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.speak.mediator_bean.responsebean.ConsumeTimeBean;

public class TimeRecordAdapter extends BaseQuickAdapter<ConsumeTimeBean, BaseViewHolder> implements LoadMoreModule {

    public TimeRecordAdapter() {
        super(R.layout.item_time_record);
    }

    @Override
    public void convert(BaseViewHolder helper, ConsumeTimeBean item) {
        helper.setText(R.id.tv_name, item.getDetail());
        // Start and end times share one text view, split over two lines by the newline after the
        // separator.
        helper.setText(R.id.tv_time, item.getStartTime() + " 至\n" + item.getEndTime());
        helper.setText(R.id.tv_num, item.getPaidDuration());
    }
}
