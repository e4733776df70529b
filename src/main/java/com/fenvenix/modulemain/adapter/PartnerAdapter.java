/*
 * Binds each OnlineHostBean to an R.layout.item_partner row with a rounded avatar, the name, and
 * age, star-sign and location chips built from the birthday and hometown strings. The birthday is
 * expected in yyyy-MM-dd form. The same string is parsed as a date to get the age and split on
 * dashes to get the month and day for the star sign. Gender only recolours the age chip, and
 * LoadMoreModule adds paging support.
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
import io.speak.mediator_bean.responsebean.OnlineHostBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import leifu.shapelibrary.ShapeView;

public class PartnerAdapter extends BaseQuickAdapter<OnlineHostBean, BaseViewHolder> implements LoadMoreModule {

    public PartnerAdapter() {
        super(R.layout.item_partner);
    }

    @Override
    public void convert(BaseViewHolder holder, OnlineHostBean onlineHostBean) {

        ShapeView tvAge = holder.getView(R.id.tv_age);
        ShapeView tvStar = holder.getView(R.id.tv_star);
        ShapeView tvLocation = holder.getView(R.id.tv_location);

        GlideUtils.loadRoundConner(getContext(), onlineHostBean.getAvatar(), (ImageView) holder.getView(R.id.iv_avatar), 8);
        holder.setText(R.id.tv_name, onlineHostBean.getUserName());

        String birthday = onlineHostBean.getBirthday();

        // A null or empty birthday hides both the age and star chips. Otherwise both are made
        // visible before their text is worked out, so a failure in either try block below leaves
        // that chip's text as it was.
        if (!TextUtils.isEmpty(birthday)) {
            tvAge.setVisibility(View.VISIBLE);
            tvStar.setVisibility(View.VISIBLE);
            try {
                // A new SimpleDateFormat is built on each bind. For example, "1995-06-20" parses
                // to a Date, DateFormatUtils.getAge turns it into a number, and 岁 is appended to
                // that number.
                tvAge.setText(DateFormatUtils.getAge(new SimpleDateFormat("yyyy-MM-dd").parse(birthday)) + "岁");
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Month and day come from the second and third dash-separated parts, so "1995-06-20"
            // gives 6 and 20. A birthday with fewer parts or non-numeric parts throws, and the
            // catch only prints the stack trace.
            try {
                String[] splitDate = birthday.split("-");
                tvStar.setText(DateFormatUtils.getConstellation(Integer.valueOf(splitDate[1]), Integer.valueOf(splitDate[2])));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tvAge.setVisibility(View.GONE);
            tvStar.setVisibility(View.GONE);
        }

        //性别 1 男，否则 女
        if (onlineHostBean.getGender() == 1) {
            tvAge.setTextColor(ContextCompat.getColor(getContext(), R.color._5C8CEB));
            tvAge.setShapeSolidColor(ContextCompat.getColor(getContext(), R.color._335C8CEB)).setUseShape();
        } else {
            tvAge.setTextColor(ContextCompat.getColor(getContext(), R.color._FD7095));
            tvAge.setShapeSolidColor(ContextCompat.getColor(getContext(), R.color._33FD7095)).setUseShape();
        }

        String hometown = onlineHostBean.getHometown();
        if (!TextUtils.isEmpty(hometown)) {
            tvLocation.setVisibility(View.VISIBLE);
            // With two or more dash-separated parts, the first two are joined with no separator:
            // "A-B-C" shows "AB". With fewer than two parts, the text is not set here.
            String[] splitHometown = hometown.split("-");
            if (splitHometown.length >= 2) {
                tvLocation.setText(splitHometown[0] + splitHometown[1]);
            }
        } else {
            tvLocation.setVisibility(View.GONE);
        }
    }
}
