package io.heart.speack_recoder;

/**
 * Mean of the last size values added; movingAverage is updated by every addDatum.
 */
public class MovingAverageBuffer {
    private final float[] window;
    private int count;
    private int next;
    private float sum;
    public float movingAverage;

    public MovingAverageBuffer(int size) {
        window = new float[size];
    }

    public void addDatum(float datum) {
        if (count == window.length) {
            sum -= window[next];
        } else {
            count++;
        }
        window[next] = datum;
        sum += datum;
        next = (next + 1) % window.length;
        movingAverage = sum / count;
    }
}
