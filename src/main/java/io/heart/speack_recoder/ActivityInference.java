package io.heart.speack_recoder;

import android.content.Context;

/**
 * Voice-activity score of one mel image (log-mel energies, frames x bands, flattened), returned
 * as {p(silence), p(speech)}. No trained model is available, so this is a plain energy detector:
 * the image's mean log energy is compared with a noise floor that starts at a quiet room's level
 * and follows the quietest input (dropping at once, rising slowly), and the margin above it goes
 * through a logistic curve.
 */
public class ActivityInference {
    /** Log-energy margin over the noise floor at which speech is as likely as not (~6.5 dB). */
    private static final float MARGIN = 1.5f;
    private static final float SLOPE = 3f;
    /** Share of the gap the floor rises by a tick (SpeakManager ticks every 1 ms): about 20 s to follow louder noise. */
    private static final float FLOOR_RISE = 0.00005f;
    /** Mean log energy of a quiet room (noise about 60 dB below full scale), where the floor starts. */
    private static final float QUIET = -7f;

    private float noiseFloor = QUIET;

    public ActivityInference(Context context) {
    }

    public float[] getActivityProb(float[] melImage) {
        if (melImage == null || melImage.length == 0) {
            return new float[]{1f, 0f};
        }
        float energy = 0f;
        for (float v : melImage) {
            energy += v;
        }
        energy /= melImage.length;
        if (energy < noiseFloor) {
            noiseFloor = energy;
        } else {
            noiseFloor += FLOOR_RISE * (energy - noiseFloor);
        }
        float speech = (float) (1 / (1 + Math.exp(-SLOPE * (energy - noiseFloor - MARGIN))));
        return new float[]{1f - speech, speech};
    }
}
