// Stand-in for CameraX's MeteringPoint (CameraX 1.0 is not served here): the point tapped for focus,
// which zxing-lite 2.1.1 only hands on.
package androidx.camera.core;

public class MeteringPoint {
    MeteringPoint() {
    }
}
