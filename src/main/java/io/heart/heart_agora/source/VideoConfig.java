/*
 * Fixed set of encoder presets, all at 15 fps. The private constructor builds each one from width,
 * height, frame rate and bitrate, derives the minimum bitrate as half the bitrate and fixes the
 * orientation mode at 0.
 */
package io.heart.heart_agora.source;

import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * 视频编码档位：分辨率、帧率、码率（kbps）、最低码率和方向模式（0 为自适应）。
 */
public class VideoConfig {
    public static final VideoConfig VIDEO_120P = new VideoConfig(160, 120, 15, 65);
    public static final VideoConfig VIDEO_180P = new VideoConfig(320, 180, 15, 140);
    public static final VideoConfig VIDEO_240P = new VideoConfig(320, 240, 15, 200);
    public static final VideoConfig VIDEO_360P = new VideoConfig(640, 360, 15, 400);
    public static final VideoConfig VIDEO_480P = new VideoConfig(640, 480, 15, 500);
    public static final VideoConfig VIDEO_720P = new VideoConfig(1280, 720, 15, 1130);

    public final VideoEncoderConfiguration.VideoDimensions dimensions;
    public final int frameRate;
    public final int bitrate;
    /** 最低码率，为码率的一半 */
    public final int minBitrate;
    public final int orientationMode = 0;

    private VideoConfig(int width, int height, int frameRate, int bitrate) {
        this.dimensions = new VideoEncoderConfiguration.VideoDimensions(width, height);
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        // Integer division truncates: 720P gives 1130 / 2 = 565 and 120P gives 65 / 2 = 32.
        this.minBitrate = bitrate / 2;
    }
}
