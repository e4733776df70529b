/*
 * Binds call-record rows that show the other user's avatar, name, call start and end times, a
 * gender-coloured age badge, an online mark and an optional chat button. The chat button is
 * registered as a child click view, so taps on it reach the adapter's child-click listener, and
 * showCall decides whether it appears at all. LoadMoreModule gives the list load-more paging.
 */
package com.fenvenix.modulemain.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.utils.DateFormatUtils;
import io.speak.mediator_bean.responsebean.CallBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import leifu.shapelibrary.ShapeView;

public class CallRecordAdapter extends BaseQuickAdapter<CallBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Read on each bind, so changing it affects only rows bound after the change.
     */
    public boolean showCall;

    public CallRecordAdapter(boolean showCall) {
        super(R.layout.item_call_record);
        addChildClickViewIds(R.id.tv_chat);
        this.showCall = showCall;
    }


    @Override
    public void convert(BaseViewHolder holder, CallBean bean) {
        GlideUtils.loadRound(getContext(), bean.getUser().getAvatar(), (ImageView) holder.getView(R.id.iv_avatar));
        ShapeView tvAge = (ShapeView) holder.getView(R.id.tv_age);
        holder.setText(R.id.tv_name, bean.getUser().getUserName());

        holder.setText(R.id.tv_time, bean.getStartTime() + " 至 " + bean.getEndTime());

        // Gender 1 gets the _5C8CEB text colour with a _335C8CEB fill; any other value gets the
        // _FD7095 pair.
        if (bean.getUser().getGender() == 1) {
            tvAge.setTextColor(ContextCompat.getColor(getContext(), R.color._5C8CEB));
            tvAge.setShapeSolidColor(ContextCompat.getColor(getContext(),R.color._335C8CEB)).setUseShape();
        } else {
            tvAge.setTextColor(ContextCompat.getColor(getContext(), R.color._FD7095));
            tvAge.setShapeSolidColor(ContextCompat.getColor(getContext(),R.color._33FD7095)).setUseShape();
        }

        String birthday = bean.getUser().getBirthday();
        // The age is computed from a yyyy-MM-dd birthday; if parsing fails, the exception is
        // printed and the badge stays visible without its text being set on this bind.
        if (!TextUtils.isEmpty(birthday)) {
            tvAge.setVisibility(View.VISIBLE);
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date curDate = sdf.parse(birthday);
                int age = DateFormatUtils.getAge(curDate);
                tvAge.setText(age + "岁");
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tvAge.setVisibility(View.GONE);
        }

        // The online mark is shown or hidden on every bind, so recycled rows do not keep a stale
        // state.
        if (bean.isOnline()) {
            holder.setGone(R.id.iv_online, false);
        } else {
            holder.setGone(R.id.iv_online, true);
        }

        if (showCall){
            holder.setGone(R.id.tv_chat, false);
        }else {
            holder.setGone(R.id.tv_chat, true);
        }


    }

}
