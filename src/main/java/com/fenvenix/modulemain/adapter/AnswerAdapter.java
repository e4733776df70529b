/*
 * Lists question-and-answer rows and plays one answer's audio at a time. Each row moves through
 * three states stored on its item: idle, loading and counting down. A tap on a row's wave area
 * calls addTime, which stops whatever is current through restore, marks the new item as loading
 * and asks the shared AudioUtil player to play it asynchronously. Once the player is prepared, an
 * Rx interval counts whole seconds down on the main thread and writes the remaining time back into
 * the item. lastItem, lastPosition and subscribe are the shared state, and setStatus writes to
 * lastItem, so lastItem must be set before any status change.
 */
package com.fenvenix.modulemain.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.listener.OnMediaCompletionListener;
import com.fenvenix.modulemain.utils.AudioUtil;
import com.socks.library.KLog;

import io.heart.heart_imageload.GlideUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.speak.mediator_bean.responsebean.HistoryBoxBean;

import java.util.concurrent.TimeUnit;

public class AnswerAdapter extends BaseQuickAdapter<HistoryBoxBean.QnAsDTO, BaseViewHolder> {


    /**
     * Adapter position of the row last started, or -1 for none; a tap whose position equals it
     * only clears it, which stops that row without restarting it.
     */
    public int lastPosition = -1;
    public String mAvatar;
    /**
     * The item whose audio is current; the player callbacks compare against it by reference, so
     * callbacks from a playback that has since been replaced do nothing.
     */
    public HistoryBoxBean.QnAsDTO lastItem;
    /**
     * Countdown subscription created in onPrepared; restore disposes it.
     */
    public Disposable subscribe;


    public AnswerAdapter(String avatar) {
        super(R.layout.item_answer);
        mAvatar = avatar;
    }

