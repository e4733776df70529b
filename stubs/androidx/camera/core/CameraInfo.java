// Stand-in for CameraX's CameraInfo (CameraX 1.0 is not served here), with only the members
// zxing-lite 2.1.1 calls.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<Integer> getTorchState();

    LiveData<ZoomState> getZoomState();

    boolean hasFlashUnit();
}
