// Stand-in for CameraX's Preview (CameraX 1.0 is not served here), with only the members
// zxing-lite 2.1.1 calls. There is no camera on this machine, so nothing is ever drawn.
package androidx.camera.core;

public final class Preview extends UseCase {
    Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
