// Stand-in for CameraX's MeteringPointFactory (CameraX 1.0 is not served here), with only the member
// zxing-lite 2.1.1 calls.
package androidx.camera.core;

public class MeteringPointFactory {
    public final MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint();
    }
}
