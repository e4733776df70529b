// Stand-in for CameraX's UseCase (CameraX 1.0, which zxing-lite 2.1.1 needs, is not served here):
// the base of Preview and ImageAnalysis, which zxing-lite's DefaultCameraScan binds together.
package androidx.camera.core;

public abstract class UseCase {
    UseCase() {
    }
}
