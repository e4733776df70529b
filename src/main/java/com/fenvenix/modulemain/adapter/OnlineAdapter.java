/*
 * Binds MemberBean rows for the online member list. Each row shows the name, a rounded avatar, a
 * gender badge with an age, and a follow button styled by follow status. The row for the viewer,
 * found by comparing user ids with mineUserId, has no follow button. Taps on the avatar and the
 * follow button reach the caller through the library's child click listener.
 */
package com.fenvenix.modulemain.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.utils.DateFormatUtils;
import io.speak.mediator_bean.responsebean.MemberBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import leifu.shapelibrary.ShapeView;

public class OnlineAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {


    /**
     * The viewer's own user id, compared with each row's user id to hide the follow button on the
     * viewer's own row.
     */
    public String mineUserId;

    public OnlineAdapter(String userId) {
        super(R.layout.item_online);
        mineUserId = userId;
        addChildClickViewIds(R.id.iv_avator);
        addChildClickViewIds(R.id.tv_focus);
    }

    @Override
    public void convert(BaseViewHolder holder, MemberBean bean) {
        UserInfoBean user = bean.getUser();
        holder.setText(R.id.tv_name, user.getUserName());

        TextView tv = holder.getView(R.id.tv_gender);
        ShapeView mShapeView = (ShapeView) holder.getView(R.id.tv_focus);
        String avatar = user.getAvatar();
        // The image is cleared when there is no avatar, so a recycled row does not keep another
        // member's picture.
        if (!TextUtils.isEmpty(avatar)) {
            ImageView iv = holder.getView(R.id.iv_avator);
            GlideUtils.loadRound(getContext(), avatar, iv);
        } else {
            ImageView iv = holder.getView(R.id.iv_avator);
            iv.setImageDrawable(null);
        }
        // A gender of 1 gets the boy icon on a blue background. Every other value, including unset
        // values, gets the girl icon on red.
        if (user.getGender() == 1) {
            tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_sex_boy_white, 0, 0, 0);
            tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_blue_light4));
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_sex_girl_white, 0, 0, 0);
            tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_red4));
        }
        // The birthday must be in yyyy-MM-dd form, for example "2000-05-01". It is parsed into a
        // Date, and DateFormatUtils turns that into the age shown on the badge. If parsing fails,
        // the stack trace is printed and the badge text is left as it was. An empty birthday
        // clears the text.
        if (!TextUtils.isEmpty(user.getBirthday())) {
            try {

                int age = DateFormatUtils.getAge(new SimpleDateFormat("yyyy-MM-dd").parse(user.getBirthday()));
                tv.setText(age + "");
                tv.setCompoundDrawablePadding(3);
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tv.setText("");
        }

        // TextUtils.equals treats two null ids as equal, so the button is also hidden in that
        // case.
        if (TextUtils.equals(user.getUserId(), mineUserId)) {
            mShapeView.setVisibility(View.GONE);
        } else {
            mShapeView.setVisibility(View.VISIBLE);
            // A follow status other than 0, 1 or 2 leaves the button's text and colours as they
            // were.
            if (user.getFollowStatus() == 0) {
                //改为关注   红色   并且按钮显示
                mShapeView.setText("关注");
                mShapeView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                mShapeView.setShapeSolidColor(ContextCompat.getColor(getContext(), R.color._FF73A2)).setUseShape();
            } else if (user.getFollowStatus() == 1) {
                //改为已关注  灰色框
                mShapeView.setText("已关注");
                mShapeView.setTextColor(ContextCompat.getColor(getContext(), R.color._70747A));
                mShapeView.setShapeSolidColor(ContextCompat.getColor(getContext(), R.color._1A4A4A4A)).setUseShape();
            } else if (user.getFollowStatus() == 2) {
                //改为互相关注   灰色框
                mShapeView.setText("互相关注");
                mShapeView.setTextColor(ContextCompat.getColor(getContext(), R.color._70747A));
                mShapeView.setShapeSolidColor(ContextCompat.getColor(getContext(), R.color._1A4A4A4A)).setUseShape();
            }
        }


    }
}
