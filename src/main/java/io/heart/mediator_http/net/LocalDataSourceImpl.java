/*
 * Keeps the app's local session state in one process-wide singleton: the logged-in user, the
 * current channel, unread data and a few flags. The login methods set the new-user flag in memory,
 * persist the login flag and the user through PreUtils, and store the token in HttpCache. They can
 * then post an EventBus string so listeners refresh. getUserInfo reloads the user from preferences
 * whenever the in-memory copy is null. logout clears memory, preferences, token and cookie
 * together. The channel, new-user, new-version, unread and message-board values live only in
 * memory and are lost when the instance is rebuilt.
 */
package io.heart.mediator_http.net;

import android.text.TextUtils;

import io.heart.config.http.HttpCache;
import io.heart.heart_im.EMClientHelper;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.PreUtils;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.LoginBean;
import io.speak.mediator_bean.responsebean.ThridLoginBean;
import io.speak.mediator_bean.responsebean.UnreadBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;

public class LocalDataSourceImpl implements LocalDataSource {
    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly constructed instance.
     */
    public volatile static LocalDataSourceImpl INSTANCE;
    public final static String ISAGREE = "isAgreePrivate";
    public final static String ISLOGIN = "isLogin";
    public final static String ISQUESTIONADVICE = "isQuestionAdvice";

    /**
     * This preference key holds the serialized user; logout overwrites it with an empty string.
     */
    public static final String USER = "com.example.heartmusic.net.LocalDataSourceImpl.user";

    public UserInfoBean mUserInfo;//user info ,update all used user info provide

    public ChannelBean mChannelBean;

    public boolean mIsNewUser;

    public boolean hasNewVersion;

    /**
     * Holds 0 until setQuestionAdvice is first called, then 1 for true and 2 for false.
     */
    public int isQuestionAdvice;

    public UnreadBean unreadBean;
    public String msgboardUnread;

    public boolean isIMLogin;

    public LocalDataSourceImpl() {
        // The persisted value is read once per instance; later changes go through
        // setQuestionAdvice, which updates both this field and the preference.
        isQuestionAdvice = PreUtils.getInt(BaseApp.getInstance(), ISQUESTIONADVICE, 0);
    }

