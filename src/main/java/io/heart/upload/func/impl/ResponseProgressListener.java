/*
 * Base class that relays download progress from the counting response source to the main thread.
 * onResponseProgress posts a message holding a ProgressModel, and onFinish posts one with no
 * object; both are tagged RESPONSE_PROGRESS. The main-looper handler turns them into onProgress or
 * onFinished calls. The listener is held weakly, so a collected listener gets no callbacks.
 */
package io.heart.upload.func.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.heart.upload.ProgressModel;
import io.heart.upload.func.OnResponseProgressListener;

import java.lang.ref.WeakReference;

public abstract class ResponseProgressListener implements OnResponseProgressListener {


    public static final int RESPONSE_PROGRESS = 102;
    /**
     * Messages from one thread are queued in order, so onFinished runs after every earlier
     * progress call.
     */
    public final Handler mHandler = new ResponseHandler(Looper.getMainLooper(), this);


    public static class ResponseHandler extends Handler {

        public final WeakReference<ResponseProgressListener> onProgressListener;

        private ResponseHandler(Looper looper, ResponseProgressListener listener) {
            super(looper);
            this.onProgressListener = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(Message message) {

            // 如果不是响应进度的消息，交给 super 处理
            if (message.what != RESPONSE_PROGRESS) {
                super.handleMessage(message);
                return;
            }

            ResponseProgressListener listener = onProgressListener.get();
            // listener 已被回收时，不处理回调
            if (null == listener) {
                return;
            }

            // A message with no object is the finish signal sent by onFinish.
            if (message.obj == null) {
                listener.onFinished();
                return;
            }
            ProgressModel progressModel = (ProgressModel) message.obj;
            listener.onProgress(progressModel.getProgress(), progressModel.getTotalLength());
        }
    }

    @Override
    public void onResponseProgress(long progress, long totalLength) {
        Message message = Message.obtain();
        message.what = RESPONSE_PROGRESS;
        // A new ProgressModel per call keeps each queued message's values separate.
        message.obj = new ProgressModel(progress, totalLength);
        mHandler.sendMessage(message);
    }

    @Override
    public void onFinish() {
        Message message = Message.obtain();
        message.what = RESPONSE_PROGRESS;
        mHandler.sendMessage(message);
    }

    public abstract void onProgress(long progress, long totalLength);

    public abstract void onFinished();
}
