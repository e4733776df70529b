// Stand-in for CameraX's ZoomState (CameraX 1.0 is not served here), with only the members
// zxing-lite 2.1.1 calls.
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();

    float getLinearZoom();
}
