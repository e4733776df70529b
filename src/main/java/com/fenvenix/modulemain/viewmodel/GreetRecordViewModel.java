/*
 * Records the user's own greeting clip to one fixed file path, plays it back, and uploads it as
 * the profile greeting. Recording and playback each keep one MediaRecorder or MediaPlayer in a
 * public field, and each start method releases any earlier instance before creating a new one.
 * Playback reports through LiveData: lv_prepare carries the clip length in whole seconds once the
 * player is prepared, and lv_complete turns true when playback ends. Uploading is a chain of
 * calls: requestUploadAudio sends the file, requestEditUserInfo stores the returned file name with
 * the duration, requestUserInfo reloads the profile, and updateUserInfo saves it locally and
 * closes the activity.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.fenvenix.modulemain.constants.Constants;
import com.socks.library.KLog;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.kit.utils.FileUtil;
import io.heart.kit.utils.ToastUtil;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.GreetBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.io.IOException;

public class GreetRecordViewModel extends BaseViewModel<BaseDataFactory> {
    /**
     * Reset to false by each prepareAudio call and set to true by the completion listener once the
     * clip has played to its end.
     */
    public MutableLiveData<Boolean> lv_complete = new MutableLiveData<>();
    /**
     * Clip length in whole seconds; prepareAudio resets it to 0 and the prepared listener fills it
     * in.
     */
    public MutableLiveData<Integer> lv_prepare = new MutableLiveData<>();
    public MutableLiveData<String> lv_title = new MutableLiveData<>();
    /**
     * Owned recorder: startRecorder replaces it, and stopRecorder stops, releases and clears it,
     * so null means no recording is running.
     */
    public MediaRecorder mediaRecorder;
    /**
     * Owned player built by prepareAudio; stopAudio releases and nulls it, after which pauseAudio,
     * playAudio and resetAudio do nothing.
     */
    public MediaPlayer mediaPlayer;


    public GreetRecordViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    /**
     * requestUserInfo reads the user id from this cached profile.
     */
    public UserInfoBean getUserInfo() {
        return this.model.getUserInfo();
    }

    public void pauseAudio() {
        // The isPlaying check means a call while stopped or not yet prepared does nothing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void playAudio() {
        // start only works once the async prepare has finished, which the prepared listener
        // signals through lv_prepare.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void prepareAudio() {
        // A missing recording shows a toast and builds no player, so the old mediaPlayer stays in
        // place.
        if (!FileUtil.fileIsExists(Constants.PATH_GREET_SELF)) {
            ToastUtil.showToast(mActivity, "录制文件不存在，请重新录制");
            return;
        }
        try {
            // Both values are reset before the new player exists, so observers drop the state of
            // any earlier clip.
            lv_complete.setValue(false);
            lv_prepare.setValue(0);
            // The old player is released, and the field is overwritten on the next line.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setLooping(false);//设置不循环播放
            mediaPlayer.setDataSource(Constants.PATH_GREET_SELF);
            // Preparation runs in the background; the listeners set below receive its outcome.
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
                    // Milliseconds become rounded seconds, e.g. 2600 ms gives 2.6 and rounds to 3,
                    // while 2400 ms rounds to 2.
                    float value = (float) mp.getDuration() / 1000;
                    lv_prepare.setValue(Math.round(value));

                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, so MediaPlayer does not then call
                    // the completion listener and lv_complete stays false.
                    return true;
                }
            });
        } catch (Exception e) {
            // A failure such as a bad data source is only logged; lv_complete and lv_prepare keep
            // their reset values false and 0.
            KLog.e("xujm", "playAudioFile: ", e);
        }
    }

    /**
     * Second step of the upload chain: saves the uploaded file name and its duration in
     * milliseconds as the greeting, passing empty strings, 0 and null for the other fields.
     */
    public void requestEditUserInfo(String greetingPath, int duration) {
        model.requestEditUserInfo("", "", "", 0, "", "", "",
                greetingPath, duration, null, new RequestHandler<HeartBaseResponse>() {
                    @Override
                    public void onError(String error) {
                        ToastUtil.showToast(mActivity, error);
                    }

                    @Override
                    public void onSucceed(HeartBaseResponse data) {
                        // Codes 0 and 100113 both reload the profile, which ends by finishing the
                        // activity; 100113 shows the server message instead of the success text,
                        // and any other code only shows the message.
                        if (data.getResultCode() == 0) {
                            ToastUtil.showToast(mActivity, "招呼语上传成功");
                            requestUserInfo();
                        }else if (data.getResultCode() == 100113){
                            ToastUtil.showToast(mActivity, data.getMsg());
                            requestUserInfo();
                        } else {
                            ToastUtil.showToast(mActivity, data.getMsg());
                        }
                    }
                });
    }

    /**
     * Forwards to the model with the caller's handler; nothing here reads the response.
     */
    public void requestGreetTip(RequestHandler handler) {
        model.requestGreetTip(handler);
    }


    /**
     * First step of the upload chain; nothing is sent if the recording file is absent.
     */
    public void requestUploadAudio() {
        if (!FileUtil.fileIsExists(Constants.PATH_GREET_SELF)) {
            return;
        }
        // A temporary player is prepared synchronously only to read the duration, and the finally
        // block releases it whether or not prepare succeeded.
        MediaPlayer mp = null;
        int dur = 0;
        try {
            mp = new MediaPlayer();
            mp.setDataSource(Constants.PATH_GREET_SELF);
            mp.prepare();
            dur = mp.getDuration();
        } catch (IOException e) {
            // On IOException dur stays 0 and the upload still goes ahead with "0" as its duration.
            e.printStackTrace();
        } finally {
            if (mp != null) {
                mp.release();
            }
        }
        // dur is reassigned above, so this effectively final copy is what lets the anonymous
        // handler capture it.
        int finalDur = dur;
        // The duration travels as a decimal string of milliseconds, e.g. 3250 becomes "3250".
        model.requestUploadAudio("greeting"
                , Constants.PATH_GREET_SELF
                , dur + ""
                , new RequestHandler<HeartBaseResponse<GreetBean>>() {
                    @Override
                    public void onError(String error) {
                        ToastUtil.showToast(mActivity, error);
                    }

                    @Override
                    public void onSucceed(HeartBaseResponse<GreetBean> data) {
                        if (data.getResultCode() == 0) {
                            // A success with no data body ends the chain here.
                            if (data.getData() != null) {
                                requestEditUserInfo(data.getData().getFileName(), finalDur);
                            }
                        } else {

                            ToastUtil.showToast(mActivity, data.getMsg());
                        }
                    }
                });
    }

    /**
     * Third step: reloads the profile for the current user id; only result code 0 goes on to
     * updateUserInfo.
     */
    public void requestUserInfo() {
        String userId = getUserInfo().getUserId();
        model.requestUserInfo(userId, new RequestHandler<HeartBaseResponse<UserInfoBean>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<UserInfoBean> data) {
                if (data.getResultCode() == 0) {
                    updateUserInfo(data.getData());
                }
            }
        });
    }

    /**
     * reset returns the player to idle, so it needs a data source and a new prepare before
     * playAudio can start it; prepareAudio builds a fresh player instead.
     */
    public void resetAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    public void startRecorder() {
        try {
            // Any earlier recorder is released first, so two recorders never hold the microphone.
            if (mediaRecorder != null) {
                mediaRecorder.release();
            }
            mediaRecorder = new MediaRecorder();
            // Same path that prepareAudio and requestUploadAudio read, so each recording
            // overwrites the last.
            mediaRecorder.setOutputFile(Constants.PATH_GREET_SELF);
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
     * Unlike resetAudio this frees the player fully; prepareAudio must run again before any
     * playback.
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
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // such as after a very short take; it is caught so release still runs.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * Last step of the upload chain: stores the fresh profile through the model and finishes the
     * hosting activity.
     */
    public void updateUserInfo(UserInfoBean bean){
        model.updateLocalInfo(bean,true);
        mActivity.finish();
    }
}
