package io.speak.mediator_bean.responsebean;

/**
 * Result of a third-party (WeChat) login; newUser is true when the account was just created.
 */
public class ThridLoginBean {

    public LoginBean.TokenBean token;
    public UserInfoBean user;
    public boolean newUser;

    public LoginBean.TokenBean getToken() {
        return token;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public boolean isNewUser() {
        return newUser;
    }
}
