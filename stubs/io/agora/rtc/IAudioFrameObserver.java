// Stand-in for the Agora RTC SDK (its served build is native and cannot run on the JVM): the
// stand-in captures and plays no audio, so it hands no frames to a registered observer.
package io.agora.rtc;

public interface IAudioFrameObserver {
}
