/*
 * Plays a queue of audio clips one after another, and uses LiveData to report when the clip with
 * audio id 2 starts and when it finishes. Callers fill pathList and call startPlay. One
 * MediaPlayer is reused for every clip, and each completion pulls the next entry. onDestroy stops
 * and releases the player and clears its completion listener, so no late callback restarts the
 * chain.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;
import android.media.AudioManager;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.socks.library.KLog;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.AudioPathBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.io.IOException;
import java.util.LinkedList;

public class MatchLinkViewModel extends BaseViewModel<BaseDataFactory> {

    /**
     * Set to false when an id-2 clip is taken from the queue, and to true when it finishes or
     * fails to load.
     */
    public MutableLiveData<Boolean> lv_complete = new MutableLiveData<>();

    public MutableLiveData<Boolean> lv_wakeup = new MutableLiveData<>();
    public MutableLiveData<String> lv_speak = new MutableLiveData<>();

    public MediaPlayer mediaPlayer;

    /**
     * Consumed from the head by startPlay; entries added after the chain has ended play only if
     * startPlay is called again.
     */
    public LinkedList<AudioPathBean> pathList = new LinkedList<>();

    public StringBuffer resultBuffer = new StringBuffer();

    public MatchLinkViewModel(@NonNull Application application, FragmentActivity context, BaseDataFactory dataFactory) {
        super(application, context, dataFactory);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // Clearing the completion listener first stops a late completion from calling
            // startPlay on a released player.
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Takes the head of the queue, and an empty queue ends the chain. Each completion calls
     * startPlay again, so entries play in queue order. If setDataSource throws, the entry is
     * skipped and the next queued entry is played.
     */
    public void startPlay() {
        if(pathList.isEmpty()){
            return;
        }

        AudioPathBean path1 = pathList.remove();
        // Example: with queue [id 1, id 2], the id-1 clip plays with no LiveData change; when id 2
        // is taken, false is posted, and true follows when it completes.
        if (path1.getAudioId() == 2) {
            lv_complete.postValue(false);
        }

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            KLog.e("xujm", "path:" + path1.getPath());
            // reset returns the reused player to the idle state, which setDataSource requires.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(path1.getPath());
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    KLog.e("xujm", "准备好");
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    KLog.e("xujm", "完成");
                    if (path1.getAudioId() == 2) {
                        lv_complete.postValue(true);
                    }
                    startPlay();
                }
            });
            // Preparation runs asynchronously, and playback starts only in onPrepared.
            mediaPlayer.prepareAsync();
        }catch (IOException e){
            e.printStackTrace();
            // A failed id-2 clip still posts true, so observers see it as finished, just as after
            // normal completion.
            if (path1.getAudioId() == 2) {
                lv_complete.postValue(true);
            }
            startPlay();
        }

    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }
}
