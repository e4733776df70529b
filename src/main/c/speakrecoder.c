/*
 * speakrecoder: the native side of io.heart.speack_recoder.SpeakManager. FrequencyDomain starts
 * capturing 16 kHz mono audio from the microphone (mic.c) and cuts it into frames of `length`
 * samples every `shift` samples. GetMelImage gives the log-mel energies of the frames of the last
 * second, oldest first, BANDS values a frame, flattened: the input of ActivityInference.
 * getProcessingTime is how long the last image took, in milliseconds.
 */
#include "mic.h"

#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define RATE 16000
#define BANDS 40
#define RING (2 * RATE)
#define ENERGY_FLOOR 1e-10f

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int16_t ring[RING];
static long long captured;      /* samples captured since the start */
static long long computed;      /* frames whose row is in rows */
static int frame_length, frame_shift, frames, fft_size;
static float *window, *filters, *rows, *re, *im;
static float processing_ms;

static void captured_samples(const int16_t *samples, int count) {
    pthread_mutex_lock(&lock);
    for (int i = 0; i < count; i++) {
        ring[(captured + i) % RING] = samples[i];
    }
    captured += count;
    pthread_mutex_unlock(&lock);
}

static float mel(float hz) {
    return 1127.0f * logf(1.0f + hz / 700.0f);
}

/* Hamming window and BANDS triangular filters spread evenly on the mel scale up to RATE / 2. */
static void prepare(int length, int shift) {
    frame_length = length;
    frame_shift = shift;
    frames = length < RATE ? (RATE - length) / shift + 1 : 1;
    for (fft_size = 1; fft_size < length; fft_size *= 2) {
    }
    int bins = fft_size / 2 + 1;
    window = realloc(window, sizeof(float) * length);
    filters = realloc(filters, sizeof(float) * BANDS * bins);
    rows = realloc(rows, sizeof(float) * BANDS * frames);
    re = realloc(re, sizeof(float) * fft_size);
    im = realloc(im, sizeof(float) * fft_size);
    for (int i = 0; i < length; i++) {
        window[i] = 0.54f - 0.46f * cosf(2.0f * (float) M_PI * i / (length - 1));
    }
    float top = mel(RATE / 2.0f);
    for (int b = 0; b < BANDS; b++) {
        float left = top * b / (BANDS + 1), centre = top * (b + 1) / (BANDS + 1), right = top * (b + 2) / (BANDS + 1);
        for (int k = 0; k < bins; k++) {
            float m = mel((float) k * RATE / fft_size);
            float w = m <= left || m >= right ? 0.0f : m <= centre ? (m - left) / (centre - left) : (right - m) / (right - centre);
            filters[b * bins + k] = w;
        }
    }
    captured = 0;
    computed = 0;
}

static void fft(void) {
    for (int i = 1, j = 0; i < fft_size; i++) {
        int bit = fft_size >> 1;
        for (; j & bit; bit >>= 1) {
            j ^= bit;
        }
        j ^= bit;
        if (i < j) {
            float t = re[i]; re[i] = re[j]; re[j] = t;
            t = im[i]; im[i] = im[j]; im[j] = t;
        }
    }
    for (int len = 2; len <= fft_size; len <<= 1) {
        double step = -2.0 * M_PI / len;
        for (int i = 0; i < fft_size; i += len) {
            for (int k = 0; k < len / 2; k++) {
                float c = (float) cos(step * k), s = (float) sin(step * k);
                int a = i + k, b = i + k + len / 2;
                float xr = re[b] * c - im[b] * s, xi = re[b] * s + im[b] * c;
                re[b] = re[a] - xr; im[b] = im[a] - xi;
                re[a] += xr; im[a] += xi;
            }
        }
    }
}

/* The log-mel energies of frame f (its samples still in the ring) into its row. */
static void compute_row(long long f) {
    long long start = f * frame_shift;
    float mean = 0.0f;
    for (int i = 0; i < frame_length; i++) {
        mean += ring[(start + i) % RING] / 32768.0f;
    }
    mean /= frame_length;
    for (int i = 0; i < fft_size; i++) {
        re[i] = i < frame_length ? (ring[(start + i) % RING] / 32768.0f - mean) * window[i] : 0.0f;
        im[i] = 0.0f;
    }
    fft();
    int bins = fft_size / 2 + 1;
    float *row = rows + (f % frames) * BANDS;
    for (int b = 0; b < BANDS; b++) {
        float energy = 0.0f;
        for (int k = 0; k < bins; k++) {
            energy += filters[b * bins + k] * (re[k] * re[k] + im[k] * im[k]);
        }
        row[b] = logf(energy > ENERGY_FLOOR ? energy : ENERGY_FLOOR);
    }
}

JNIEXPORT void JNICALL Java_io_heart_speack_1recoder_SpeakManager_FrequencyDomain(JNIEnv *env, jobject self, jint length, jint shift) {
    (void) self;
    mic_stop();
    pthread_mutex_lock(&lock);
    prepare(length, shift);
    pthread_mutex_unlock(&lock);
    mic_start(env, RATE, RATE / 100, captured_samples);
}

JNIEXPORT void JNICALL Java_io_heart_speack_1recoder_SpeakManager_StopAudio(JNIEnv *env, jobject self) {
    (void) env;
    (void) self;
    mic_stop();
}

/* Frames not captured yet (the first second) count as silence. */
JNIEXPORT jfloatArray JNICALL Java_io_heart_speack_1recoder_SpeakManager_GetMelImage(JNIEnv *env, jobject self) {
    (void) self;
    struct timespec begin, end;
    clock_gettime(CLOCK_MONOTONIC, &begin);
    pthread_mutex_lock(&lock);
    jfloatArray image = (*env)->NewFloatArray(env, frames * BANDS);
    if (image != NULL && frames > 0) {
        long long available = captured >= frame_length ? (captured - frame_length) / frame_shift + 1 : 0;
        long long first = available - frames;
        for (long long f = computed > first ? computed : first; f < available; f++) {
            if (f >= 0) {
                compute_row(f);
            }
        }
        computed = available;
        float *out = (*env)->GetFloatArrayElements(env, image, NULL);
        for (int i = 0; i < frames; i++) {
            if (first + i < 0) {
                for (int b = 0; b < BANDS; b++) {
                    out[i * BANDS + b] = logf(ENERGY_FLOOR);
                }
            } else {
                memcpy(out + i * BANDS, rows + ((first + i) % frames) * BANDS, sizeof(float) * BANDS);
            }
        }
        (*env)->ReleaseFloatArrayElements(env, image, out, 0);
    }
    pthread_mutex_unlock(&lock);
    clock_gettime(CLOCK_MONOTONIC, &end);
    processing_ms = (float) ((end.tv_sec - begin.tv_sec) * 1e3 + (end.tv_nsec - begin.tv_nsec) / 1e6);
    return image;
}

JNIEXPORT jfloat JNICALL Java_io_heart_speack_1recoder_SpeakManager_getProcessingTime(JNIEnv *env, jobject self) {
    (void) env;
    (void) self;
    return processing_ms;
}
