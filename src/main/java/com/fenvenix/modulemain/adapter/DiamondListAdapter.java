/*
 * Binds recharge packages into rows that show the number of diamonds and the price. A package that
 * carries an activity also shows the iv_first badge.
 */
package com.fenvenix.modulemain.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.utils.NumberUtils;

import io.speak.mediator_bean.responsebean.GoodBean;

import org.jetbrains.annotations.NotNull;

public class DiamondListAdapter extends BaseQuickAdapter<GoodBean, BaseViewHolder> {

    public DiamondListAdapter() {
        super(R.layout.item_diamond_recharge);
        addChildClickViewIds(R.id.tv_price);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, GoodBean item) {
        helper.setText(R.id.tv_num, item.getNum() + "钻石");
        helper.setText(R.id.tv_price, NumberUtils.getDoubleNum(item.getAmount()) + "¥");
        // The price view was registered as a child-click view in the constructor. Its clickable
        // flag is set back to false on every bind.
        helper.getView(R.id.tv_price).setClickable(false);

        // A non-null activity shows iv_first and a null one hides it. Both branches set the view,
        // so a recycled row never keeps the previous package's badge state.
        if (item.getActivity() != null) {
            helper.setGone(R.id.iv_first, false);
        } else {
            helper.setGone(R.id.iv_first, true);
        }

    }
}
