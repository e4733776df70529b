/*
 * Drives the voice reply screen. It records the user's answer to an AMR file at Constants.PATH_MSC
 * while the platform speech recognizer writes its transcription into resultBuffer. Recording state
 * lives in mediaRecorder and speechRecognizer: stopRecorder and answered each clear one, and
 * whichever runs last calls the activity's checkWords. A match check on lv_speak against myMsgId
 * leads to requestReply, which uploads the file and then sends it as an IM voice message. The
 * class also pages the publish list, checks the daily publish quota, and casts mActivity to
 * SpeakToActivity for UI callbacks.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMMessage;
import com.fenvenix.modulemain.activity.SpeakToActivity;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.event.IMReLoginEvent;
import com.fenvenix.modulemain.manager.SpeakMsgHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.socks.library.KLog;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_im.custom.OnMsgCallBack;
import io.heart.heart_im.model.ImVolumeBean;
import io.heart.kit.base.BaseViewModel;
import io.heart.kit.base.binding.BindingCommand;
import io.heart.kit.base.event.SingleLiveEvent;
import io.heart.kit.base.event.StateLiveData;
import io.heart.kit.utils.FileUtil;
import io.heart.kit.utils.ToastUtil;
import io.heart.mediator_http.app.BaseDataFactory;
import io.heart.track.DataTrackHelper;
import io.speak.mediator_bean.requestbean.CheckMatchRequestBean;
import io.speak.mediator_bean.responsebean.CheckPublishBean;
import io.speak.mediator_bean.responsebean.PublishListBean;
import io.speak.mediator_bean.responsebean.StatusBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SpeakToViewModel extends BaseViewModel<BaseDataFactory> {
    /**
     * 语音内容
     */
    public MutableLiveData<String> lv_speak = new MutableLiveData<>();

    /**
     * 发布列表监听
     */
    public InitListObserver initListObserver = new InitListObserver();
    //此处缓存消息ID
    public String myMsgId;
    //我的用户Id
    public String myUserId;

    //录音正文内容
    public StringBuffer resultBuffer = new StringBuffer();

    /**
     * This field is non-null only while a recording is running. answered reads null here as a sign
     * that the press has already ended.
     */
    public MediaRecorder mediaRecorder;
    /**
     * This field is non-null from startRecorder until the recognizer answers or is cancelled.
     * stopRecorder reads null as a sign that the answer has already arrived.
     */
    public SpeechRecognizer speechRecognizer;

    //初始化状态
    public StateLiveData<Object> speakStateData;

    //请求回复状态
    public StateLiveData<Object> sendStateData;

    //检测状态
    public StateLiveData<Object> checkStateData;


    public BindingCommand onClickSpeakToBack = new BindingCommand<>(() -> mActivity.finish());

    public BindingCommand onClickSpeakToSended = new BindingCommand<>(() ->
            ARouter.getInstance().build("/activity/published").navigation());

    /**
     * Tapping send first asks the server for the remaining publish count, and only then opens the
     * publish page.
     */
    public BindingCommand onClickSpeakToSend = new BindingCommand<>(() -> requestCheckPublish());

    public BindingCommand onClickSpeakToUnread = new BindingCommand<>(() ->
            ARouter.getInstance().build("/activity/message").navigation());


    public SpeakToViewModel(@NonNull Application application, FragmentActivity context, BaseDataFactory model) {
        super(application, context, model);

        // All three state holders start with a placeholder Object rather than null before any
        // request posts to them.
        speakStateData = new StateLiveData<>();
        speakStateData.setValue(new Object());

        checkStateData = new StateLiveData<>();
        checkStateData.setValue(new Object());


        sendStateData = new StateLiveData<>();
        sendStateData.setValue(new Object());
    }

    /**
     * 埋点统计
     */
    public void clickReply(String msgId, String result) {
        // Each tap on reply records the current user id, the time in milliseconds since the epoch,
        // the message id, and "Success" or "Failure".
        DataTrackHelper.trackWithParam("Click_Reply"
                , "UserID", model.getUserInfo().getUserId()
                , "Time", String.valueOf(System.currentTimeMillis())
                , "MsgID", msgId
                , "Match_Result", result);
    }

    /**
     * 获取未读条数
     */
    public void getMsgboardUnread() {
        ((SpeakToActivity) mActivity).updateSpeakToUnread(model.getMsgboardUnread());
    }


    /**
     * 获取缓存的用户信息
     */
    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    /**
     * Clearing myMsgId makes any later requestCheckMatch return early. The cancelling stop
     * releases the recorder and recognizer without triggering checkWords.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        myMsgId = "";
        stopRecorder(true);
    }

    /**
     * 录音到 Constants.PATH_MSC（AMR，与打招呼录音相同），同时用系统语音识别把听到的话追加到 resultBuffer
     */
    public void startRecorder() {
        // Any earlier session is cancelled first, so its recognizer cannot answer into the new
        // buffer. The buffer is emptied so only this press's words are collected.
        stopRecorder(true);
        resultBuffer.setLength(0);
        try {
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setOutputFile(Constants.PATH_MSC);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException e) {
            // Only an IOException from prepare or start lands here. The recorder is released and
            // nulled, and the method returns before a recognizer is created, so a failed start
            // leaves both fields null.
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
            return;
        }
        // A new recognizer is created for each press, tied to the activity context, and destroyed
        // again in answered or stopRecorder(true).
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(mActivity);
        speechRecognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onResults(Bundle results) {
                ArrayList<String> words = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                // The first candidate is the recognizer's best guess.
                if (words != null && !words.isEmpty()) {
                    // Only the first candidate of each result bundle is appended. An empty or
                    // missing list adds nothing, but answered still runs.
                    resultBuffer.append(words.get(0));
                }
                answered();
            }

            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onError(int error) {
                // An error ends the session the same way a result does, so the flow never waits
                // forever for an answer.
                KLog.e("SpeakTo", "语音识别失败" + error);
                answered();
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The recognizer uses free-form dictation with the language fixed to Chinese (zh-CN).
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        speechRecognizer.startListening(intent);
    }

    /**
     * 停止录音；识别器停止收听，听到的话在它回答时检测（按压中已回答的，现在检测）。
     * cancel（说话过短、重录、页面关闭）时识别器直接释放，不再回答
     */
    public void stopRecorder(boolean cancel) {
        // MediaRecorder.stop throws RuntimeException when no valid audio was captured, for example
        // on a very short press. That exception is swallowed, and the recorder is still released
        // and nulled.
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        // There are three cases. If the recognizer already answered during the press, the words
        // are checked now unless this is a cancel. A cancel destroys the recognizer so it never
        // answers. Otherwise the recognizer stops listening and answered performs the check later.
        // In both non-cancel orders, checkWords runs once.
        if (speechRecognizer == null) {
            if (!cancel) ((SpeakToActivity) mActivity).checkWords();
        } else if (cancel) {
            speechRecognizer.destroy();
            speechRecognizer = null;
        } else {
            speechRecognizer.stopListening();
        }
    }

    /**
     * 识别器已回答（结果或出错）：释放它；录音已停（按压已结束）时检测听到的话
     */
    public void answered() {
        // This method expects speechRecognizer to be non-null, since only the listener callbacks
        // call it. If the press is still going, mediaRecorder is non-null and the check waits for
        // stopRecorder(false).
        speechRecognizer.destroy();
        speechRecognizer = null;
        if (mediaRecorder == null) {
            ((SpeakToActivity) mActivity).checkWords();
        }
    }

    /**
     * 检测是否可以匹配
     */
    public void requestCheckMatch() {
        // Nothing is sent without a held message id or with empty speech text, and no state is
        // posted in that case.
        if (TextUtils.isEmpty(myMsgId) || TextUtils.isEmpty(lv_speak.getValue())) {
            return;
        }
        CheckMatchRequestBean bean = new CheckMatchRequestBean(myMsgId, lv_speak.getValue());
        // On a network error the user sees the toast, the tap is tracked as Failure, the adapter
        // shows a failed result, and checkStateData gets an error.
        model.requestCheckMatch(bean, new RequestHandler<HeartBaseResponse>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
                clickReply(myMsgId, "Failure");
                ((SpeakToActivity) mActivity).getSpeakToAdapter().showCheckResult(false);
                checkStateData.postError();
            }

            @Override
            public void onSucceed(HeartBaseResponse data) {
                // A result code of 0 means the text matched. The tap is tracked as Success, and
                // requestReply uploads the recording. Any other code shows the server message and
                // a failed result, but does not post to checkStateData.
                if (data.getResultCode() == 0) {
                    clickReply(myMsgId, "Success");
                    if (((SpeakToActivity) mActivity).getSpeakToAdapter() != null) {
                        ((SpeakToActivity) mActivity).getSpeakToAdapter().showCheckResult(true);
                    }
                    requestReply();
                } else {
                    ToastUtil.showToast(mActivity, data.getMsg());
                    clickReply(myMsgId, "Failure");
                    ((SpeakToActivity) mActivity).getSpeakToAdapter().showCheckResult(false);
                }
            }
        });
    }

    /**
     * 获取发送消息的次数
     */
    public void requestCheckPublish() {
        model.requestCheckPublish(new RequestHandler<HeartBaseResponse<CheckPublishBean>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<CheckPublishBean> data) {
                if (data.getResultCode() == 0) {
                    // A remaining count of 1 or more opens the publish page. A count of 0 or below
                    // shows the daily-limit toast.
                    if(data.getData().getRemained() > 0){
                        //进入发布需求页面
                        ((SpeakToActivity)mActivity).intentToPublish();

                    }else {
                        //提示当日发布数量已经满了
                        ToastUtil.showToast(mActivity,"今天留言很多了，请明天再来吧");
                    }
                } else {
                    ToastUtil.showToast(mActivity, data.getMsg());
                }
            }
        });
    }

    //语音发送
    public void requestReply() {
        // If the recording file is missing, the method returns silently and does not post to
        // sendStateData.
        if (!FileUtil.fileIsExists(Constants.PATH_MSC)) {
            return;
        }

        MediaPlayer mediaPlayer = null;
        long duration = 0;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(Constants.PATH_MSC);
            mediaPlayer.prepare();
            // The duration is in milliseconds, for example 5800. It stays 0 if the file cannot be
            // prepared, and the player is always released in finally.
            duration = mediaPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }

        // The duration is sent as a string of milliseconds, for example "5800", together with the
        // file path, the held message id and the spoken text.
        model.requestReply(Constants.PATH_MSC, myMsgId, "" + duration, lv_speak.getValue(), new RequestHandler<HeartBaseResponse<StatusBean>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
                sendStateData.postError();
            }

            @Override
            public void onSucceed(HeartBaseResponse<StatusBean> data) {
                if (data.getResultCode() == 0) {
                    // Only status 1 with a non-null body goes on to the IM send, addressed to the
                    // user in myUserId with the server's reply id. Other statuses do nothing
                    // further.
                    if (data.getData() != null && data.getData().getStatus() == 1) {
                        sendVoiceMessage(myUserId, data.getData().getReplyId());
                    }
                } else {
                    ToastUtil.showToast(mActivity, data.getMsg());
                    sendStateData.postError();
                }
            }
        });

    }


    /**
     * 开始发送IM消息给对方用户
     *
     * @param replyId        回复Id
     */
    public void sendVoiceMessage(String recevierUserId, String replyId) {


        // The duration is read again from the file, as an int for the IM call in whole seconds (as
        // the chat's own recordings send it); it is 0 if the file cannot be prepared.
        if (!FileUtil.fileIsExists(Constants.PATH_MSC)) {
            return;
        }
        MediaPlayer mediaPlayer = null;
        int duration = 0;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(Constants.PATH_MSC);
            mediaPlayer.prepare();
            // Integer division drops the fraction, so 5800 ms becomes 5.
            duration = mediaPlayer.getDuration() / 1000;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }

        Uri voicePath = Uri.fromFile(new File(Constants.PATH_MSC));
        // The sender id, avatar and nickname come from the cached user info. The receiver and
        // reply id come from the arguments.
        ImVolumeBean bean = new ImVolumeBean();
        bean.setUserId(getUserInfo().getUserId());
        bean.setToUserId(recevierUserId);
        bean.setAvatar(getUserInfo().getAvatar());
        bean.setNickName(getUserInfo().getUserName());
        bean.setReplyId(replyId);
        SpeakMsgHelper.getInstance().sendVolumeMessage(voicePath, duration, bean, new OnMsgCallBack() {
            @Override
            public void onError(String msg, int code, String errorMsg) {
                super.onError(msg, code, errorMsg);
                KLog.e("HeartIM", "语音发送失败" + code + errorMsg);
                // Error code 500 posts an IMReLoginEvent of type ENTER_NULL so a listener can log
                // in to IM again. Other codes are only logged.
                if (code == 500) {
                    EventBus.getDefault().post(new IMReLoginEvent(IMReLoginEvent.LoginType.ENTER_NULL));
                }
            }

            @Override
            public void onSuccess(EMMessage message) {
                KLog.e("HeartIM", "语音发送成功");
            }
        });
    }

    /**
     * The publish list reply is delivered through a SingleLiveEvent, so each page arrives as its
     * own event.
     */
    public class InitListObserver {
        public SingleLiveEvent<HeartBaseResponse<ArrayList<PublishListBean>>> speakListObserver = new SingleLiveEvent<>();
    }

    /**
     * Load-more is turned off while the request is in flight and turned back on after either
     * outcome. This stops a second page request from overlapping the first.
     */
    public void requestPublishList(String cursor, SmartRefreshLayout smartRefreshLayout) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableLoadMore(false);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("cursor", cursor);
        // Pages hold 5 items. The cursor string is sent exactly as given.
        map.put("count", "5");
        model.requestPublishList(map, new RequestHandler<HeartBaseResponse<ArrayList<PublishListBean>>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
                speakStateData.postError();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.setEnableLoadMore(true);
                }
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<PublishListBean>> data) {
                // The whole response, including a non-zero result code, is handed to observers to
                // interpret. Only onError posts to speakStateData.
                initListObserver.speakListObserver.setValue(data);
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.setEnableLoadMore(true);
                }
            }
        });
    }
}
