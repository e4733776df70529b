/*
 * Shows one member's avatar as a tappable image, with the children inflated from a layout during
 * construction. updateAvatar stores the member and its position and loads the member's avatar as a
 * round image through GlideUtils. setAvatarPlaceHolder shows either a given drawable or a
 * placeholder with a white border. A tap on the image passes the stored member and position to the
 * registered AvatarListener, so the listener must be set before the first tap.
 */
package com.fenvenix.modulemain.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvenix.modulemain.R;

import io.heart.heart_imageload.GlideUtils;
import io.speak.mediator_bean.responsebean.MemberBean;

public class AvartResousView extends ConstraintLayout {

    public ImageView resouseAvatar;
    public AvatarListener avatarListener;
    public int position;
    public MemberBean memberBean;

    public AvartResousView(Context context) {
        this(context, null);
    }

    public AvartResousView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvartResousView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with attachToRoot true adds the layout's children to this view and returns
        // this view, so the lookup below searches this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.resouse_avatar, this, true);
        resouseAvatar = view.findViewById(R.id.resouse_avatar);
        resouseAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read at click time, so the callback reports whatever updateAvatar
                // stored most recently.
                avatarListener.onClickAvatar(memberBean, position);
            }
        });
    }

    public void setAvatarListener(AvatarListener listener) {
        this.avatarListener = listener;
    }

    public void setAvatarPlaceHolder(Drawable drawable) {
        if (drawable == null) {
            GlideUtils.loadRoundBoard(getContext(), R.mipmap.speak_user_placeholder, resouseAvatar, 0, getResources().getColor(R.color.white));
        } else {
            resouseAvatar.setImageDrawable(drawable);
        }
    }

    public void updateAvatar(MemberBean memberBean, int position) {
        this.memberBean = memberBean;
        this.position = position;
        // A null member is still stored, but nothing is loaded, so the image shown before stays in
        // place.
        if (memberBean != null) {
            GlideUtils.loadRound(getContext(), memberBean.getUser().getAvatar(), resouseAvatar);
        }
    }

    public interface AvatarListener {
        void onClickAvatar(MemberBean memberBean, int position);
    }
}
