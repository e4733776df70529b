/*
 * Binds chain posts into feed rows: the friend-answer label, a star tag image and title, a target
 * chip, the text, up to two pictures, and the poster's avatar and name. Each visibility toggle is
 * set in both branches because rows are recycled. The answer button depends on the two values
 * given to the constructor: it shows only when mType is 1 and mGender equals the post's target.
 */
package com.fenvenix.modulemain.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.heart.heart_imageload.GlideUtils;
import io.speak.mediator_bean.responsebean.ChainBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;

import leifu.shapelibrary.ShapeView;

public class DragonAdapter extends BaseQuickAdapter<ChainBean, BaseViewHolder> {

    /**
     * Mode flag set once in the constructor. Only the value 1 enables the answer-button check.
     */
    public int mType;
    /**
     * Compared directly with ChainBean.getTarget(), so it must use the same numeric coding as the
     * target.
     */
    public int mGender;

    public DragonAdapter(int type,int gender) {
        super(R.layout.item_dragon);
        this.mType = type;
        this.mGender = gender;

        // The avatar, both pictures, the whole row and the answer button all report taps through
        // the child-click listener.
        addChildClickViewIds(R.id.iv_avatar);
        addChildClickViewIds(R.id.iv_pic_one);
        addChildClickViewIds(R.id.iv_pic_two);
        addChildClickViewIds(R.id.cl_root);
        addChildClickViewIds(R.id.tv_answer);
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, ChainBean forumBean) {

        if (forumBean.isFriendAnswer()) { //好友回答了,展示标签
            baseViewHolder.setGone(R.id.iv_label, false);
        } else {
            baseViewHolder.setGone(R.id.iv_label, true);
        }

        GlideUtils.load(getContext(),forumBean.getStarTagPic(),baseViewHolder.getView(R.id.iv_star));

        baseViewHolder.setText(R.id.tv_title, forumBean.getStarTag());

        int target = forumBean.getTarget();
        ShapeView shapeView = baseViewHolder.getView(R.id.tv_sex);

        // A target of 1 gets the first label and the _85C1FF colour set. Any other value,
        // including 0, falls to the second label and the _FF73A2 colour set.
        if (target == 1) {
            shapeView.setText("问男生");
            shapeView.setTextColor(ContextCompat.getColor(getContext(), R.color._85C1FF));
            shapeView.setShapeSolidColor(ContextCompat.getColor(getContext(), R.color._3373A9FF)).setUseShape();
        } else {
            shapeView.setText("问女生");
            shapeView.setTextColor(ContextCompat.getColor(getContext(), R.color._FF73A2));
            shapeView.setShapeSolidColor(ContextCompat.getColor(getContext(), R.color._33FF73A2)).setUseShape();

        }

        //设置内容
        baseViewHolder.setText(R.id.tv_content, forumBean.getDetails());

        //设置图片
        ArrayList<String> picPath = forumBean.getPicPath();

        if (picPath != null && !picPath.isEmpty()) {

            // One picture: the block is shown and the captions, the iv_pic_vs view and the second
            // image are hidden. Only iv_pic_one remains, loaded with rounding argument 2.
            if (picPath.size() == 1) {
                baseViewHolder.setGone(R.id.cl_pic, false);

                baseViewHolder.setGone(R.id.tv_pic_one, true);
                baseViewHolder.setGone(R.id.iv_pic_vs, true);
                baseViewHolder.setGone(R.id.iv_pic_two, true);
                baseViewHolder.setGone(R.id.tv_pic_two, true);

                GlideUtils.loadRoundConner(getContext(), picPath.get(0), baseViewHolder.getView(R.id.iv_pic_one),2);
            } else if (picPath.size() == 2) {
                baseViewHolder.setGone(R.id.cl_pic, false);

                baseViewHolder.setGone(R.id.tv_pic_one, false);
                baseViewHolder.setGone(R.id.iv_pic_vs, false);
                baseViewHolder.setGone(R.id.iv_pic_two, false);
                baseViewHolder.setGone(R.id.tv_pic_two, false);

                GlideUtils.loadRoundConner(getContext(), picPath.get(0), baseViewHolder.getView(R.id.iv_pic_one), 2);
                GlideUtils.loadRoundConner(getContext(), picPath.get(1), baseViewHolder.getView(R.id.iv_pic_two), 2);
            }

        } else {
            // A null or empty list hides the whole picture block.
            baseViewHolder.setGone(R.id.cl_pic, true);
        }

        //加载头像
        ImageView imageView = baseViewHolder.getView(R.id.iv_avatar);

        // Each post is expected to carry a user here, since its name and avatar are read with no
        // check.
        UserInfoBean user = forumBean.getUser();

        baseViewHolder.setText(R.id.tv_name, user.getUserName());

        GlideUtils.loadRoundBoard(getContext(), user.getAvatar(), imageView, 2,
                ContextCompat.getColor(getContext(), R.color.black));

        // Example: mType 1, mGender 1 and target 1 shows tv_answer. mGender 2 with target 1, or
        // any mType other than 1, hides it.
        if (mType == 1) {
            if (mGender == target) {
                baseViewHolder.setGone(R.id.tv_answer, false);
            } else {
                baseViewHolder.setGone(R.id.tv_answer, true);
            }
        } else {
            baseViewHolder.setGone(R.id.tv_answer, true);
        }

    }
}
