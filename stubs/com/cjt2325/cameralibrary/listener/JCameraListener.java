// Stand-in for CameraLibrary (not served by any registry here): capture results.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    /** url is the recorded file, firstFrame its first picture. */
    void recordSuccess(String url, Bitmap firstFrame);
}
