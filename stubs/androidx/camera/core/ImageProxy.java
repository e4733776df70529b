// Stand-in for CameraX's ImageProxy (CameraX 1.0 is not served here): a camera frame, with only the
// members zxing-lite 2.1.1 calls. No camera here makes one.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy {
    void close();

    int getFormat();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}
