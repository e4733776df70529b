package io.heart.upload.func;

/**
 * Download progress, called on the thread that reads the response body.
 */
public interface OnResponseProgressListener {
    void onResponseProgress(long progress, long totalLength);

    void onFinish();
}
