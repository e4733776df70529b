// Stand-in for CameraX's Camera (CameraX 1.0 is not served here), with only the members zxing-lite
// 2.1.1 calls; ProcessCameraProvider hands out the one there is.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
