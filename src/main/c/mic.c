/*
 * Stand-in for the device microphone, which this machine does not have. The capture reads raw
 * 16-bit little-endian mono PCM from the file that the system property heart.mic names and hands
 * it on at the real rate; with no file named, or once the file has ended, it gives silence.
 */
#include "mic.h"

#include <pthread.h>
#include <stdatomic.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

static pthread_t thread;
static atomic_int running;
static FILE *source;
static mic_sink deliver;
static int sample_rate, chunk_size;

/* The file the heart.mic setting names, or NULL. */
static FILE *open_setting(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, "heart.mic");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get, key);
    FILE *file = NULL;
    if (value != NULL) {
        const char *path = (*env)->GetStringUTFChars(env, value, NULL);
        file = fopen(path, "rb");
        if (file == NULL) {
            fprintf(stderr, "speakrecoder: cannot read %s, the microphone gives silence\n", path);
        }
        (*env)->ReleaseStringUTFChars(env, value, path);
        (*env)->DeleteLocalRef(env, value);
    }
    (*env)->DeleteLocalRef(env, key);
    (*env)->DeleteLocalRef(env, system);
    return file;
}

static void *capture(void *unused) {
    (void) unused;
    unsigned char *bytes = malloc((size_t) chunk_size * 2);
    int16_t *samples = malloc((size_t) chunk_size * sizeof(int16_t));
    long chunk_ns = (long) ((long long) chunk_size * 1000000000LL / sample_rate);
    struct timespec due;
    clock_gettime(CLOCK_MONOTONIC, &due);
    while (atomic_load(&running)) {
        /* A chunk is there once its time has been recorded. */
        due.tv_nsec += chunk_ns;
        while (due.tv_nsec >= 1000000000L) {
            due.tv_nsec -= 1000000000L;
            due.tv_sec++;
        }
        clock_nanosleep(CLOCK_MONOTONIC, TIMER_ABSTIME, &due, NULL);
        size_t got = source != NULL ? fread(bytes, 2, (size_t) chunk_size, source) : 0;
        for (size_t i = 0; i < got; i++) {
            samples[i] = (int16_t) (bytes[2 * i] | bytes[2 * i + 1] << 8);
        }
        memset(samples + got, 0, ((size_t) chunk_size - got) * sizeof(int16_t));
        if (atomic_load(&running)) {
            deliver(samples, chunk_size);
        }
    }
    free(bytes);
    free(samples);
    return NULL;
}

void mic_start(JNIEnv *env, int rate, int chunk, mic_sink sink) {
    mic_stop();
    source = open_setting(env);
    sample_rate = rate;
    chunk_size = chunk;
    deliver = sink;
    atomic_store(&running, 1);
    pthread_create(&thread, NULL, capture, NULL);
}

void mic_stop(void) {
    if (!atomic_exchange(&running, 0)) {
        return;
    }
    pthread_join(thread, NULL);
    if (source != NULL) {
        fclose(source);
        source = NULL;
    }
}
