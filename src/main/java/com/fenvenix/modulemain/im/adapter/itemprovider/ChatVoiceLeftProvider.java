/*
 * Renders a received voice message as a chat row and plays its audio when the row is tapped.
 * convert shows a timestamp only for the first item or when the previous message is not close
 * enough in time, loads the avatar of the provider's UserEntity, and sizes the length label from
 * the duration. The provider keeps one set of playback fields (ivVoice, voiceUrl, voiceAnimation),
 * so only the row started last is animated, and all rows share the player from
 * VoicePlayerUtil.getInstance. A tap stops any current playback, then either ends there for the
 * same message or starts the animation and plays the tapped one. Completion or detaching the
 * playing row resets the icon.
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
import com.socks.library.KLog;

import io.heart.heart_im.db.entity.UserEntity;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.NoDoubleClickListener;

import java.util.Date;

public class ChatVoiceLeftProvider extends BaseItemProvider<EMMessage> {
    /**
     * Fetched once in the constructor and used by every row of this provider.
     */
    public VoicePlayerUtil voicePlayerUtil;
    /**
     * Points at the icon of the row started last, not at the row being bound; convert's local
     * variable of the same name is a different view.
     */
    public ImageView ivVoice;
    /** Local path of the message last started from ivVoice's row. */
    public String voiceUrl;
    public AnimationDrawable voiceAnimation;
    public UserEntity userEntity;

    public ChatVoiceLeftProvider(UserEntity userEntity) {
        this.userEntity = userEntity;
        voicePlayerUtil = VoicePlayerUtil.getInstance(BaseApp.getInstance());
    }

    @Override
    public int getItemViewType() {
        // The adapter routes items of view type 5 to this provider, so the value must not clash
        // with other providers' types.
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_receive_voice;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        KLog.e("dev_tag","当前页面消失了");
        // Only the row whose message is playing stops playback when it leaves the window. The
        // player is shared with sent rows, so its url must still be the one this row started.
        if(voicePlayerUtil.isPlaying() && holder.getView(R.id.iv_voice) == ivVoice
                && TextUtils.equals(voiceUrl, voicePlayerUtil.getUrl())){
            voicePlayerUtil.stop();
            stopVoicePlayAnimation();
        }
    }

    public void playVoice(String url) {
        voicePlayerUtil.play(url, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Runs when playback ends and resets whatever row ivVoice holds at that moment.
                stopVoicePlayAnimation();
            }
        });
    }

    public void startVoicePlayAnimation() {
        ivVoice.setImageResource(R.drawable.anim_voice_black);
        // getDrawable returns the animation only after setImageResource, and the cast throws
        // unless that resource is an animation drawable.
        voiceAnimation = (AnimationDrawable) ivVoice.getDrawable();
        voiceAnimation.start();
    }

    public void stopVoicePlayAnimation() {
        // Null until the first animation has started.
        if(voiceAnimation != null){
            voiceAnimation.stop();
        }
        ivVoice.setImageResource(R.mipmap.icon_voice_black4);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EMMessage item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvLength = helper.getView(R.id.tv_length);
        ImageView ivVoice = helper.getView(R.id.iv_voice);
        ConstraintLayout clVoice = helper.getView(R.id.cl_voice);
        int position = getAdapter().getItemPosition(item);
        if (position == 0) {
            tvTime.setText(DateUtils.getTimestampString(new Date(item.getMsgTime())));
            tvTime.setVisibility(View.VISIBLE);
        } else {
            // The time label is hidden when this message is close enough in time to the one above
            // it.
            EMMessage preMessage = getAdapter().getData().get(position - 1);
            if (preMessage != null && DateUtils.isCloseEnough(item.getMsgTime(), preMessage.getMsgTime())) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setText(DateUtils.getTimestampString(new Date(item.getMsgTime())));
                tvTime.setVisibility(View.VISIBLE);
            }
        }

        GlideUtils.loadRound(context, userEntity.getAvatar(), ivAvatar);
        EMVoiceMessageBody voiceMessageBody = (EMVoiceMessageBody) item.getBody();
        int duration = voiceMessageBody.getLength();
        // Width stays 0 for a zero or negative duration, so no padding is added. Example at 1080
        // px wide and density 3: the range is 540 - 90 = 450, and 10 s gives 10 / 20 * 450 + 30 =
        // 255 px.
        int width = 0;
        if(duration > 0){
            width = EMVoiceLengthUtils.getVoiceLength(context,duration);
            tvLength.setText(voiceMessageBody.getLength() + "s");
            tvLength.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the label's space in the layout.
            tvLength.setVisibility(View.INVISIBLE);
        }
        tvLength.setPadding(0,0,width,0);

        // Rows are recycled, so each bind resets the icon to its idle image.
        ivVoice.setImageResource(R.mipmap.icon_voice_black4);
        clVoice.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The body is read again at tap time instead of reusing the one from binding.
                EMVoiceMessageBody messageBody = (EMVoiceMessageBody) item.getBody();
                if (voicePlayerUtil.isPlaying()) {
                    voicePlayerUtil.stop();
                    stopVoicePlayAnimation();
                    // Read after stop and compared with the tapped message's local path to tell a
                    // second tap on the same message from a tap on another one.
                    String currUrl = voicePlayerUtil.getUrl();
                    // Tapping the message that is already playing only stops it
                    if (TextUtils.equals(messageBody.getLocalUrl(), currUrl)) {
                        return;
                    }
                }
                // A message with an empty local path does nothing here, though any playing voice
                // has already been stopped.
                if (!TextUtils.isEmpty(messageBody.getLocalUrl())) {
                    // Binds the shared fields to this row so the animation, completion and detach
                    // checks act on it.
                    ChatVoiceLeftProvider.this.ivVoice = ivVoice;
                    ChatVoiceLeftProvider.this.voiceUrl = messageBody.getLocalUrl();
                    // Started first: a failing play calls the completion listener at once, which
                    // stops it again.
                    startVoicePlayAnimation();
                    playVoice(messageBody.getLocalUrl());
                }
            }
        });
    }
}
