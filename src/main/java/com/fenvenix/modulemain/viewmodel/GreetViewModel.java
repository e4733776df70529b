/*
 * Records a greeting clip for another user, plays it back, and sends it as a voice chat message.
 * One MediaRecorder and one MediaPlayer live in public fields and share one file path, so each
 * recording overwrites the file that playback and sending read. Playback reports the clip length
 * in whole seconds through lv_prepare and the end of playback through lv_complete. Sending runs in
 * order: requestCheckGreet asks the server about the user in lv_userId, requestGreet uploads the
 * file, and sendVoiceMessage posts the chat message. lv_send becomes true when the message is sent
 * and false on each error callback or non-zero result code.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.chat.EMMessage;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.event.IMReLoginEvent;
import com.fenvenix.modulemain.manager.SpeakMsgHelper;
import com.socks.library.KLog;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_im.custom.OnMsgCallBack;
import io.heart.heart_im.model.ImVolumeBean;
import io.heart.kit.base.BaseViewModel;
import io.heart.kit.utils.FileUtil;
import io.heart.kit.utils.ToastUtil;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.GreetBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class GreetViewModel extends BaseViewModel<BaseDataFactory> {
    /**
     * Reset to false by each prepareAudio call and set to true when playback reaches the end.
     */
    public MutableLiveData<Boolean> lv_complete = new MutableLiveData<>();
    /**
     * Clip length in whole seconds; 0 until the player is prepared.
     */
    public MutableLiveData<Integer> lv_prepare = new MutableLiveData<>();
    /**
     * Recipient's profile; its user id is the target of the check, the upload and the chat
     * message, and it must be set before requestGreet or sendVoiceMessage runs.
     */
    public MutableLiveData<UserInfoBean> lv_userId = new MutableLiveData<>();
    /**
     * Outcome of the send chain: true once the chat message succeeds, false on each failure the
     * chain reports.
     */
    public MutableLiveData<Boolean> lv_send = new MutableLiveData<>();

    /**
     * Only stopRecorder clears this field.
     */
    public MediaRecorder mediaRecorder;
    /**
     * Built by prepareAudio and cleared by stopAudio; the playback methods do nothing while it is
     * null.
     */
    public MediaPlayer mediaPlayer;


    public GreetViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public UserInfoBean getUserInfo() {
        return this.model.getUserInfo();
    }

    public void pauseAudio() {
        // The isPlaying check means a call while stopped does nothing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void playAudio() {
        // start only works after the async prepare has finished, which the prepared listener
        // signals through lv_prepare.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void prepareAudio() {
        // A missing file shows a toast and leaves the current player untouched.
        if (!FileUtil.fileIsExists(Constants.PATH_GREET)) {
            ToastUtil.showToast(mActivity, "录制文件不存在，请重新录制");
            return;
        }
        try {
            // Observers see the reset values before the new clip is loaded.
            lv_complete.setValue(false);
            lv_prepare.setValue(0);
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setLooping(false);//设置不循环播放
            mediaPlayer.setDataSource(Constants.PATH_GREET);
            // Preparation is asynchronous; the duration and the completion arrive through the
            // listeners set below.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    lv_complete.setValue(true);
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    KLog.e("xujm","数值："+mp.getDuration());
                    // Milliseconds become rounded seconds, e.g. 4499 ms gives 4.499 and rounds to
                    // 4, and 4500 ms rounds to 5.
                    float value = (float) mp.getDuration() / 1000;
                    lv_prepare.setValue(Math.round(value));
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, so the completion listener is not
                    // called afterwards.
                    return true;
                }
            });
        } catch (Exception e) {
            // Failures such as a bad data source are only logged; the LiveData values stay at
            // false and 0.
            KLog.e("xujm", "playAudioFile: ", e);
        }
    }


    /**
     * First step of sending; with no recipient set it returns without touching lv_send.
     */
    public void requestCheckGreet(){
        if (lv_userId.getValue() == null){
            return;
        }
        model.requestCheckGreet(lv_userId.getValue().getUserId(), new RequestHandler<HeartBaseResponse>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity,error);
                lv_send.setValue(false);
            }

            @Override
            public void onSucceed(HeartBaseResponse data) {
                // Only result code 0 goes on to the upload; any other code shows the server
                // message and reports failure.
                if (data.getResultCode()==0) {
                    requestGreet();
                }else {
                    ToastUtil.showToast(mActivity,data.getMsg());
                    lv_send.setValue(false);
                }
            }
        });
    }
    /**
     * Second step: measures the clip, then uploads it with the recipient's id and the duration; it
     * reads lv_userId without a null check, which requestCheckGreet performs before calling it.
     */
    public void requestGreet() {
        if (!FileUtil.fileIsExists(Constants.PATH_GREET)) {
            return;
        }
        // A temporary player is prepared synchronously only to read the duration in milliseconds,
        // and the finally block always releases it.
        MediaPlayer mp = null;
        int dur = 0;
        try {
            mp = new MediaPlayer();
            mp.setDataSource(Constants.PATH_GREET);
            mp.prepare();
            dur = mp.getDuration();
        } catch (IOException e) {
            // On IOException the duration stays 0 and the upload still goes ahead with "0".
            e.printStackTrace();
        } finally {
            if (mp != null) {
                mp.release();
            }
        }
        // dur is reassigned above, so this effectively final copy lets the anonymous handler
        // capture it.
        int finalDur = dur;
        model.requestGreet(Constants.PATH_GREET
                , lv_userId.getValue().getUserId()
                , dur + ""
                ,""
                , new RequestHandler<HeartBaseResponse<GreetBean>>() {
                    @Override
                    public void onError(String error) {
                        ToastUtil.showToast(mActivity, error);
                        lv_send.setValue(false);
                    }
                    @Override
                    public void onSucceed(HeartBaseResponse<GreetBean> data) {
                        if (data.getResultCode() == 0) {
                            // The chat message carries the greeting id and file URL the server
                            // returned, not the local path.
                            if (data.getData() != null) {
                                //发送成功后，发送语音消息
                                sendVoiceMessage(data.getData().getGreetingId(),data.getData().getFileUrl(),finalDur);
                            }
                        } else {
                            ToastUtil.showToast(mActivity, data.getMsg());
                            lv_send.setValue(false);
                        }
                    }
                });
    }


    /**
     * Returns the player to idle; it needs a new data source and prepare before playAudio works
     * again.
     */
    public void resetAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    /**
     * Third step: fills the message with the sender's id, avatar and name from the local profile
     * and the recipient's id from lv_userId; Duration is the millisecond value requestGreet
     * measured.
     */
    public void sendVoiceMessage(String greetingId,String fileUrl,int Duration){
        ImVolumeBean bean = new ImVolumeBean();
        bean.setUserId(getUserInfo().getUserId());
        bean.setToUserId(lv_userId.getValue().getUserId());
        bean.setAvatar(getUserInfo().getAvatar());
        bean.setNickName(getUserInfo().getUserName());
        bean.setGreetingId(greetingId);
        bean.setVoicePath(fileUrl);
        bean.setDuration(Duration);
        SpeakMsgHelper.getInstance().sendGreetMessage(bean, new OnMsgCallBack() {

            @Override
            public void onError(String tag, int i, String s) {
                super.onError(tag, i, s);
                // LiveData.setValue must run on the main thread, so the failure is posted through
                // runOnUiThread rather than set from the callback's thread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        lv_send.setValue(false);
                    }
                });
                KLog.e("HeartIM", "语音发送失败" + i + s);
                // Error code 500 also posts an IMReLoginEvent with ENTER_NULL on the default
                // EventBus; other codes are only logged.
                if (i == 500) {
                    EventBus.getDefault().post(new IMReLoginEvent(IMReLoginEvent.LoginType.ENTER_NULL));
                }
            }
            @Override
            public void onSuccess(EMMessage message) {
                KLog.e("HeartIM", "语音发送成功");
                // Same main-thread hand-off as on the failure path.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        lv_send.setValue(true);
                    }
                });
            }
        });
    }

    public void startRecorder() {
        try {
            mediaRecorder = new MediaRecorder();
            // Writes to the same path that playback and requestGreet read, overwriting any earlier
            // clip.
            mediaRecorder.setOutputFile(Constants.PATH_GREET);
            // Microphone audio is written in a 3GP container with narrow-band AMR encoding.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.prepare();
            mediaRecorder.start();   // Recording is now started
        } catch (IOException e) {
            e.printStackTrace();
            // After a failed prepare the recorder is released and cleared, so a later stopRecorder
            // does nothing.
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * Frees the player fully; prepareAudio must run again before playback.
     */
    public void stopAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void stopRecorder() {
        if (mediaRecorder != null) {
            try {
                // stop throws a RuntimeException when no valid audio was captured, such as after a
                // very short take; it is logged so release still runs.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                KLog.e("xujm", "stopRecorder: ", e);
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
}
