package io.heart.heart_im.model;

/**
 * Room sound payload: the sound effect type (1 Hi, 2 赞) sent as JSON, and the local path of a
 * received room voice message to play.
 */
public class ImMessageBean {
    public int soundType;
    public String audioPath;

    public int getSoundType() {
        return soundType;
    }

    public void setSoundType(int soundType) {
        this.soundType = soundType;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }
}
