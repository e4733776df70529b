// Stand-in for CameraX's PreviewView (the CameraX 1.0 line that zxing-lite 2.1.1 needs is not served
// here): a plain FrameLayout, enough for DefaultCameraScan's constructor; it shows no camera image.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
