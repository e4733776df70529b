/*
 * Wraps one AvartResousView, inflated from speak_user into this layout, and passes an avatar
 * listener and member updates on to it.
 */
package com.fenvenix.modulemain.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvenix.modulemain.R;

import io.speak.mediator_bean.responsebean.MemberBean;

public class SpeakUserAvart extends ConstraintLayout {

    /**
     * The last member given to updateAvatar; it is null when that update had no member.
     */
    public MemberBean memberBean;
    public AvartResousView mPerformanceAvatar;

    public SpeakUserAvart(Context context) {
        this(context, null);
    }

    public SpeakUserAvart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeakUserAvart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // attachToRoot true adds the inflated layout to this view, so the returned root is this
        // view and the avatar lookup searches it.
        mPerformanceAvatar = LayoutInflater.from(context).inflate(R.layout.speak_user, this, true).findViewById(R.id.performance_avatar);
    }

    public void setAvatarListener(AvartResousView.AvatarListener avatarListener) {
        mPerformanceAvatar.setAvatarListener(avatarListener);
    }


    /**
     * With no member, the inner view is cleared, and only identity 5 gets the speak_room_user_add
     * image as a placeholder; every other identity gets a null placeholder. With a member, the
     * placeholder is left unchanged.
     */
    public void updateAvatar(MemberBean memberBean, int identity) {
        this.memberBean = memberBean;
        if (null == memberBean) {
            mPerformanceAvatar.updateAvatar(null, identity);
            mPerformanceAvatar.setAvatarPlaceHolder(identity == 5 ? getContext().getResources().getDrawable(R.mipmap.speak_room_user_add) : null);
        } else {
            mPerformanceAvatar.updateAvatar(memberBean, identity);
        }
    }


}
