/*
 * Drives a RecyclerView list of messages where the user can record one voice reply per row, then
 * track its recognition and review result. A click on a row's button requests the audio and
 * storage permissions, starts recording, caches that row's views in fields and runs a 15-second
 * progress ticker. Outside code is told through OnSpeakItemClickListener and reports back through
 * showCheckContent, showCheckResult, recorderFail or cancelRecorder, which update the cached views
 * and then clear them. sendingPosition and sendStatus hold the one active recording; resumeView
 * rebuilds any row from its item's own fields so that reused holders show the right state.
 */
package com.fenvenix.modulemain.adapter;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.utils.ToastUtil;
import io.heart.track.DataTrackHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.speak.mediator_bean.responsebean.PublishListBean;
import io.speak.mediator_bean.responsebean.SendStatus;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Only one row records at a time; the m-prefixed view fields point into that row's holder only
 * while sendingPosition is not -1.
 */
public class SpeakToAdapter extends BaseQuickAdapter<PublishListBean, BaseViewHolder> implements LoadMoreModule {
    public ProgressBar mProgress;
    public TextView mProgressTv, mPrompt, mCheckTv;
    public ImageView mButton;
    public PublishListBean mItem;
    /**
     * Ticker that fills the ring from 1 to 100; it must be disposed whenever recording stops, or
     * it keeps writing into a view that may already show another row.
     */
    public Disposable processLoading;//圆环百分比
    /**
     * -1 means no row is recording or sending; any other value is the adapter position that was
     * captured when recording started.
     */
    public int sendingPosition = -1;//正在发送变音消息的索引
    /**
     * Adapter-wide state of the active row, kept apart from the item's own status; the click
     * handler reads it to choose between stopping and restarting.
     */
    public SendStatus sendStatus;
    public String mUserId;
    public boolean mHaseMore;
    public boolean mReachLimit;//超过限制数量
    public boolean hasPermission = false;//是否开启了录音权限

    /**
     * Running count of loaded items, grown by addListSize; convert compares it with the bound
     * position to find the last row for the limit footer.
     */
    public int listSize;//多少条数据
    public LinearLayoutManager mLinearLayoutManager;
    /**
     * Receives the recording and review requests; each call to it is guarded, so a null listener
     * only skips the callbacks while the UI still changes.
     */
    public OnSpeakItemClickListener clickListener;
    public RxPermissions mRxPermissions;

    /**
     * The layout manager is needed to test whether the active row is still on screen, and the
     * permission helper is used on every button click.
     */
    public SpeakToAdapter(String userId, LinearLayoutManager linearLayoutManager, RxPermissions rxPermissions) {
        super(R.layout.item_speak_to);
        this.mUserId = userId;
        this.mLinearLayoutManager = linearLayoutManager;
        this.mRxPermissions = rxPermissions;
    }

    /**
     * Adds a page size, e.g. 20 then 10 gives 30, so the last-row check in convert sees the full
     * list.
     */
    public void addListSize(int size) {
        listSize += size;
    }

