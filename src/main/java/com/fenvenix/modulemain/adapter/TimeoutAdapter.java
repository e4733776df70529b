/*
 * Shows a numbered list of question contents, numbered by data index plus one, e.g. the first item
 * reads "1." followed by its content.
 */
package com.fenvenix.modulemain.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.speak.mediator_bean.responsebean.IMBoxBean;

public class TimeoutAdapter extends BaseQuickAdapter<IMBoxBean, BaseViewHolder> {
    public TimeoutAdapter() {
        super(R.layout.item_timeout);
    }

    @Override
    public void convert(BaseViewHolder helper, IMBoxBean item) {
        helper.setText(R.id.tv_content, (getItemPosition(item) + 1) + "." + item.getQuestionContent());
    }
}