    public static LocalDataSourceImpl getInstance() {
        if (null == INSTANCE) {
            synchronized (LocalDataSourceImpl.class) {
                if (null == INSTANCE) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        // The next getInstance call builds a fresh object, which drops all memory-only state and
        // rereads the question-advice value from preferences.
        INSTANCE = null;
    }

    @Override
    public boolean isNewUser() {
        return mIsNewUser;
    }

    @Override
    public boolean hasNewVersion() {
        return hasNewVersion;
    }

    @Override
    public void setHasNewVersion(boolean hasNew) {
        hasNewVersion = hasNew;
    }

    @Override
    public ChannelBean getChannelBean() {
        return mChannelBean;
    }

    @Override
    public void setChannelBean(ChannelBean newBean, boolean isUpdate) {
        // A null bean keeps the current channel, so a call with null and isUpdate true only
        // re-posts the event.
        if (null != newBean) {
            mChannelBean = newBean;
        }
        if (isUpdate)
            EventBus.getDefault().post("com.example.heartmusic.data.IConstantUser.BROADCAST_LOCAL_CHANNEL_ROOM_INFO");
    }

    @Override
    public void initFileUpload() {
    }

    @Override
    public UserInfoBean getUserInfo() {
        // Preferences are read only while the cached copy is null. After logout clears it, the
        // next call reads the stored value again.
        if (null == mUserInfo) {
            mUserInfo = PreUtils.getObject(BaseApp.getInstance(), USER, UserInfoBean.class);
        }
        return mUserInfo;
    }

    @Override
    public void updateLocalInfo(UserInfoBean userInfo, boolean notify) {
        updateLocalUserBasic(userInfo, notify);
    }

    @Override
    public void updateLocalUnreadMessage(UnreadBean unreadBean) {
        this.unreadBean = unreadBean;
    }

    @Override
    public UnreadBean getUnreadMessage() {
        return unreadBean;
    }

    @Override
    public void updateLoginInfo(LoginBean loginBean, boolean notify) {
        // A null login is ignored: no flag, token or event is written.
        if (null == loginBean) return;
        UserInfoBean user = loginBean.getUser();
        mIsNewUser = loginBean.isNewUser();
        // The login flag is set before the token check, so isLogin reports true even when the
        // token is empty.
        PreUtils.putBoolean(BaseApp.getInstance(), ISLOGIN, true);

        // An empty token leaves whatever token HttpCache already held.
        if (!TextUtils.isEmpty(loginBean.getToken().getToken())) {
            HttpCache.putT(loginBean.getToken().getToken());
        }
        updateLocalUserBasic(user, notify);
    }

    @Override
    public void updateThridLoginInfo(ThridLoginBean thridLoginBean, boolean notify) {
        UserInfoBean user = thridLoginBean.getUser();
        // The new-user flag is held in memory only.
        mIsNewUser = thridLoginBean.isNewUser();
        PreUtils.putBoolean(BaseApp.getInstance(), ISLOGIN, true);

        if (!TextUtils.isEmpty(thridLoginBean.getToken().getToken())) {
            HttpCache.putT(thridLoginBean.getToken().getToken());
        }
        updateLocalUserBasic(user, notify);
    }

    @Override
    public boolean isLogin() {
        // This is read from preferences on each call, so it survives a process restart.
        return PreUtils.getBoolean(BaseApp.getInstance(), ISLOGIN, false);
    }

    /**
     * True while the IM connection is up; entering a channel needs it.
     */
    @Override
    public boolean isIMLogin() {
        return EMClientHelper.getInstance().isConnected();
    }

    @Override
    public void logout() {
        clearUserLoginInfo();
    }


    /**
     * updateLocalInfo and both login paths share this method. A null user leaves the stored user
     * unchanged, but the event is still posted when notify is true.
     */
    private void updateLocalUserBasic(UserInfoBean userInfo, boolean notify) {
        updateUser(userInfo);
        if (notify)
            EventBus.getDefault().post("com.example.heartmusic.data.IConstantUser.BROADCAST_LOCAL_USER_INFO_UPDATED");
    }



    private void updateUser(UserInfoBean userInfo) {
        if (null != userInfo) {
            mUserInfo = userInfo;
            // The user is written through to preferences so getUserInfo can restore it after a
            // restart.
            PreUtils.putObject(BaseApp.getInstance(), USER, mUserInfo);
        }
    }

    /**
     * The preference is emptied before the CLEAR event is posted. Listeners that call getUserInfo
     * then reload the emptied value, not the old user.
     */
    private void clearUserLoginInfo() {
        mUserInfo = null;
        PreUtils.putBoolean(BaseApp.getInstance(), ISLOGIN, false);
        //clear userInfo preference
        PreUtils.putString(BaseApp.getInstance(), USER, "");
        HttpCache.putT("");
        HttpCache.putCookie(null);
        EventBus.getDefault().post("com.example.heartmusic.data.IConstantUser.BROADCAST_LOCAL_USER_INFO_CLEAR");
    }



    @Override
    public void setAgreePrivate(boolean agree) {
        PreUtils.putBoolean(BaseApp.getInstance(), ISAGREE, agree);
        EventBus.getDefault().post("com.example.heartmusic.data.IConstantUser.AGREE_PRIVATE");
    }

    @Override
    public boolean isAgreePrivate() {
        return PreUtils.getBoolean(BaseApp.getInstance(), ISAGREE, false);
    }

    /**
     * update whether to check for the problem
     *
     * @param questionAdvice
     */
    @Override
    public void setQuestionAdvice(boolean questionAdvice) {
        // true stores 1 and false stores 2. isQuestionAdvice is false for both 0 and 2, while
        // getQuestionAdvice still tells "never set" (0) from "declined" (2).
        isQuestionAdvice = questionAdvice ? 1 : 2;
        PreUtils.putInt(BaseApp.getInstance(), ISQUESTIONADVICE, questionAdvice ? 1 : 2);
        // The event is posted only when the option is switched on.
        if (questionAdvice)
            EventBus.getDefault().post("com.example.heartmusic.data.IConstantUser.QUESTION_ADVICE");
    }

    /**
     * whether to check the questions and recommendations
     *
     * @return if true the value is Question Advice
     */
    @Override
    public boolean isQuestionAdvice() {
        return isQuestionAdvice == 1;
    }

    @Override
    public int getQuestionAdvice() {
        return isQuestionAdvice;
    }


    @Override
    public void setMsgboardUnread(String msgboardUnread, boolean notify) {
        this.msgboardUnread = msgboardUnread;
        if (notify) EventBus.getDefault().post("com.example.heartmusic.data.IConstantUser.BROADCAST_LOCAL_MSGBOARD_UNREAD");
    }

    @Override
    public String getMsgboardUnread() {
        return msgboardUnread;
    }

    @Override
    public void leaveChannel(String channelId) {
        // "0000" clears whatever channel is current. Any other id clears it only on a match:
        // leaving "12" while in "34" keeps "34".
        if(TextUtils.equals(channelId, "0000")){
            mChannelBean = null;
        }else{
            if(mChannelBean != null && TextUtils.equals(channelId, mChannelBean.getId()))
                mChannelBean = null;
        }
    }
}