    /**
     * Stops the ticker, puts the item back to NORMAL and turns the cached row back to its idle
     * prompt and enabled button.
     */
    public void cancelRecorder() {//取消录制
        if (null != processLoading)
            if (!processLoading.isDisposed()) processLoading.dispose();
        // The item status must be reset too, because resumeView rebinds from it and would
        // otherwise show the progress ring again.
        if (null != mItem) mItem.setSendStatus(SendStatus.NORMAL);
        if (null != mProgress) {
            mProgress.setVisibility(View.GONE);
        }
        if (null != mProgressTv) {
            mProgressTv.setText(getContext().getResources().getString(R.string.string_speak_to_recordering));
            mProgressTv.setVisibility(View.GONE);
        }
        if (null != mPrompt) {
            mPrompt.setVisibility(View.VISIBLE);
            mPrompt.setText(getContext().getResources().getString(R.string.string_speak_to_prompt));
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size first.
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.speak_to_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mPrompt.setCompoundDrawables(null, null, drawable, null);
        }
        if (null != mButton) {
            mButton.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.speak_to_button));
            mButton.setEnabled(true);
        }
        // Clears the cached views last, after they have been used above, so the next click can
        // start a new recording.
        resetStatus();
    }

    /**
     * Sends a "Read_Msg" tracking event with the user id, current time and message id; convert
     * calls it on every bind, so scrolling a row back into view sends it again.
     */
    public void readMsg(String id) {
        DataTrackHelper.trackWithParam("Read_Msg",
                "UserID", mUserId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "MsgID", id);
    }

    /**
     * Failure path of a recording: it disposes the ticker, resets the item and restores the idle
     * controls, or only asks for a rebind when the row has scrolled away.
     */
    public void recorderFail() {
        if (null != processLoading)
            if (!processLoading.isDisposed()) processLoading.dispose();
        if (null != mItem) mItem.setSendStatus(SendStatus.NORMAL);
        if (null != mLinearLayoutManager) {
            // The cached views belong to a recycled holder. If the first visible row is more than
            // one position away from sendingPosition, they may now show another item, so the UI
            // update is skipped: the row is bound again from its item when it comes back, and the
            // recording state is reset.
            if (mLinearLayoutManager.findFirstVisibleItemPosition() > sendingPosition + 1 ||
                    mLinearLayoutManager.findFirstVisibleItemPosition() < sendingPosition - 1) {
                notifyItemChanged(sendingPosition);
                resetStatus();
                return;
            }
        }

        // The ticker is disposed again here; this runs only when the visibility test above did not
        // return early.
        if (null != mProgress) {
            if (null != processLoading)
                if (!processLoading.isDisposed()) processLoading.dispose();
            mProgress.setVisibility(View.GONE);
        }
        if (null != mProgressTv) {
            mProgressTv.setVisibility(View.GONE);
        }
        if (null != mButton) {
            mButton.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.speak_to_button));
            mButton.setEnabled(true);
        }
        if (null != mPrompt) {
            mPrompt.setVisibility(View.VISIBLE);
            mPrompt.setText(getContext().getResources().getString(R.string.string_speak_to_prompt));
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.speak_to_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mPrompt.setCompoundDrawables(null, null, drawable, null);
        }
        // Ends the recording session so a later click counts as a new start.
        resetStatus();
    }

    /**
     * Same as resetStatus but also stops the ticker, so it suits teardown while a recording may
     * still be running.
     */
    public void release() {
        sendingPosition = -1;
        sendStatus = SendStatus.NORMAL;
        mProgress = null;
        mProgressTv = null;
        mCheckTv = null;
        mPrompt = null;
        mButton = null;
        mItem = null;
        if (null != processLoading)
            if (!processLoading.isDisposed()) processLoading.dispose();
    }

    /**
     * Drops the cached views without touching them or the ticker; callers stop the ticker first
     * where it may still run.
     */
    public void resetStatus() {
        sendingPosition = -1;
        sendStatus = SendStatus.NORMAL;
        mProgress = null;
        mProgressTv = null;
        mCheckTv = null;
        mPrompt = null;
        mButton = null;
        mItem = null;
    }

    /**
     * Rows are reused, so every view whose look depends on state is set in each branch; leaving
     * one out would let a reused row keep another item's look.
     */
    public void resumeView(BaseViewHolder holder, PublishListBean item) {//不复用View复位相关UI
        if (null == item)
            return;
        // A recording row shows the ring and its label and hides the prompt, matching what the
        // click handler does when it starts.
        if (item.getSendStatus() == SendStatus.RECORDERING) {
            holder.findView(R.id.speak_to_recorder_progress).setVisibility(View.VISIBLE);
            holder.findView(R.id.speak_to_process_tv).setVisibility(View.VISIBLE);
            holder.findView(R.id.speak_to_prompt).setVisibility(View.GONE);
        } else {
            // No recognised text yet: show the idle prompt with its icon and an enabled button, as
            // cancelRecorder does.
            if (TextUtils.isEmpty(item.getRecordContent())) {//语音消息未生成
                holder.findView(R.id.speak_to_recorder_progress).setVisibility(View.GONE);
                holder.findView(R.id.speak_to_process_tv).setVisibility(View.GONE);

                holder.findView(R.id.speak_to_prompt).setVisibility(View.VISIBLE);
                ((TextView) holder.findView(R.id.speak_to_prompt)).
                        setText(getContext().getResources().getString(R.string.string_speak_to_prompt));
                Drawable drawable = getContext().getResources().getDrawable(R.mipmap.speak_to_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) holder.findView(R.id.speak_to_prompt)).setCompoundDrawables(null, null, drawable, null);
                ((ImageView) holder.findView(R.id.speak_to_button)).
                        setImageDrawable(getContext().getResources().getDrawable(R.mipmap.speak_to_button));
                holder.findView(R.id.speak_to_button).setEnabled(true);
            } else {//生成消息的
                // Recognised text replaces the prompt; the button is left alone here so the review
                // branches below decide it.
                holder.findView(R.id.speak_to_prompt).setVisibility(View.VISIBLE);
                ((TextView) holder.findView(R.id.speak_to_prompt)).
                        setText(item.getRecordContent());
                holder.findView(R.id.speak_to_recorder_progress).setVisibility(View.GONE);
                holder.findView(R.id.speak_to_process_tv).setVisibility(View.GONE);
            }
        }

        // Review flag: 0 hides the badge, 1 shows a passed badge and disables the button, and any
        // other value, such as the 2 set by showCheckResult(false), shows a failed badge and
        // enables it again.
        if (item.getCheckRecorder() == 0) {//生成语音标识
            holder.findView(R.id.speak_to_check).setVisibility(View.GONE);
        } else if (item.getCheckRecorder() == 1) {//审核通过
            holder.findView(R.id.speak_to_check).setVisibility(View.VISIBLE);
            ((TextView) holder.findView
                    (R.id.speak_to_check)).
                    setTextColor(getContext().getResources().getColor(R.color._62FDFF));
            ((TextView) holder.findView
                    (R.id.speak_to_check)).
                    setText(getContext().getResources().getText(R.string.string_speak_to_success));

            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.speak_to_check_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((TextView) holder.findView(R.id.speak_to_check)).setCompoundDrawables(drawable, null, null, null);

            ((ImageView) holder.findView(R.id.speak_to_button)).
                    setImageDrawable(getContext().getResources().getDrawable(R.mipmap.speak_to_button_gray));
            // A passed review locks the row, so no second recording can be started from it.
            holder.findView(R.id.speak_to_button).setEnabled(false);
        } else {//审核失败
            holder.findView(R.id.speak_to_check).setVisibility(View.VISIBLE);
            ((TextView) holder.findView
                    (R.id.speak_to_check)).
                    setTextColor(getContext().getResources().getColor(R.color._FF4F78));
            ((TextView) holder.findView
                    (R.id.speak_to_check)).
                    setText(getContext().getResources().getText(R.string.string_speak_to_error));

            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.speak_to_check_error);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((TextView) holder.findView(R.id.speak_to_check)).setCompoundDrawables(drawable, null, null, null);

            ((ImageView) holder.findView(R.id.speak_to_button)).
                    setImageDrawable(getContext().getResources().getDrawable(R.mipmap.speak_to_button));
            // A failed review lets the user record again.
            holder.findView(R.id.speak_to_button).setEnabled(true);
        }
    }

    public boolean isHasPermission() {
        return hasPermission;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public int getListSize() {
        return listSize;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }

    public boolean ismHaseMore() {
        return mHaseMore;
    }

    public void setmHaseMore(boolean mHaseMore) {
        this.mHaseMore = mHaseMore;
    }

    public boolean ismReachLimit() {
        return mReachLimit;
    }

    public void setmReachLimit(boolean mReachLimit) {
        this.mReachLimit = mReachLimit;
    }

    public void setOnSpeakItemClickListener(OnSpeakItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Called with the recognised text; stores it on the item and moves the item to SENDING, then
     * updates the cached row only if it is still on screen.
     */
    public void showCheckContent(String content) {
        if (null != mItem) {
            mItem.setRecordContent(content);
            // Storing the text and status first means a later rebind through resumeView shows the
            // text even when the view update below is skipped.
            mItem.setSendStatus(SendStatus.SENDING);
        }
        // Same on-screen test as recorderFail, e.g. sendingPosition 5 and first visible 8 gives 8
        // > 6, so the row is rebound; the cached views are kept for showCheckResult.
        if (null != mLinearLayoutManager) {
            if (mLinearLayoutManager.findFirstVisibleItemPosition() > sendingPosition + 1 ||
                    mLinearLayoutManager.findFirstVisibleItemPosition() < sendingPosition - 1) {
                if (null != processLoading)
                    if (!processLoading.isDisposed()) processLoading.dispose();
                notifyItemChanged(sendingPosition);
                return;
            }
        }

        if (null != mPrompt) {
            mPrompt.setVisibility(View.VISIBLE);
            mPrompt.setText(content);
            // Passing null for every side removes the microphone icon that sits next to the idle
            // prompt.
            mPrompt.setCompoundDrawables(null, null, null, null);
        }
        if (null != mProgress) {
            if (null != processLoading)
                if (!processLoading.isDisposed()) processLoading.dispose();
            mProgress.setVisibility(View.GONE);
        }
        if (null != mProgressTv) {
            mProgressTv.setVisibility(View.GONE);
        }

        // Grey and disabled while the review is pending, so no new recording can start from this
        // row.
        if (null != mButton) {
            mButton.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.speak_to_button_gray));
            mButton.setEnabled(false);
        }
    }

    /**
     * Stores the review result on the item as 1 for passed and 2 for failed, matching the
     * resumeView branches, then updates the badge and ends the session.
     */
    public void showCheckResult(boolean success) {
        if (null != mItem) {
            mItem.setCheckRecorder(success ? 1 : 2);
        }
        // If the row has scrolled away, notifyItemChanged rebinds it from the flag just stored, so
        // only the session needs resetting.
        if (null != mLinearLayoutManager) {
            if (mLinearLayoutManager.findFirstVisibleItemPosition() > sendingPosition + 1 ||
                    mLinearLayoutManager.findFirstVisibleItemPosition() < sendingPosition - 1) {
                notifyItemChanged(sendingPosition);
                resetStatus();
                return;
            }
        }

        // Both branches need mCheckTv, which the click handler sets when it hands over for review;
        // without it only the item flag changes.
        if (success) {
            if (null != mCheckTv) {
                mCheckTv.setVisibility(View.VISIBLE);
                mCheckTv.setTextColor(getContext().getResources().getColor(R.color._62FDFF));
                mCheckTv.setText(getContext().getResources().getText(R.string.string_speak_to_success));

                Drawable drawable = getContext().getResources().getDrawable(R.mipmap.speak_to_check_right);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mCheckTv.setCompoundDrawables(drawable, null, null, null);
            }
        } else {
            if (null != mCheckTv) {
                mCheckTv.setVisibility(View.VISIBLE);
                mCheckTv.setTextColor(getContext().getResources().getColor(R.color._FF4F78));
                mCheckTv.setText(getContext().getResources().getText(R.string.string_speak_to_error));

                Drawable drawable = getContext().getResources().getDrawable(R.mipmap.speak_to_check_error);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mCheckTv.setCompoundDrawables(drawable, null, null, null);

                // Only a failed review enables the button again; a passed one keeps the grey
                // disabled button set by showCheckContent.
                if (null != mButton) {
                    mButton.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.speak_to_button));
                    mButton.setEnabled(true);
                }
            }
        }
        // Runs in both outcomes, so the next click on any row starts a new recording.
        resetStatus();
    }

    /**
     * Binds one row: text and state first through resumeView, then the reply override, user data
     * and footer, and last the click handler that runs the recording flow.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, PublishListBean item) {
        readMsg(item.getId());
        ConstraintLayout constraintLayout = holder.findView(R.id.speak_to_root);
        ProgressBar progressBar = holder.findView(R.id.speak_to_recorder_progress);
        TextView textView = holder.findView(R.id.speak_to_process_tv);

        ImageView imageView_bg = holder.findView(R.id.speak_to_bg);
        ImageView imageView_avatar = holder.findView(R.id.speak_to_avatar);
        ImageView imageView_button = holder.findView(R.id.speak_to_button);
        TextView textView_content = holder.findView(R.id.speak_to_content);
        TextView textView_prompt = holder.findView(R.id.speak_to_prompt);
        TextView textView_check = holder.findView(R.id.speak_to_check);

        holder.setText(R.id.speak_to_content, item.getContent());
        // Must run before the reply block below, which overrides the prompt and progress views for
        // rows that already have a reply.
        resumeView(holder, item);

        // A row with non-empty reply text shows that text in the prompt and swaps the record
        // button for its text label, hiding the progress views.
        if (null != item.getReply() && !TextUtils.isEmpty(item.getReply().getContent())) {
            holder.findView(R.id.speak_to_button).setVisibility(View.INVISIBLE);
            holder.findView(R.id.speak_to_button_tv).setVisibility(View.VISIBLE);
            textView_prompt.setVisibility(View.VISIBLE);
            textView_prompt.setText(item.getReply().getContent());
            textView_prompt.setCompoundDrawables(null, null, null, null);
            progressBar.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        } else {
            holder.findView(R.id.speak_to_button).setVisibility(View.VISIBLE);
            holder.findView(R.id.speak_to_button_tv).setVisibility(View.GONE);
        }
        if (null != item.getUser()) {
            holder.setText(R.id.speak_to_nickname, item.getUser().getUserName());
            // The same avatar is loaded twice: once with rounded corners as the background and
            // once with a 1-pixel border as the avatar.
            GlideUtils.loadRoundConner(getContext(), item.getUser().getAvatar(), imageView_bg, 18);
            GlideUtils.loadRoundBoard(getContext(), item.getUser().getAvatar(), imageView_avatar,
                    1, getContext().getResources().getColor(R.color._AAA4C7));
        }

        // The limit footer shows only under the last loaded row, e.g. listSize 30 and position 29,
        // and only when the limit was hit or no more pages exist.
        if (holder.getAdapterPosition() == getListSize() - 1 && (ismReachLimit() || !ismHaseMore())) {
            holder.findView(R.id.speak_to_limit).setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.speak_to_limit).setVisibility(View.GONE);
        }

        // The lambda keeps this bind's views and item, so every later click acts on them even
        // after the holder is reused.
        imageView_button.setOnClickListener(v -> {

            // requestEachCombined emits one combined result, so granted is true only when both
            // permissions were given.
            mRxPermissions.requestEachCombined(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        if (permission.granted) {

                            // No active session: this click starts recording for this row.
                            if (sendingPosition == -1) {//开始录制
                                // Sets the adapter field and the item status in one step so both
                                // read RECORDERING.
                                item.setSendStatus(sendStatus = SendStatus.RECORDERING);
                                // The position is read at click time; the on-screen tests and
                                // notifyItemChanged later use it.
                                sendingPosition = holder.getAdapterPosition();
                                if (clickListener != null)
                                    clickListener.startToRecorder(textView, holder.getAdapterPosition());
                                // These cached views are what showCheckContent, showCheckResult,
                                // recorderFail and cancelRecorder update later.
                                mProgress = progressBar;
                                mProgressTv = textView;
                                mButton = imageView_button;
                                mPrompt = textView_prompt;
                                mItem = item;
                                progressBar.setVisibility(View.VISIBLE);
                                textView.setVisibility(View.VISIBLE);
                                textView_prompt.setVisibility(View.GONE);
                                textView_check.setVisibility(View.GONE);
                                imageView_button.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.speak_to_finish_button));
                                // Emits 1 to 100 with no initial delay and 150 ms apart, so the
                                // ring fills in about 15 seconds, e.g. value 40 arrives near 5.85
                                // s.
                                processLoading = Observable.intervalRange(1, 100, 0, 150, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(value -> {
                                            // Each value is at most 100, so converting the Long to
                                            // int cannot overflow.
                                            progressBar.setProgress(Integer.parseInt(String.valueOf(value)));
                                            // At 100 the time limit is reached and review starts
                                            // on its own with the full 15,000 ms duration; the
                                            // ticker ends here since it emits exactly 100 values.
                                            if (value == 100 && clickListener != null) {
                                                mCheckTv = textView_check;
                                                textView.setText(getContext().getResources().getString(R.string.string_speak_to_discerning));
                                                clickListener.startToCheck(15 * 1000);//处理成功/失败的回调
                                            }
                                        });
                            } else if (sendingPosition == holder.getAdapterPosition()) {//与当前录制一致

                                // A second click on the recording row ends it early and starts
                                // review.
                                if (sendStatus == SendStatus.RECORDERING) {//点击结束录制
                                    item.setSendStatus(sendStatus = SendStatus.SENDING);
                                    sendingPosition = holder.getAdapterPosition();
                                    textView.setText(getContext().getResources().getString(R.string.string_speak_to_discerning));
                                    if (null != processLoading)
                                        if (!processLoading.isDisposed()) processLoading.dispose();
                                    if (clickListener != null) {
                                        mCheckTv = textView_check;
                                        mPrompt = textView_prompt;
                                        mButton = imageView_button;
                                        mItem = item;
                                        if (null != progressBar) {
                                            // The duration comes from the ring, one step per 150
                                            // ms, e.g. progress 40 gives 6,000 ms.
                                            clickListener.startToCheck(progressBar.getProgress() * 150);//处理成功/失败的回调
                                        }
                                    }
                                } else if (sendStatus == SendStatus.SENDING) {//上传中的点击再次录制
                                    // A click while SENDING restarts recording on the same row
                                    // with the same steps as a fresh start, including a new
                                    // ticker.
                                    item.setSendStatus(sendStatus = SendStatus.RECORDERING);
                                    sendingPosition = holder.getAdapterPosition();
                                    if (clickListener != null)
                                        clickListener.startToRecorder(textView, holder.getAdapterPosition());
                                    mProgress = progressBar;
                                    mProgressTv = textView;
                                    mButton = imageView_button;
                                    mPrompt = textView_prompt;
                                    mItem = item;
                                    progressBar.setVisibility(View.VISIBLE);
                                    textView.setVisibility(View.VISIBLE);
                                    textView_prompt.setVisibility(View.GONE);
                                    textView_check.setVisibility(View.GONE);
                                    imageView_button.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.speak_to_finish_button));
                                    processLoading = Observable.intervalRange(1, 100, 0, 150, TimeUnit.MILLISECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(value -> {
                                                progressBar.setProgress(Integer.parseInt(String.valueOf(value)));
                                                if (value == 100 && clickListener != null) {
                                                    mCheckTv = textView_check;
                                                    textView.setText(getContext().getResources().getString(R.string.string_speak_to_discerning));
                                                    clickListener.startToCheck(15 * 1000);//处理成功/失败的回调
                                                }
                                            });
                                }
                            } else {//与当前录制冲突
                                // Another row is recording, so the click is refused with a toast;
                                // when the active row is not recording, the click does nothing.
                                if (sendStatus == SendStatus.RECORDERING) {
                                    ToastUtil.showToast(getContext(), "正在录制中，请勿重复录制");
                                    return;
                                }
                            }
                        } else {
                            // Shown when either permission is denied; no state changes.
                            ToastUtil.showToast(getContext(), "请开启权限,否则无法发送对TA说语音消息哦");
                        }
                    });
        });
    }


    /**
     * Implemented by the host screen to run the actual recording and review.
     */
    public interface OnSpeakItemClickListener {
        /**
         * Receives the row's progress label view and the adapter position being recorded.
         */
        void startToRecorder(View v, int pos);//开始录制

        /**
         * Receives the recording length in milliseconds, from 150 per ring step up to 15,000.
         */
        void startToCheck(long duration);//开始审核
    }
}
