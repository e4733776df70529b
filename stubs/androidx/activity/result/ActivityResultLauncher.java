// Stand-in for androidx.activity's ActivityResultLauncher (activity 1.2+), which the build's
// AndroidX set (activity 1.1.0) lacks: PictureSelector's forResult has an overload taking it, and
// javac needs the type to resolve the forResult(int) calls the app makes. Nothing launches it.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);

    public abstract void unregister();
}