    public void addTime(HistoryBoxBean.QnAsDTO item) {
        int itemPosition = getItemPosition(item);
        KLog.e("answer_dbg", "点击位置:" + itemPosition);
        // restore runs before the toggle check, so a second tap on the playing row stops it and
        // returns, while a tap on another row stops the old audio before the new one starts.
        restore();
        if (itemPosition == lastPosition) {
            lastPosition = -1;
            return;
        }
        lastItem = item;
        lastPosition = itemPosition;
        setStatus(1);
        KLog.e("answer_dbg", "准备播放了。。。。。。" + System.currentTimeMillis());
        AudioUtil.getInstance().playAsync(lastItem.getAnswer().getAnswerPath(), new OnMediaCompletionListener() {
            @Override
            public void onCompletion() {
                if (item == lastItem) {
                    restore();
                }
            }

            @Override
            public void onPrepared() {
                // Skips the countdown when another row has taken over, or when restore has already
                // set this row back to idle before preparing finished.
                if (item != lastItem || item.getStatus() != 1) {
                    return;
                }
                KLog.e("answer_dbg", "开始播放了。。。。。。");
                long sec = lastItem.getAnswer().getDuration() / 1000;
                // Whole seconds, truncated: a duration of 5300 ms gives sec 5, and
                // intervalRange(1, 5, 0, 1s) emits 1 to 5 with the first value at once, so the row
                // shows 4, 3, 2 and 1, then goes idle on 5.
                subscribe = Observable.intervalRange(1, sec, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                long duration = sec - aLong;
                                KLog.e("answer_dbg", "倒计时：" + duration);
                                if (duration != 0) {
                                    lastItem.setDuration((int) duration);
                                    setStatus(2);
                                } else {
                                    // Only the row is reset; the player finishes the remaining fraction.
                                    setStatus(0);
                                }
                            }
                        });
            }

        });
    }

    /**
     * Acts while a countdown subscription is live, or while a row is still loading before
     * onPrepared.
     */
    public void restore() {
        // With a live countdown, the player is released only if it is still playing, and then the
        // timer is disposed.
        if (subscribe != null && !subscribe.isDisposed()) {
            if (AudioUtil.getInstance().getMediaPlayer().isPlaying()) {
                AudioUtil.getInstance().release();
            }
            subscribe.dispose();
            setStatus(0);
        } else if (lastItem != null && lastItem.getStatus() == 1) {
            // reset, not stop: a player still preparing would otherwise start once prepared.
            AudioUtil.getInstance().getMediaPlayer().reset();
            setStatus(0);
        }
    }


    // 0: idle, 1: loading, 2: playing with countdown
    public void setStatus(int status) {
        // Values other than 0, 1 and 2 are ignored; each of the three sets the status on lastItem,
        // so lastItem must be non-null, and redraws every row.
        if (status == 0) {
            lastItem.setStatus(status);
            notifyDataSetChanged();
        } else if (status == 1) {
            lastItem.setStatus(status);
            notifyDataSetChanged();
        } else if (status == 2) {
            lastItem.setStatus(status);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, HistoryBoxBean.QnAsDTO item) {
        HistoryBoxBean.QnAsDTO.QuestionDTO question = item.getQuestion();
        holder.setText(R.id.tv_content, question.getContent());
        holder.setText(R.id.tv_time, question.getTimeStr());

        if (!TextUtils.isEmpty(mAvatar)) {
            GlideUtils.loadRound(getContext(), mAvatar, (ImageView) holder.getView(R.id.iv_avatar));
        }

        ConstraintLayout clWave = (ConstraintLayout) holder.getView(R.id.cl_wave);
        ImageView ivWave = (ImageView) holder.getView(R.id.iv_wave);
        TextView tvDuration = (TextView) holder.getView(R.id.tv_duration);
        ProgressBar pbLoad = (ProgressBar) holder.getView(R.id.pb_load);
        // The progress bar is hidden on every bind, so a recycled holder does not keep the spinner
        // from an earlier row.
        pbLoad.setVisibility(View.GONE);
        KLog.e("answer_dbg", "当前状态:" + item.getStatus());
        // Question status 1 shows the answer area; any other status shows the failure text chosen
        // by reason, where 1 gives the not-answered text and any other value gives the timed-out
        // text.
        if (question.getStatus() == 1) {

            holder.setGone(R.id.cl_wave, false);
            holder.setGone(R.id.tv_failer, true);

            HistoryBoxBean.QnAsDTO.AnswerDTO answer = item.getAnswer();
            if (answer != null) {
                if (item.getStatus() == 0) {
                    pbLoad.setVisibility(View.GONE);
                    ivWave.setVisibility(View.VISIBLE);
                    // The answer duration is in milliseconds and is truncated, so 5300 is shown as
                    // 5".
                    tvDuration.setText(answer.getDuration() / 1000 + "\"");
                } else if (item.getStatus() == 1) {
                    pbLoad.setVisibility(View.VISIBLE);
                    ivWave.setVisibility(View.VISIBLE);
                    tvDuration.setText(answer.getDuration() / 1000 + "\"");
                } else if (item.getStatus() == 2) {
                    pbLoad.setVisibility(View.GONE);
                    ivWave.setVisibility(View.GONE);
                    // During the countdown, the label shows the remaining seconds written by the
                    // timer, not the full length of the answer.
                    tvDuration.setText(item.getDuration() + "\"");
                }

                // A text answer has no audio to play.
                clWave.setOnClickListener(TextUtils.isEmpty(answer.getAnswerPath()) ? null : new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addTime(item);
                    }
                });
            } else {
                // An answered question whose answer is still null shows the in-progress text in
                // place of the wave.
                holder.setGone(R.id.cl_wave, true);
                holder.setGone(R.id.tv_failer, false);
                holder.setText(R.id.tv_failer, "正在回答");
            }

        } else {
            holder.setGone(R.id.cl_wave, true);
            holder.setGone(R.id.tv_failer, false);

            if (question.getReason() == 1) {
                holder.setText(R.id.tv_failer, "未回答");
            } else {
                holder.setText(R.id.tv_failer, "超时未回答");
            }
        }

    }

    @Override
    public long getItemId(int position) {
        // Uses the adapter position as the item id.
        return position;
    }
}
