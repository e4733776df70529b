/*
 * Renders question-and-answer rows: the asker's bordered avatar and name, a chip for the target
 * gender, the question text, up to two pictures, and either the answer block or an empty block
 * with an answer button. The viewer's id and gender, given at construction, decide the self tag on
 * answers and the colour of the answer button. Both avatars, the answer button and the three
 * picture views are registered for child clicks, so the host handles those taps.
 */
package com.fenvenix.modulemain.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.heart.heart_imageload.GlideUtils;
import io.speak.mediator_bean.responsebean.QuestionDetailBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;

import leifu.shapelibrary.ShapeView;

/**
 * 问答列表
 */
public class QAListAdapter extends BaseQuickAdapter<QuestionDetailBean, BaseViewHolder> {

    /**
     * Compared with the answerer's id to decide whether the self tag is shown.
     */
    public String mUserId;
    /**
     * Compared directly with the question's target value, so both must use the same codes.
     */
    public int mGender;

    public QAListAdapter(String userId, int gender) {
        super(R.layout.item_qalist);
        mUserId = userId;
        mGender = gender;
        addChildClickViewIds(R.id.iv_avatar_question);
        addChildClickViewIds(R.id.iv_avatar);
        addChildClickViewIds(R.id.bt_answer);
        addChildClickViewIds(R.id.iv_pic_one);
        addChildClickViewIds(R.id.iv_pic_two);
        addChildClickViewIds(R.id.iv_pic_single);
    }

    @Override
    public void convert(BaseViewHolder holder, QuestionDetailBean questionDetailBean) {

        UserInfoBean questionUser = questionDetailBean.getQuestion().getUser();

        GlideUtils.loadRoundBoard(getContext(), questionUser.getAvatar(), (ImageView) holder.getView(R.id.iv_avatar_question), 1, ContextCompat.getColor(getContext(), R.color._BBBBBB));
        holder.setText(R.id.tv_name_question, questionUser.getUserName());

        //提问目标 1 男，否则 女
        int target = questionDetailBean.getQuestion().getTarget();
        ShapeView tvSex = holder.getView(R.id.tv_sex);
        if (target == 1) {
            tvSex.setText("问男生");
            tvSex.setTextColor(ContextCompat.getColor(getContext(), R.color._85C1FF));
            tvSex.setShapeSolidColor(ContextCompat.getColor(getContext(), R.color._3373A9FF)).setUseShape();
        } else {
            tvSex.setText("问女生");
            tvSex.setTextColor(ContextCompat.getColor(getContext(), R.color._FF73A2));
            tvSex.setShapeSolidColor(ContextCompat.getColor(getContext(), R.color._33FF73A2)).setUseShape();
        }

        holder.setText(R.id.tv_question, questionDetailBean.getQuestion().getDetails());

        ArrayList<String> picPath = questionDetailBean.getQuestion().getPicPath();
        // A null list and an empty list both hide the two-picture group and the single picture.
        if (picPath == null || picPath.isEmpty()) {
            holder.setGone(R.id.cl_pic, true);
            holder.setGone(R.id.iv_pic_single, true);
        } else {
            // One picture uses the single image view. Two pictures use the paired views inside
            // cl_pic with corner radius 2. A list with more than two entries matches neither
            // branch and changes nothing here.
            if (picPath.size() == 1) {
                holder.setGone(R.id.cl_pic, true);
                holder.setGone(R.id.iv_pic_single, false);
                GlideUtils.load(getContext(), picPath.get(0), (ImageView) holder.getView(R.id.iv_pic_single));
            } else if (picPath.size() == 2) {
                holder.setGone(R.id.cl_pic, false);
                holder.setGone(R.id.iv_pic_single, true);
                GlideUtils.loadRoundConner(getContext(), picPath.get(0), (ImageView) holder.getView(R.id.iv_pic_one), 2);
                GlideUtils.loadRoundConner(getContext(), picPath.get(1), (ImageView) holder.getView(R.id.iv_pic_two), 2);
            }
        }

        // With no answer, the answer block is hidden and the empty block with its answer button is
        // shown.
        if (questionDetailBean.getAnswer() == null) {
            holder.setGone(R.id.cl_answer, true);
            holder.setGone(R.id.cl_empty, false);

            ShapeView tvAnswer = holder.getView(R.id.bt_answer);
            // The button gets the highlight colour only when the viewer's gender equals the
            // question's target, for example mGender 1 and target 1. Otherwise it is grey. Its
            // click stays registered in both cases.
            if (mGender == target) {
                tvAnswer.setShapeSolidColor(ContextCompat.getColor(getContext(), R.color._FFCD2C)).setUseShape();
            } else {
                tvAnswer.setShapeSolidColor(ContextCompat.getColor(getContext(), R.color._8F8E8C)).setUseShape();
            }

        } else {
            holder.setGone(R.id.cl_answer, false);
            holder.setGone(R.id.cl_empty, true);

            ImageView ivAvatar = holder.getView(R.id.iv_avatar);

            UserInfoBean answerUser = questionDetailBean.getAnswer().getUser();

            holder.setText(R.id.tv_name, answerUser.getUserName());
            // TextUtils.equals also returns true when both ids are null, which shows the self tag.
            if (TextUtils.equals(answerUser.getUserId(), mUserId)) {
                holder.setGone(R.id.tv_self, false);
            } else {
                holder.setGone(R.id.tv_self, true);
            }
            holder.setText(R.id.tv_time, questionDetailBean.getAnswer().getCreateTime());

            GlideUtils.loadRoundBoard(getContext(), answerUser.getAvatar(), ivAvatar, 1, ContextCompat.getColor(getContext(), R.color._BBBBBB));
            holder.setText(R.id.tv_answer, questionDetailBean.getAnswer().getDetails());

        }


    }
}
