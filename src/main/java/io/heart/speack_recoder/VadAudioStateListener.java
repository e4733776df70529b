package io.heart.speack_recoder;

/**
 * Told on every detection tick whether someone is speaking.
 */
public interface VadAudioStateListener {
    void vadPeopleSpeaking(boolean isSpeaking);
}
