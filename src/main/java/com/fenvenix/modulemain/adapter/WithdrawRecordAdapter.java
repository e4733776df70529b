/*
 * Draws a withdrawal's progress as a vertical timeline of up to three steps, one per row, each
 * with a dot and a connecting line. A row's look is chosen by its position in the data, not by its
 * content. The first two rows get small black dots and a line. The third row gets a large status
 * icon and hides its line. Rows at index 3 or later get no styling from convert.
 */
package com.fenvenix.modulemain.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.heart.kit.utils.DensityUtil;
import io.speak.mediator_bean.responsebean.WithdrawBean;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawBean, BaseViewHolder> {
    public WithdrawRecordAdapter() {
        super(R.layout.item_withdraw_record);
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawBean item) {
        ConstraintLayout cl_root = helper.getView(R.id.cl_root);
        ImageView iv_dot = helper.getView(R.id.iv_dot);
        View view_line = helper.getView(R.id.view_line);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_result = helper.getView(R.id.tv_result);
        TextView tv_date = helper.getView(R.id.tv_date);

        // Sizes and margins are set on each branch because recycled views keep those of their last
        // binding.
        int position = getItemPosition(item);
        if (position == 0) {
            // 第一项
            ViewGroup.LayoutParams layoutParams = iv_dot.getLayoutParams();
            // setLayoutParams is called after the width and height change so the dot is laid out
            // again at 11 dp.
            layoutParams.width = DensityUtil.dp2px(getContext(), 11);
            layoutParams.height = DensityUtil.dp2px(getContext(), 11);
            iv_dot.setLayoutParams(layoutParams);
            iv_dot.setImageResource(R.drawable.shape_circle_black);

            view_line.setVisibility(View.VISIBLE);

            // The 5 dp top margin is set only on the first row; the second and third rows set it
            // back to 0.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view_line.getLayoutParams();
            marginLayoutParams.topMargin = DensityUtil.dp2px(getContext(), 5);
            view_line.setLayoutParams(marginLayoutParams);

            tv_content.setText(item.getResult());
            tv_result.setVisibility(View.GONE);
            tv_date.setText(item.getOperateTime());
        }else if (position == 1) {
            // 第二项
            ViewGroup.LayoutParams layoutParams = iv_dot.getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(getContext(), 11);
            layoutParams.height = DensityUtil.dp2px(getContext(), 11);
            iv_dot.setLayoutParams(layoutParams);
            iv_dot.setImageResource(R.drawable.shape_circle_black);

            // With more than two records the line runs to the bottom of the row so it reaches the
            // next dot; with exactly two it ends at the second dot, closing the timeline.
            if (getData().size() > 2) {
                ConstraintLayout.LayoutParams constrainParams = (ConstraintLayout.LayoutParams) view_line.getLayoutParams();
                constrainParams.bottomToBottom = cl_root.getId();
                view_line.setLayoutParams(constrainParams);
            }else{
                ConstraintLayout.LayoutParams constrainParams = (ConstraintLayout.LayoutParams) view_line.getLayoutParams();
                constrainParams.bottomToBottom = iv_dot.getId();
                view_line.setLayoutParams(constrainParams);
            }

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view_line.getLayoutParams();
            marginLayoutParams.topMargin = DensityUtil.dp2px(getContext(), 0);
            view_line.setLayoutParams(marginLayoutParams);

            tv_content.setText(item.getResult());
            tv_result.setVisibility(View.GONE);
            tv_date.setText(item.getOperateTime());
        }else if (position == 2) {
            // 第三项
            ViewGroup.LayoutParams layoutParams = iv_dot.getLayoutParams();
            // The final step uses a 21 dp dot so the status icon is larger than the earlier steps'
            // dots.
            layoutParams.width = DensityUtil.dp2px(getContext(), 21);
            layoutParams.height = DensityUtil.dp2px(getContext(), 21);
            iv_dot.setLayoutParams(layoutParams);

            // Status "-1" shows the error icon and the reason from processMsg, and status "1"
            // shows the success icon; any other status leaves the icon and reason view as they
            // were.
            if (TextUtils.equals(item.getStatus(), "-1")) {
                iv_dot.setImageResource(R.mipmap.icon_withdraw_error);
                tv_result.setVisibility(View.VISIBLE);
                tv_result.setText("原因：" + item.getProcessMsg());
            } else if (TextUtils.equals(item.getStatus(), "1")) {
                iv_dot.setImageResource(R.mipmap.icon_withdraw_success);
                tv_result.setVisibility(View.GONE);
            }

            // The last step has no line below it; INVISIBLE keeps the line's layout space.
            view_line.setVisibility(View.INVISIBLE);

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view_line.getLayoutParams();
            marginLayoutParams.topMargin = DensityUtil.dp2px(getContext(), 0);
            view_line.setLayoutParams(marginLayoutParams);

            tv_content.setText(item.getResult());
            tv_date.setText(item.getOperateTime());
        }
    }
}
