/*
 * Declares the device-side session store the app reads and writes: login and IM login state, the
 * user profile, unread and message-board counts, the current channel, and several preference
 * flags. Most update and set methods take a notify flag beside the new value.
 */
package io.heart.mediator_http.net;

import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.LoginBean;
import io.speak.mediator_bean.responsebean.ThridLoginBean;
import io.speak.mediator_bean.responsebean.UnreadBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

/**
 * State kept on the device: login, the current user and channel, unread counts and a few flags.
 */
public interface LocalDataSource {

    boolean isLogin();

    boolean isIMLogin();

    boolean isNewUser();

    UserInfoBean getUserInfo();

    void updateLocalInfo(UserInfoBean userInfo, boolean notify);

    boolean hasNewVersion();

    void setHasNewVersion(boolean hasNewVersion);

    /**
     * Two login paths feed the stored session: one takes a LoginBean and the other a
     * ThridLoginBean.
     */
    void updateLoginInfo(LoginBean loginBean, boolean notify);

    void updateThridLoginInfo(ThridLoginBean loginBean, boolean notify);

    void logout();

    UnreadBean getUnreadMessage();

    void updateLocalUnreadMessage(UnreadBean unreadBean);

    String getMsgboardUnread();

    void setMsgboardUnread(String msgboardUnread, boolean notify);

    boolean isAgreePrivate();

    void setAgreePrivate(boolean agree);

    void setQuestionAdvice(boolean questionAdvice);

    boolean isQuestionAdvice();

    /**
     * Same setting as isQuestionAdvice, but returned as an int.
     */
    int getQuestionAdvice();

    void initFileUpload();

    ChannelBean getChannelBean();

    void setChannelBean(ChannelBean channelBean, boolean notify);

    /**
     * Takes the channel by id rather than the stored ChannelBean.
     */
    void leaveChannel(String channelId);
}
