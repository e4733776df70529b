/*
 * Lists greeting tips as text rows, supports the load-more module for paging, and sets each row's
 * opacity by its position.
 */
package com.fenvenix.modulemain.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.speak.mediator_bean.responsebean.GreetTipBean;

import org.jetbrains.annotations.NotNull;

public class GreetAdapter extends BaseQuickAdapter<GreetTipBean, BaseViewHolder> implements LoadMoreModule {

    public GreetAdapter() {
        super(R.layout.item_greet_tip);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, GreetTipBean item) {
        helper.setText(R.id.tv_content, item.getContent());

        int position = getItemPosition(item);

        // Data indices 0 and 1 stay fully opaque. Every later row is drawn at half alpha; for
        // example, index 2 gets 0.5.
        if(position== 0){
            helper.getView(R.id.cl_root).setAlpha(1.0f);
        }else if(position == 1){
            helper.getView(R.id.cl_root).setAlpha(1.0f);
        }else{
            helper.getView(R.id.cl_root).setAlpha(0.5f);
        }
    }
}
