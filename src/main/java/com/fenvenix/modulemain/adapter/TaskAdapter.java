/*
 * Shows each task as a numbered line with its progress, e.g. the first task titled Read with real
 * count 3 and baseline 10 reads "1.Read(3/10)".
 */
package com.fenvenix.modulemain.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.speak.mediator_bean.responsebean.TaskDetailBean;

import org.jetbrains.annotations.NotNull;

public class TaskAdapter extends BaseQuickAdapter<TaskDetailBean, BaseViewHolder> {
    public TaskAdapter() {
        super(R.layout.item_task);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TaskDetailBean item) {
        int position = getItemPosition(item);
        helper.setText(R.id.tv_task, (position + 1) + "." + item.getTitle() + "(" + item.getRealCount() + "/" + item.getBaseLine() + ")");
    }
}
