// Stand-in for the Agora RTC SDK (its served build is native and cannot run on the JVM): an external
// video frame; the app only ever pushes null.
package io.agora.rtc.video;

public class AgoraVideoFrame {
}
