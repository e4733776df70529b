package io.heart.heart_im.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Room sound payload: the sound effect type (1 Hi, 2 赞), and the local path of a received room
 * voice message to play. As JSON it is the sound type alone, the number the room reads from the
 * "sound" attribute.
 */
@JsonAdapter(ImMessageBean.SoundJson.class)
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

    static class SoundJson extends TypeAdapter<ImMessageBean> {
        @Override
        public void write(JsonWriter out, ImMessageBean value) throws IOException {
            out.value(value.soundType);
        }

        @Override
        public ImMessageBean read(JsonReader in) throws IOException {
            ImMessageBean bean = new ImMessageBean();
            bean.soundType = in.nextInt();
            return bean;
        }
    }
}
