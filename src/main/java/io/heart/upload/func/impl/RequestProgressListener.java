/*
 * Base class that moves upload progress callbacks onto the main thread. onRequestProgress and
 * onFinish post messages to a main-looper Handler, which then calls the abstract onProgress or
 * onFinished there. Progress messages carry a ProgressModel and the finish message carries none,
 * which is how the handler tells the two apart. The handler holds the listener weakly, so
 * callbacks stop once the listener is collected.
 */
package io.heart.upload.func.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.heart.upload.ProgressModel;
import io.heart.upload.func.OnRequestProgressListener;

import java.lang.ref.WeakReference;

public abstract class RequestProgressListener implements OnRequestProgressListener {


    public static final int REQUEST_PROGRESS = 103;

    /**
     * Bound explicitly to the main looper, so an instance can be constructed on any thread.
     */
    public final Handler mHandler = new ResponseHandler(Looper.getMainLooper(), this);

    @Override
    public void onRequestProgress(long progress, long totalLength) {
        Message message = Message.obtain();
        message.what = REQUEST_PROGRESS;
        message.obj = new ProgressModel(progress, totalLength);
        mHandler.sendMessage(message);
    }

    @Override
    public void onFinish() {
        Message message = Message.obtain();
        message.what = REQUEST_PROGRESS;
        // With obj left null, the handler treats this message as the finish signal.
        mHandler.sendMessage(message);
    }

    public abstract void onProgress(long progress, long totalLength);

    public abstract void onFinished();


    public static class ResponseHandler extends Handler {

        public final WeakReference<RequestProgressListener> onProgressListener;

        private ResponseHandler(Looper looper, RequestProgressListener listener) {
            super(looper);
            this.onProgressListener = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(Message message) {

            if (message.what != REQUEST_PROGRESS) { // 如果不是请求进度的消息，交给 super 处理
                super.handleMessage(message);
                return;
            }

            RequestProgressListener listener = onProgressListener.get();
            if (null == listener) {
                return;
            }

            // 如果进度没有传对象，那么走请求结束回调
            if (message.obj == null) {
                listener.onFinished();
                return;
            }

            // 上传进度
            ProgressModel progressModel = (ProgressModel) message.obj;
            listener.onProgress(progressModel.getProgress(), progressModel.getTotalLength());
        }
    }
}
