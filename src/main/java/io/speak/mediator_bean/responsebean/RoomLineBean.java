package io.speak.mediator_bean.responsebean;

/**
 * IM room notice about one member (entered, left, kicked out, became host).
 */
public class RoomLineBean {

    public UserInfoBean user;

    public UserInfoBean getUser() {
        return user;
    }
}
