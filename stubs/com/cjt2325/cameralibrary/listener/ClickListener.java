// Stand-in for CameraLibrary (not served by any registry here): a plain click callback.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
