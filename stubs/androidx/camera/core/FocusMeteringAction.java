// Stand-in for CameraX's FocusMeteringAction (CameraX 1.0 is not served here), with only the members
// zxing-lite 2.1.1 calls.
package androidx.camera.core;

public final class FocusMeteringAction {
    FocusMeteringAction() {
    }

    public static final class Builder {
        public Builder(MeteringPoint point) {
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction();
        }
    }
}
