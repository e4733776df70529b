package io.heart.upload.func;

/**
 * Upload progress, called on the thread that writes the request body.
 */
public interface OnRequestProgressListener {
    void onRequestProgress(long progress, long totalLength);

    void onFinish();
}
