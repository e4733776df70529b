package io.heart.heart_im.db.entity;

/**
 * Name and avatar of a chat partner, cached by user id in the IM database.
 */
public class UserEntity {
    public String userId;
    public String userName;
    public String avatar;

    public UserEntity(String userId, String userName, String avatar) {
        this.userId = userId;
        this.userName = userName;
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }
}
