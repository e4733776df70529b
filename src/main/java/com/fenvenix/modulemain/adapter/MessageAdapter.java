/*
 * Binds a mixed list of MessageBean items, using five item types that each have their own layout.
 * Types 5 and 6 carry a voice clip: tapping iv_speak marks the item read and calls addTime.
 * addTime plays the clip through the AudioUtil singleton and runs a one-second RxJava countdown on
 * the duration label. The fields mTv, mItem and subscribe describe the clip that is playing now.
 * restore() reads them to stop the old countdown, reset its label and report an early stop before
 * they are replaced. DataTrackHelper records each play, with a flag that says whether it ran to
 * the end.
 */
package com.fenvenix.modulemain.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.utils.AudioUtil;
import com.socks.library.KLog;

import io.heart.heart_imageload.GlideUtils;
import io.heart.track.DataTrackHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.speak.mediator_bean.responsebean.MessageBean;

import java.util.concurrent.TimeUnit;

public class MessageAdapter extends BaseMultiItemQuickAdapter<MessageBean, BaseViewHolder> {
    /**
     * The user id sent with every play event in reportFinish.
     */
    public String mUserId;
    /**
     * The duration label of the clip that is playing now. restore() resets its text.
     */
    public TextView mTv;
    /**
     * The countdown subscription of the current clip. restore() acts only while it is still live.
     */
    public Disposable subscribe;
    /**
     * The message that is playing now. Its duration sets the text the label returns to.
     */
    public MessageBean mItem;
    public OnReplyClickListener listener;

    public interface OnReplyClickListener {
        void onReply(String targetUserId);
    }

    public OnReplyClickListener getListener() {
        return listener;
    }

