// Stand-in for the Agora RTC SDK (its served build is native and cannot run on the JVM): video
// encoder settings.
package io.agora.rtc.video;

public class VideoEncoderConfiguration {

    public static class VideoDimensions {
        public int width;
        public int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public VideoDimensions dimensions;
    public int frameRate;
    /** kbps. */
    public int bitrate;
    public int minBitrate;
    public int orientationMode;

    public VideoEncoderConfiguration(VideoDimensions dimensions, int frameRate, int bitrate, int orientationMode) {
        this.dimensions = dimensions;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.orientationMode = orientationMode;
    }
}
