// Stand-in for CameraX's CameraSelector (CameraX 1.0 is not served here), with only the members
// zxing-lite 2.1.1 calls.
package androidx.camera.core;

public final class CameraSelector {
    CameraSelector() {
    }

    public static final class Builder {
        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
