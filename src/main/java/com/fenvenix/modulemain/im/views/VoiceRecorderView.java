/*
 * A hold-to-talk recorder that is also the overlay showing the recording hint. The talk button's
 * touch listener passes each event to onPressToSpeakBtnTouch: press starts recording, moving above
 * the button switches the hint, and release above the button cancels. Any other release ends the
 * recording and sends the file and its length to the callback. A recording is in progress exactly
 * when mRecorder is not null. mFile outlives the recorder, so its path can still be passed on
 * after stopping. Recordings are AMR files in the app cache directory.
 */
package com.fenvenix.modulemain.im.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvenix.modulemain.im.utils.VoicePlayerUtil;
import com.socks.library.KLog;

import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 按住说话：按下开始录音（AMR，写到缓存目录），上滑到按钮外松手取消，松开发送。录音期间显示提示框。
 */
public class VoiceRecorderView extends RelativeLayout {

    /**
     * Called only for recordings that stopped normally and lasted at least one whole second.
     */
    public interface EaseVoiceRecorderCallback {
        /**
         * @param voiceFilePath   录音文件
         * @param voiceTimeLength 时长（秒）
         */
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    private static final String TAG = "VoiceRecorder";
    private static final String HINT_RECORDING = "手指上滑，取消发送";
    private static final String HINT_CANCEL = "松开手指，取消发送";

    private final TextView mHint;
    private MediaRecorder mRecorder;
    /** 录音写入的文件（录音期间打开） */
    private RandomAccessFile mOut;
    /**
     * Still points at the last file after stopping; a new recording replaces it.
     */
    private File mFile;
    /**
     * Elapsed-realtime start time, so changes to the wall clock do not affect the duration.
     */
    private long mStartTime;

    public VoiceRecorderView(Context context) {
        this(context, null);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHint = new TextView(context);
        mHint.setTextColor(Color.WHITE);
        mHint.setTextSize(14);
        mHint.setGravity(Gravity.CENTER);
        int padding = DensityUtil.dp2px(context, 16f);
        mHint.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#99000000"));
        bg.setCornerRadius(DensityUtil.dp2px(context, 8f));
        mHint.setBackground(bg);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(mHint, lp);
    }

    /**
     * 由“按住说话”按钮的 OnTouchListener 调用
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                // Stops any voice message playing through the shared player before the microphone
                // is opened.
                VoicePlayerUtil player = VoicePlayerUtil.getInstance(getContext());
                if (player.isPlaying()) {
                    player.stop();
                }
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A negative y means the finger is above the top edge of the button, since event
                // coordinates are relative to v.
                mHint.setText(event.getY() < 0 ? HINT_CANCEL : HINT_RECORDING);
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                if (event.getY() < 0) {
                    discardRecording();
                } else {
                    // Returns the whole seconds recorded, 0 when the recording is too short or
                    // invalid, and -1 when nothing was recording, for example after a failed
                    // start; -1 produces neither a callback nor a toast.
                    int seconds = stopRecording();
                    if (seconds > 0) {
                        if (callback != null) {
                            // The file is not deleted here; whoever handles the callback owns it.
                            callback.onVoiceRecordComplete(mFile.getAbsolutePath(), seconds);
                        }
                    } else if (seconds == 0) {
                        ToastUtil.showToast(getContext(), "录音时间太短");
                        deleteFile();
                    }
                }
                return true;
            // Other actions, such as ACTION_CANCEL, discard the recording; returning false lets
            // the event go on to other handlers.
            default:
                v.setPressed(false);
                discardRecording();
                return false;
        }
    }

    private void startRecording() {
        // Ends and deletes any recording still running, so two recorders never hold the microphone
        // at once.
        discardRecording();
        // A millisecond timestamp in the name keeps each recording's file separate.
        mFile = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setAudioChannels(1);
            // AMR narrowband, mono, 8000 Hz, which is the sampling rate that encoder works at.
            mRecorder.setAudioSamplingRate(8000);
            mOut = new RandomAccessFile(mFile, "rw");
            // The recorder writes through the file descriptor, so mOut must stay open until the
            // recorder is released.
            mRecorder.setOutputFile(mOut.getFD());
            mRecorder.prepare();
            mRecorder.start();
            // Timing starts only once the recorder has started, so setup time is not counted.
            mStartTime = SystemClock.elapsedRealtime();
            mHint.setText(HINT_RECORDING);
            setVisibility(VISIBLE);
        } catch (Exception e) {
            KLog.e(TAG, "start failed: " + e);
            releaseRecorder();
            ToastUtil.showToast(getContext(), "录音失败，请检查录音权限");
        }
    }

    /**
     * @return 录音秒数；没有在录音时返回 -1
     */
    private int stopRecording() {
        // Hides the overlay even when nothing was recording.
        setVisibility(GONE);
        if (mRecorder == null) {
            return -1;
        }
        // The value is rounded down, so 1.9 seconds becomes 1 and 0.8 seconds becomes 0, which the
        // caller treats as too short.
        int seconds = (int) ((SystemClock.elapsedRealtime() - mStartTime) / 1000);
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // 录音过短时 stop 会抛异常，文件无效
            KLog.e(TAG, "stop failed: " + e);
            seconds = 0;
        }
        releaseRecorder();
        return seconds;
    }

    /**
     * The file is deleted only if a recording was in progress; once a recording has been stopped,
     * its file is kept.
     */
    private void discardRecording() {
        if (mRecorder != null) {
            stopRecording();
            deleteFile();
        }
        setVisibility(GONE);
    }

    private void deleteFile() {
        if (mFile != null && mFile.exists()) {
            mFile.delete();
        }
    }

    /**
     * Fields are set to null after release, so calling this again does nothing.
     */
    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        if (mOut != null) {
            try {
                mOut.close();
            } catch (IOException e) {
                KLog.e(TAG, "close failed: " + e);
            }
            mOut = null;
        }
    }
}
