package io.heart.http;

/**
 * Called when the user presses Back while a request is in progress.
 */
public interface IBackListener {

    void onBack();
}
