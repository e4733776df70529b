/*
 * Renders voice messages the user sent and plays them on tap through the app-wide VoicePlayerUtil,
 * which received-message rows also use. Each bind decides whether to show a timestamp, loads the
 * user's own avatar, and sizes the duration label. On a tap, the fields ivVoice and voiceUrl are
 * set to the tapped row and its file, so later animation changes, completion callbacks and detach
 * handling act on that row. A second tap on the playing message stops it. A tap on another message
 * stops the current one and starts the new one.
 */
package com.fenvenix.modulemain.im.adapter.itemprovider;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.util.DateUtils;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.im.utils.EMVoiceLengthUtils;
import com.fenvenix.modulemain.im.utils.VoicePlayerUtil;

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.PreUtils;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.Date;

/**
 * 右边（自己发送的）语音消息
 */
public class ChatVoiceRightProvider extends BaseItemProvider<EMMessage> {
    /**
     * Shared singleton; a new play call stops whatever is playing, including a message started
     * from another provider.
     */
    public VoicePlayerUtil voicePlayerUtil;
    /**
     * The icon of the row that was last started, not the row being bound; the animation methods
     * always act on this view.
     */
    public ImageView ivVoice;
    /** Local path of the message last started from ivVoice's row. */
    public String voiceUrl;
    public AnimationDrawable voiceAnimation;

    public ChatVoiceRightProvider() {
        voicePlayerUtil = VoicePlayerUtil.getInstance(BaseApp.getInstance());
    }

    /**
     * The adapter uses this type value to send messages to this provider; it must differ from the
     * values used by the other item providers.
     */
    @Override
    public int getItemViewType() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_send_voice;
    }

    /**
     * Stops playback when the row that is playing scrolls off screen, so audio does not go on with
     * no visible row.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Holders are recycled, so this compares view identity with the row that started playback
        // instead of comparing positions.
        ImageView detachedVoice = holder.getView(R.id.iv_voice);
        // The player is shared with received rows, so its url must still be the one this row
        // started.
        if (voicePlayerUtil.isPlaying() && detachedVoice == ivVoice
                && TextUtils.equals(voiceUrl, voicePlayerUtil.getUrl())) {
            voicePlayerUtil.stop();
            stopVoicePlayAnimation();
        }
    }

    /**
     * Ending the playback, or failing to start it, resets the icon through stopVoicePlayAnimation,
     * because VoicePlayerUtil calls the listener in both cases.
     */
    public void playVoice(String url) {
        voicePlayerUtil.play(url, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopVoicePlayAnimation();
            }
        });
    }

    /**
     * Expects ivVoice to have been set first; the click handler assigns it just before calling
     * this method.
     */
    public void startVoicePlayAnimation() {
        ivVoice.setImageResource(R.drawable.anim_voice_black);
        // The animation object is kept so stopVoicePlayAnimation can stop it later, even after the
        // icon has been replaced.
        voiceAnimation = (AnimationDrawable) ivVoice.getDrawable();
        voiceAnimation.start();
    }

    public void stopVoicePlayAnimation() {
        if (voiceAnimation != null) {
            voiceAnimation.stop();
        }
        // Always ends on the static icon, whether or not an animation ran.
        ivVoice.setImageResource(R.mipmap.icon_voice_black4);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EMMessage item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvLength = helper.getView(R.id.tv_length);
        ImageView ivVoice = helper.getView(R.id.iv_voice);
        ImageView ack = helper.getView(R.id.iv_ack);
        ConstraintLayout clVoice = helper.getView(R.id.cl_voice);
        // The row's position is looked up from the data list, so the timestamp decision follows
        // the message order.
        int position = getAdapter().getItemPosition(item);
        // The first message always shows its time. Later messages show it only when their time is
        // not close enough to the previous message's time, as judged by DateUtils.isCloseEnough.
        if (position == 0) {
            tvTime.setText(DateUtils.getTimestampString(new Date(item.getMsgTime())));
            tvTime.setVisibility(View.VISIBLE);
        } else {
            EMMessage preMessage = getAdapter().getData().get(position - 1);
            if (preMessage != null && DateUtils.isCloseEnough(item.getMsgTime(), preMessage.getMsgTime())) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setText(DateUtils.getTimestampString(new Date(item.getMsgTime())));
                tvTime.setVisibility(View.VISIBLE);
            }
        }

        // Every sent row shows the stored logged-in user's avatar; if no user object is stored,
        // the view keeps whatever image it already had.
        UserInfoBean bean = PreUtils.getObject(BaseApp.getInstance(), "com.example.heartmusic.net.LocalDataSourceImpl.user", UserInfoBean.class);
        if (bean != null) {
            GlideUtils.loadRound(context, bean.getAvatar(), ivAvatar);
        }
        EMVoiceMessageBody voiceMessageBody = (EMVoiceMessageBody) item.getBody();
        int duration = voiceMessageBody.getLength();
        int width = 0;
        // A length of zero or less hides the label but keeps its space (INVISIBLE), and the
        // padding stays 0.
        if (duration > 0) {
            width = EMVoiceLengthUtils.getVoiceLength(context, duration);
            tvLength.setText(duration + "s");
            tvLength.setVisibility(View.VISIBLE);
        } else {
            tvLength.setVisibility(View.INVISIBLE);
        }
        // 自己发送的气泡在右侧，时长文字向左撑开
        tvLength.setPadding(width, 0, 0, 0);
        // The acknowledgement mark appears only once the message is acked.
        ack.setVisibility(item.isAcked() ? View.VISIBLE : View.INVISIBLE);

        // Rebinding resets the icon to the static frame, so a recycled row does not keep the
        // previous message's animation image.
        ivVoice.setImageResource(R.mipmap.icon_voice_black4);
        clVoice.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                EMVoiceMessageBody messageBody = (EMVoiceMessageBody) item.getBody();
                // Any playing message is stopped first, whoever started it, and the animation on
                // the last-tapped row is reset.
                if (voicePlayerUtil.isPlaying()) {
                    voicePlayerUtil.stop();
                    stopVoicePlayAnimation();
                    // VoicePlayerUtil keeps its url after stop, so a match here means the user
                    // tapped the message that was playing; the tap only stops it.
                    if (TextUtils.equals(messageBody.getLocalUrl(), voicePlayerUtil.getUrl())) {
                        return;
                    }
                }
                // Only messages with a local file path can play; a message without one does
                // nothing on tap.
                if (!TextUtils.isEmpty(messageBody.getLocalUrl())) {
                    ChatVoiceRightProvider.this.ivVoice = ivVoice;
                    ChatVoiceRightProvider.this.voiceUrl = messageBody.getLocalUrl();
                    startVoicePlayAnimation();
                    playVoice(messageBody.getLocalUrl());
                }
            }
        });
    }
}
