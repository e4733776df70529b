/*
 * Runs voice activity detection on audio captured by the native speakrecoder library. startRecoder
 * restarts native capture, waits 1000 ms, then runs vadRunnable on the handler every 1 ms. Each
 * run passes the native mel image to ActivityInference and pushes the second probability into an
 * 11-value moving average. The rounded average drives a speaking flag that turns on at once but
 * turns off only after at least one second of quiet. Setting handler to null ends the loop,
 * because the runnable reposts itself only while handler is non-null.
 */
package io.heart.speack_recoder;

import android.content.Context;
import android.os.Handler;

import com.socks.library.KLog;

public class SpeakManager {
    private String TAG = "speak";

    private Handler handler;

    /**
     * Delay in ms before each repost, so the runs follow each other almost back to back on the
     * handler's thread.
     */
    private int CNNUpdate = 1;
    /**
     * Delay in ms between starting capture and the first detection run.
     */
    private int CNNStart = 1000;


    /**
     * Speaking flag sent to the listener; stays true through short quiet gaps.
     */
    private boolean isStartWrite;
    private long startTime;
    /**
     * Time in ms when quiet was first seen while speaking; 0 means no quiet gap is being timed.
     */
    private long hideTime;

    private ActivityInference activityInference;
    private MovingAverageBuffer averageBuffer;
    private VadAudioStateListener audioStateListener;

    {
        // The no-argument Handler binds to the Looper of the thread that constructs this object.
        handler = new Handler();
    }

    public SpeakManager(Context context) {
        this.activityInference = new ActivityInference(context);
        this.averageBuffer = new MovingAverageBuffer(11);
    }

    //开始录制
    public void startRecoder(int length, int shift){
        // Cancel any pending run and drop the old handler so the old loop cannot repost, then stop
        // native capture before starting it again.
        if(handler != null){
            handler.removeCallbacks(vadRunnable);
            handler = null;
        }
        StopAudio();
        //每段长度，步长
        FrequencyDomain(length,shift);
        handler = new Handler();
        handler.postDelayed(vadRunnable,CNNStart);
    }

    //获取处理时间
    public float getVadProcessingTime(){
        return getProcessingTime();
    }

    //停止录制
    public void stopAudio(){
        // Nulling the handler also stops a run already in progress from reposting. The listener is
        // kept, so a later startRecoder reports to it again.
        if(handler != null){
            handler.removeCallbacks(vadRunnable);
            handler = null;
        }
        StopAudio();
    }

    public void release(){
        StopAudio();
        audioStateListener = null;
        if(handler != null){
            handler.removeCallbacks(vadRunnable);
            handler = null;
        }
    }

    public void setAudioStateListener(VadAudioStateListener stateListener){
        this.audioStateListener = stateListener;
    }

    final Runnable vadRunnable = new Runnable() {
        @Override
        public void run() {
            // The mel image goes straight from native code into the model. Only the second entry
            // of the result is used.
            float[] activityProb = activityInference.getActivityProb(GetMelImage());
            averageBuffer.addDatum(activityProb[1]);

            // Math.round splits the average at 0.5: an average of 0.49 counts as quiet and 0.5
            // counts as speech.
            if (Math.round(averageBuffer.movingAverage) == 0) {
                // Example: quiet first seen at 5000 ms and checked again at 6000 ms gives 1000 >=
                // 1000, so speaking ends. hideTime is left set here and is cleared by the next
                // speech run.
                if (hideTime != 0 && System.currentTimeMillis() - hideTime >= 1*1000 && isStartWrite) {
                    isStartWrite = false;
                    startTime = 0;
                }
                if(hideTime == 0 && isStartWrite){
                    hideTime = System.currentTimeMillis();
                }
            } else {
                // Any speech run cancels a pending quiet gap, so the one-second timer restarts
                // from zero.
                hideTime = 0;
                if(!isStartWrite){
                    isStartWrite = true;
                    KLog.e(TAG,"有人说话写入文件");
                }
            }
            // Called on every run, not only when the flag changes.
            if(audioStateListener != null){
                audioStateListener.vadPeopleSpeaking(isStartWrite);
            }
            if (handler != null) {
                //更新
                handler.postDelayed(this, CNNUpdate);
            }
        }
    };

    private native void FrequencyDomain(int length,int shift);                          //开始录制
    private native void StopAudio();                                                    //停止录制
    private native float[] GetMelImage();                                               //获取梅尔图数据
    private native float getProcessingTime();                                           //获取处理时间

    //加载so库
    static {
        // Runs when the class is initialised, before any of the native methods above can be
        // called.
        System.loadLibrary("speakrecoder");
    }

}
