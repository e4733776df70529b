package io.heart.heart_im.model;

/**
 * Follow notice sent to toUserId by the user who followed.
 */
public class ImFollowBean {
    public String userId, toUserId, nickName, avatar;

    public String getToUserId() {
        return toUserId;
    }
}
