/*
 * Carries a recorder state and an IM flag as an event bus message. SpeakFragment turns the
 * RecoderType value into its speaking flag.
 */
package com.fenvenix.modulemain.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AgoraRecoderEvent {

    private int recoderType;

    private boolean isIM;

    public AgoraRecoderEvent(int recoderType, boolean isIM) {
        this.recoderType = recoderType;
        this.isIM = isIM;
    }

    public int getRecoderType() {
        return recoderType;
    }

    public boolean isIM() {
        return isIM;
    }

    /**
     * SOURCE retention keeps this annotation for compile-time checks only.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RecoderType {
        int INIT_RECODER = 0;
        int START_RECODER = 1;
        int PAUSE_RECODER = 2;
        int STOP_RECODER = 3;
    }

}
