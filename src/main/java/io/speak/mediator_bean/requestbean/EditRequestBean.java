package io.speak.mediator_bean.requestbean;

import java.util.ArrayList;

/**
 * Profile edit body. Every field is a reference type so that whatever the caller does not set stays
 * null and is left out of the JSON; the server changes only the fields present.
 */
public class EditRequestBean {

    public String userName;
    public String desc;
    public String avatar;
    public Integer gender;
    public String birthday;
    public String address;
    public String hometown;
    public String audioGreeting;
    public Integer audioDuration;
    public ArrayList<String> tag;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public void setAudioGreeting(String audioGreeting) {
        this.audioGreeting = audioGreeting;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setTag(ArrayList<String> tag) {
        this.tag = tag;
    }
}
