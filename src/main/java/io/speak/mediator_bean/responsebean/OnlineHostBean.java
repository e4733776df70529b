package io.speak.mediator_bean.responsebean;

/**
 * A host shown in the partner list. birthday is "yyyy-MM-dd", gender 1 is male, hometown is
 * dash-separated.
 */
public class OnlineHostBean {

    public String userId;
    public String userName;
    public String avatar;
    public String birthday;
    public int gender;
    public String hometown;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public String getHometown() {
        return hometown;
    }
}