    public void setListener(OnReplyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Starts or stops playback of an item's clip. restore() must run before mTv and mItem are
     * overwritten, because it needs the previous clip to reset that label. Tapping the same label
     * and item again while the player is playing only releases the player, so a second tap works
     * as stop. The countdown for a 5300 ms clip uses duration 5. intervalRange then emits 1 to 5
     * one second apart, so the label reads 4", 3", 2", 1". At the fifth tick l is 0, so the label
     * goes back to 5" and the play is reported as finished.
     */
    public void addTime(TextView tv, MessageBean item) {
        KLog.e("devtag", "点击了：" + getItemPosition(item) + "---tv:" + tv.toString());
        listener.onReply(item.getContent().getReplyId());


        KLog.e("devtag", "点击按钮了。。。。。。" + System.currentTimeMillis());
        restore();
        KLog.e("devtag", "获取时间差。。。。。。" + System.currentTimeMillis());
        if (tv == mTv && item.equals(mItem) && AudioUtil.getInstance().getMediaPlayer().isPlaying()) {
            AudioUtil.getInstance().release();
            return;
        }
        if (item.getContent() == null) return;
        mTv = tv;
        mItem = item;
        KLog.e("devtag", "准备播放了。。。。。。" + System.currentTimeMillis());
        AudioUtil.getInstance().play(item.getContent().getAudioPath());
        KLog.e("devtag", "开始播放了。。。。。。");
        int duration = item.getContent().getDuration() / 1000;
        // The ticks are observed on the main thread because the lambda writes to a TextView.
        subscribe = Observable.intervalRange(1, duration, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long l = duration - aLong;
                        KLog.e("devtag", "倒计时：" + l + "--TV:" + tv.toString());
                        if (l != 0) {
                            tv.setText(l + "\"");
                        } else {
                            tv.setText(duration + "\"");
                            reportFinish(item.getId(), true);
                        }
                    }
                });

    }

    /**
     * Sends the play event. isFinished is sent as "1" when the countdown reached zero, and as "0"
     * when another tap cut the play short.
     */
    public void reportFinish(String msgId, boolean isFinished) {
        DataTrackHelper.trackWithParam("Notice_Click_Play",
                "UserID", mUserId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "MsgID", msgId,
                "IsFinished", isFinished ? "1" : "0");
    }

    /**
     * Does nothing unless a countdown is still running. If the player is still playing, the clip
     * was stopped early, so a play that did not finish is reported. The label is then reset to the
     * full length in whole seconds and the countdown is disposed, so no later tick writes to it.
     */
    public void restore() {

        if (subscribe != null && !subscribe.isDisposed()) {
            if (AudioUtil.getInstance().getMediaPlayer().isPlaying()) {
                reportFinish(mItem.getId(), false);
            }
            int time = mItem.getContent().getDuration() / 1000;
            mTv.setText(time + "\"");
            subscribe.dispose();
        }
    }

    public MessageAdapter(String userId) {
        mUserId = userId;
        // Each addItemType links an item type value to a layout. convert switches on the same
        // values.
        addItemType(5, R.layout.item_msg_speak);
        addItemType(4, R.layout.item_msg_focus);
        addItemType(3, R.layout.item_msg_invite);
        addItemType(6, R.layout.item_msg_greet);
        addItemType(9, R.layout.item_system);
        // Registering these ids lets the library's child click listener receive taps on these
        // views in every row.
        addChildClickViewIds(R.id.iv_avatar);
        addChildClickViewIds(R.id.tv_follow);
        addChildClickViewIds(R.id.constraintLayout);
        addChildClickViewIds(R.id.tv_greet);
    }

    @Override
    public void convert(final BaseViewHolder helper, final MessageBean item) {
        ImageView iv;
        int followStatus = 0;
        // Each case sets every view it shows. This stops a recycled holder of the same type from
        // keeping another message's text or visibility.
        switch (helper.getItemViewType()) {
            case 9:
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_time, item.getCreateTime());
                // false keeps tv_content visible in system rows.
                helper.setGone(R.id.tv_content, false);
                break;
            case 3:
                if (item.getContent().getUser() != null) {
                    String avatar = item.getContent().getUser().getAvatar();
                    if (!TextUtils.isEmpty(avatar)) {
                        iv = helper.getView(R.id.iv_avatar);
                        GlideUtils.loadRound(getContext(), avatar, iv);
                    } else {
                        // The image is cleared when there is no avatar, so a recycled row does not
                        // show the previous user's picture.
                        helper.setImageDrawable(R.id.iv_avatar, null);
                    }
                    helper.setText(R.id.tv_name, item.getContent().getUser().getUserName());
                }
                helper.setText(R.id.tv_desc, item.getTitle());
                MessageBean.ContentBean.RoomBean room = item.getContent().getRoom();
                if (room != null) {
                    helper.setText(R.id.tv_channel_name, room.getName());
                    helper.setText(R.id.tv_channel_online, room.getOnlineNum() + "人在线");
                    // Each room tag chip (area, work, hobby) is hidden when its text is empty and
                    // shown with the text otherwise.
                    String location = room.getTag().getLocation();
                    if (TextUtils.isEmpty(location)) {
                        helper.setGone(R.id.tv_area, true);
                    } else {
                        helper.setGone(R.id.tv_area, false);
                        helper.setText(R.id.tv_area, location);
                    }
                    String job1 = room.getTag().getJob();
                    if (TextUtils.isEmpty(job1)) {
                        helper.setGone(R.id.tv_work, true);
                    } else {
                        helper.setGone(R.id.tv_work, false);
                        helper.setText(R.id.tv_work, job1);
                    }
                    String hobby1 = room.getTag().getHobby();
                    if (TextUtils.isEmpty(hobby1)) {
                        helper.setGone(R.id.tv_hobby, true);
                    } else {
                        helper.setGone(R.id.tv_hobby, false);
                        helper.setText(R.id.tv_hobby, hobby1);
                    }
                }
                helper.setText(R.id.tv_time, item.getCreateTime());
                break;
            case 4:
                if (item.getContent().getUser() != null) {
                    String avatar = item.getContent().getUser().getAvatar();
                    if (!TextUtils.isEmpty(avatar)) {
                        iv = helper.getView(R.id.iv_avatar);
                        GlideUtils.loadRound(getContext(), avatar, iv);
                    } else {
                        helper.setImageDrawable(R.id.iv_avatar, null);
                    }
                    helper.setText(R.id.tv_name, item.getContent().getUser().getUserName());
                    // followStatus stays 0 when there is no user, so the button then shows the
                    // not-followed style.
                    followStatus = item.getContent().getUser().getFollowStatus();
                }
                helper.setText(R.id.tv_content, item.getTitle());
                helper.setText(R.id.tv_time, item.getCreateTime());

                // 0 means not followed. 1 and 2 (followed and mutual) share the gray background
                // and differ only in text.
                if (followStatus == 0) {
                    helper.setText(R.id.tv_follow, "关注");
                    helper.setTextColor(R.id.tv_follow, ContextCompat.getColor(getContext(), R.color.white));
                    helper.setBackgroundResource(R.id.tv_follow, R.drawable.shape_yellow4);
                } else if (followStatus == 1) {
                    helper.setText(R.id.tv_follow, "已关注");
                    helper.setTextColor(R.id.tv_follow, ContextCompat.getColor(getContext(), R.color.white));
                    helper.setBackgroundResource(R.id.tv_follow, R.drawable.shape_gray4);
                } else if (followStatus == 2) {
                    helper.setText(R.id.tv_follow, "互相关注");
                    helper.setTextColor(R.id.tv_follow, ContextCompat.getColor(getContext(), R.color.white));
                    helper.setBackgroundResource(R.id.tv_follow, R.drawable.shape_gray4);
                }
                addChildClickViewIds(R.id.tv_follow);
                break;
            case 6:
                if (item.getContent().getUser() != null) {
                    String avatar = item.getContent().getUser().getAvatar();
                    if (!TextUtils.isEmpty(avatar)) {
                        iv = helper.getView(R.id.iv_avatar);
                        GlideUtils.loadRound(getContext(), avatar, iv);
                    } else {
                        helper.setImageDrawable(R.id.iv_avatar, null);
                    }
                    helper.setText(R.id.tv_name, item.getContent().getUser().getUserName() + "对你打了招呼");
                }
                if (item.getContent() != null) {
                    // The duration is stored in milliseconds and shown as whole seconds, cut down,
                    // so 2900 ms shows 2".
                    int time = item.getContent().getDuration() / 1000;
                    helper.setText(R.id.tv_speak_long, time + "\"");
                } else {
                    helper.setText(R.id.tv_speak_long, "0\"");
                }
                // An isRead of 0 shows the red unread dot. Any other value hides it.
                if (item.getContent().getIsRead() == 0) {
                    helper.setGone(R.id.iv_red, false);
                } else {
                    helper.setGone(R.id.iv_red, true);
                }
                helper.setText(R.id.tv_time, item.getCreateTime());
                // The listener is set again on each bind, so it always holds this row's item and
                // holder.
                helper.getView(R.id.iv_speak).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is marked read on the local bean so the dot stays hidden when
                        // the row is bound again.
                        item.getContent().setIsRead(1);
                        helper.setGone(R.id.iv_red, true);
                        addTime((TextView) helper.getView(R.id.tv_speak_long), item);
                    }
                });
                break;

            case 5:
                if (item.getContent().getUser() != null) {
                    helper.setText(R.id.tv_name, item.getContent().getUser().getUserName() + "对你说");
                }
                if (item.getContent() != null) {
                    int time = item.getContent().getDuration() / 1000;
                    helper.setText(R.id.tv_speak_long, time + "\"");
                } else {
                    helper.setText(R.id.tv_speak_long, "0\"");
                }
                // Same read-dot rule as the type 6 rows.
                if (item.getContent().getIsRead() == 0) {
                    helper.setGone(R.id.iv_red, false);
                } else {
                    helper.setGone(R.id.iv_red, true);
                }
                helper.setText(R.id.tv_time, item.getCreateTime());
                // The same playback path as type 6. The two types differ only in how they show the
                // name and avatar.
                helper.getView(R.id.iv_speak).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.getContent().setIsRead(1);
                        helper.setGone(R.id.iv_red, true);
                        addTime((TextView) helper.getView(R.id.tv_speak_long), item);
                    }
                });
                break;
        }
    }
}
