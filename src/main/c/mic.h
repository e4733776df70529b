/* The capture source of speakrecoder: mono 16-bit samples, handed on chunk by chunk as they come. */
#ifndef SPEAKRECODER_MIC_H
#define SPEAKRECODER_MIC_H

#include <jni.h>
#include <stdint.h>

typedef void (*mic_sink)(const int16_t *samples, int count);

/* Starts capturing at rate samples a second, chunk samples at a time, on a thread of its own. */
void mic_start(JNIEnv *env, int rate, int chunk, mic_sink sink);

/* Stops capturing; no chunk is handed on once it returns. */
void mic_stop(void);

#endif
