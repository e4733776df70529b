// Stand-in for the audio-wave progress view library (not served by any registry here): draws the
// given raw samples as a row of bars, which is all the app asks of it.
package rm.com.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AudioWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private byte[] rawData = new byte[0];

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF5C8CEB);
    }

    public void setRawData(byte[] data) {
        rawData = data == null ? new byte[0] : data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rawData.length == 0 || getWidth() == 0) {
            return;
        }
        float chunk = 6f * getResources().getDisplayMetrics().density;
        int bars = Math.max(1, (int) (getWidth() / chunk));
        int step = Math.max(1, rawData.length / bars);
        float mid = getHeight() / 2f;
        for (int i = 0; i < bars && i * step < rawData.length; i++) {
            float h = Math.max(2f, Math.abs(rawData[i * step]) / 128f * getHeight());
            float left = i * chunk;
            canvas.drawRect(left, mid - h / 2, left + chunk * 0.6f, mid + h / 2, paint);
        }
    }
}
