package io.speak.mediator_bean.responsebean;

/**
 * Result of a login: the session token and the signed-in user.
 */
public class LoginBean {

    public TokenBean token;
    public UserInfoBean user;
    /**
     * True when the account was just created, so the profile still has to be filled in.
     */
    public boolean isNewUser;

    public boolean isNewUser() {
        return isNewUser;
    }

    public TokenBean getToken() {
        return token;
    }

    public UserInfoBean getUser() {
        return user;
    }

    /**
     * The token sent back in the token header of later requests.
     */
    public static class TokenBean {
        public String token;

        public String getToken() {
            return token;
        }
    }
}
