/*
 * Pairs an integer audio id with a path string; both are given to the constructor and can be
 * replaced later through setters.
 */
package io.speak.mediator_bean.responsebean;

public class AudioPathBean {

    public int audioId;
    public String path;

    /**
     * As the only constructor, it removes the implicit no-argument one, so every instance starts
     * with both values supplied, though path may still be null.
     */
    public AudioPathBean(int audioId, String path) {
        this.audioId = audioId;
        this.path = path;
    }

    public int getAudioId() {
        return audioId;
    }

    public String getPath() {
        return path;
    }

    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
