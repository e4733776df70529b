/*
 * Puts one object in front of two data sources and adds no logic of its own. Each method that
 * takes a RequestHandler is forwarded unchanged to the HttpDataSource, and each method without one
 * goes to the LocalDataSource. The choice is fixed per method, not made at runtime. Apart from the
 * two source references and the shared static instance, the class keeps no state. getInstance
 * builds the shared instance on its first call and fixes both sources from then on. Network-style
 * methods return void, so their outcome reaches the caller only through the handler, while local
 * reads return their value directly.
 */
package io.heart.mediator_http.app;

import androidx.annotation.NonNull;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseModel;
import io.heart.mediator_http.net.HttpDataSource;
import io.heart.mediator_http.net.LocalDataSource;
import io.speak.mediator_bean.requestbean.AcceptQuestionRequestBean;
import io.speak.mediator_bean.requestbean.AddQnaRequestBean;
import io.speak.mediator_bean.requestbean.CheckCodeRequestBean;
import io.speak.mediator_bean.requestbean.CheckMatchRequestBean;
import io.speak.mediator_bean.requestbean.CheckTextRequestBean;
import io.speak.mediator_bean.requestbean.CreateChannelRequestBean;
import io.speak.mediator_bean.requestbean.FeedbackRequestBean;
import io.speak.mediator_bean.requestbean.FollowRequestBean;
import io.speak.mediator_bean.requestbean.GiveRequestBean;
import io.speak.mediator_bean.requestbean.HeadSetRequestBean;
import io.speak.mediator_bean.requestbean.IDRequestBean;
import io.speak.mediator_bean.requestbean.InviteRequestBean;
import io.speak.mediator_bean.requestbean.LockRequestBean;
import io.speak.mediator_bean.requestbean.LoginRequestBean;
import io.speak.mediator_bean.requestbean.LoginThirdRequestBean;
import io.speak.mediator_bean.requestbean.MarkDeleteRequestBean;
import io.speak.mediator_bean.requestbean.MatchSwitchRequestBean;
import io.speak.mediator_bean.requestbean.OrderRequestBean;
import io.speak.mediator_bean.requestbean.OrderidRequestBean;
import io.speak.mediator_bean.requestbean.PhoneCheckRequestBean;
import io.speak.mediator_bean.requestbean.PhoneRequestBean;
import io.speak.mediator_bean.requestbean.PlatformRequestBean;
import io.speak.mediator_bean.requestbean.PublishRequestBean;
import io.speak.mediator_bean.requestbean.PurposeRequestBean;
import io.speak.mediator_bean.requestbean.ReplyIdRequestBean;
import io.speak.mediator_bean.requestbean.RoomIdRequestBean;
import io.speak.mediator_bean.requestbean.RoomUserIdRequestBean;
import io.speak.mediator_bean.requestbean.SessionRequestBean;
import io.speak.mediator_bean.requestbean.SettingInfoRequestBean;
import io.speak.mediator_bean.requestbean.SpeakHelloAcceptBean;
import io.speak.mediator_bean.requestbean.StarRequestBean;
import io.speak.mediator_bean.requestbean.StatusRequestBean;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.DeviceRegisterBean;
import io.speak.mediator_bean.responsebean.LoginBean;
import io.speak.mediator_bean.responsebean.StatusBean;
import io.speak.mediator_bean.responsebean.ThridLoginBean;
import io.speak.mediator_bean.responsebean.UnreadBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;
import io.speak.mediator_bean.responsebean.WXAccountBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Because the class is concrete and implements both interfaces, any method added to HttpDataSource
 * or LocalDataSource must also get a forwarding method here, or compilation fails. Callers can
 * hold this object as either interface type, or as the BaseModel it extends, and reach the same
 * two sources.
 */
public class BaseDataFactory extends BaseModel implements HttpDataSource, LocalDataSource {
    /**
     * Stays null until getInstance first succeeds. It is volatile so that the write made inside
     * the lock is seen by threads that read it through the unlocked first check in getInstance.
     * Without that, a thread could still see null and try to enter the lock again.
     */
    public static volatile BaseDataFactory INSTANCE;
    /**
     * Set once in the constructor and never replaced. Every local-state method dereferences it
     * without a null check, so a null passed in only fails at the first such call, with a
     * NullPointerException.
     */
    public final LocalDataSource mLocalDataSource;
    /**
     * Set once in the constructor. Every request method goes through this reference with no null
     * check and no try/catch. Any exception the HTTP source throws synchronously therefore
     * propagates straight to the caller of the forwarding method.
     */
    public final HttpDataSource mHttpDataSource;

    /**
     * Only the arguments of the first successful call are used. For example, getInstance(h1, l1)
     * followed by getInstance(h2, l2) returns the same object on both calls, and that object still
     * forwards to h1 and l1. The second pair is silently ignored.
     */
    public static BaseDataFactory getInstance(HttpDataSource mHttpDataSource, LocalDataSource mLocalDataSource) {
        // Unlocked fast path. Once the instance exists, callers skip synchronization entirely.
        if (INSTANCE == null) {
            // Locks on the class object, so only one thread at a time can reach the creation step.
            synchronized (BaseDataFactory.class) {
                // Second check inside the lock. Two threads may both pass the first check. The
                // thread that enters second then finds the instance already set and skips
                // creation, so only one instance is ever stored.
                if (INSTANCE == null) {
                    // Nothing here checks the two arguments. A null passed on this first call is
                    // stored and only fails later, when a method that needs that source is called.
                    INSTANCE = new BaseDataFactory(mHttpDataSource, mLocalDataSource);
                }
            }
        }
        return INSTANCE;
    }

    public BaseDataFactory(@NonNull HttpDataSource mHttpDataSource, @NonNull LocalDataSource mLocalDataSource) {
        this.mHttpDataSource = mHttpDataSource;
        this.mLocalDataSource = mLocalDataSource;
    }

    /**
     * Pattern shared by every request method below: the arguments are passed in the same order,
     * without change or validation. The handler is passed through untouched. This class adds no
     * retry, caching or thread switching.
     */
    @Override
    public void requestDevicesRegister(DeviceRegisterBean registerBean, RequestHandler callback) {
        mHttpDataSource.requestDevicesRegister(registerBean, callback);
    }

    /**
     * All three values are Strings, so swapping sendTime and t at a call site still compiles. The
     * order given here must match the HttpDataSource signature exactly.
     */
    @Override
    public void requestUploadAudio(String audio, String sendTime, String t, RequestHandler callback) {
        mHttpDataSource.requestUploadAudio(audio, sendTime, t, callback);
    }

    /**
     * No request is made. The answer is whatever LocalDataSource reports at this moment, and it
     * comes back synchronously.
     */
    @Override
    public boolean isLogin() {
        return mLocalDataSource.isLogin();
    }

    @Override
    public boolean isIMLogin() {
        return mLocalDataSource.isIMLogin();
    }

    @Override
    public boolean isNewUser() {
        return mLocalDataSource.isNewUser();
    }

    /**
     * Returns the LocalDataSource's object as is. This class neither copies it nor reloads it from
     * the network; fetching a user from the server is the separate requestUserInfo path.
     */
    @Override
    public UserInfoBean getUserInfo() {
        return mLocalDataSource.getUserInfo();
    }

    /**
     * The isLogin flag is forwarded without interpretation. Its effect, like the storage of
     * userInfo, is decided entirely by LocalDataSource.
     */
    @Override
    public void updateLocalInfo(UserInfoBean userInfo, boolean isLogin) {
        mLocalDataSource.updateLocalInfo(userInfo, isLogin);
    }

    @Override
    public boolean hasNewVersion() {
        return mLocalDataSource.hasNewVersion();
    }

    @Override
    public void setHasNewVersion(boolean hasNewVersion) {
        mLocalDataSource.setHasNewVersion(hasNewVersion);
    }

    /**
     * Handles a LoginBean. Third-party login results use the separate updateThridLoginInfo with a
     * ThridLoginBean. The hasNew flag is passed through unchanged on both paths.
     */
    @Override
    public void updateLoginInfo(LoginBean loginBean, boolean hasNew) {
        mLocalDataSource.updateLoginInfo(loginBean, hasNew);
    }

    /**
     * The spelling of the method name must stay as it is, because it overrides the LocalDataSource
     * member of that exact name.
     */
    @Override
    public void updateThridLoginInfo(ThridLoginBean loginBean, boolean hasNew) {
        mLocalDataSource.updateThridLoginInfo(loginBean, hasNew);
    }

    /**
     * Only LocalDataSource is called, so this method issues no network request. requestLogoff is a
     * separate method that goes to HttpDataSource, and neither method calls the other.
     */
    @Override
    public void logout() {
        mLocalDataSource.logout();
    }

    @Override
    public UnreadBean getUnreadMessage() {
        return mLocalDataSource.getUnreadMessage();
    }

    @Override
    public void updateLocalUnreadMessage(UnreadBean bean) {
        mLocalDataSource.updateLocalUnreadMessage(bean);
    }

    /**
     * Returned as a String, not a number. Fetching the value from the server through
     * requestMsgboardUnread does not update this local value here. A caller that wants them in
     * step must pass the result to setMsgboardUnread itself.
     */
    @Override
    public String getMsgboardUnread() {
        return mLocalDataSource.getMsgboardUnread();
    }

    /**
     * The flush flag is forwarded unchanged. Its effect on when the value is persisted belongs to
     * LocalDataSource.
     */
    @Override
    public void setMsgboardUnread(String msgboardUnread, boolean flush) {
        mLocalDataSource.setMsgboardUnread(msgboardUnread, flush);
    }

    @Override
    public boolean isAgreePrivate() {
        return mLocalDataSource.isAgreePrivate();
    }

    @Override
    public void setAgreePrivate(boolean agree) {
        mLocalDataSource.setAgreePrivate(agree);
    }

    /**
     * Three members share this name. setQuestionAdvice and isQuestionAdvice take and return a
     * boolean, while getQuestionAdvice returns an int. How the int relates to the boolean is
     * decided by LocalDataSource, not here.
     */
    @Override
    public void setQuestionAdvice(boolean read) {
        mLocalDataSource.setQuestionAdvice(read);
    }

    @Override
    public boolean isQuestionAdvice() {
        return mLocalDataSource.isQuestionAdvice();
    }

    @Override
    public int getQuestionAdvice() {
        return mLocalDataSource.getQuestionAdvice();
    }

    /**
     * The page value is not range-checked. Zero or negative pages are forwarded as given, and lat
     * is passed as a String without parsing.
     */
    @Override
    public void requestNearList(String lat, int page, String city, RequestHandler callback) {
        mHttpDataSource.requestNearList(lat, page, city, callback);
    }

    @Override
    public void requestRecommendList(String lat, int page, String city, RequestHandler callback) {
        mHttpDataSource.requestRecommendList(lat, page, city, callback);
    }

    @Override
    public void requestUploadPic(String pic, RequestHandler callback) {
        mHttpDataSource.requestUploadPic(pic, callback);
    }

    @Override
    public void getCityList(RequestHandler callback) {
        mHttpDataSource.getCityList(callback);
    }

    /**
     * Goes to LocalDataSource and takes no handler, unlike requestUploadPic and
     * requestUploadAudio, which go to HttpDataSource.
     */
    @Override
    public void initFileUpload() {
        mLocalDataSource.initFileUpload();
    }

    @Override
    public void requestLaunchScreen(RequestHandler callback) {
        mHttpDataSource.requestLaunchScreen(callback);
    }

    @Override
    public void requestConfig(RequestHandler callback) {
        mHttpDataSource.requestConfig(callback);
    }

    @Override
    public void requestConfigByName(String name, RequestHandler callback) {
        mHttpDataSource.requestConfigByName(name, callback);
    }

    /**
     * requestLogin and requestBindPhone take the same LoginRequestBean type. Which server call is
     * made depends only on which method is invoked, not on the bean's contents.
     */
    @Override
    public void requestLogin(LoginRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestLogin(requestBean, callback);
    }

    @Override
    public void requestBindPhone(LoginRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestBindPhone(requestBean, callback);
    }

    /**
     * Same arrangement as the phone pair: requestLoginWX and requestBindThird share
     * LoginThirdRequestBean and differ only in which HttpDataSource method they reach.
     */
    @Override
    public void requestLoginWX(LoginThirdRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestLoginWX(requestBean, callback);
    }

    @Override
    public void requestBindThird(LoginThirdRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestBindThird(requestBean, callback);
    }

    @Override
    public void requestCode(PhoneRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestCode(requestBean, callback);
    }

    @Override
    public void requestCheckPhone(PhoneCheckRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestCheckPhone(requestBean, callback);
    }

    @Override
    public void requestAutoLogin(RequestHandler callback) {
        mHttpDataSource.requestAutoLogin(callback);
    }

    @Override
    public void requestSettingInfo(RequestHandler callback) {
        mHttpDataSource.requestSettingInfo(callback);
    }

    /**
     * Ten values are passed positionally, and eight of them are Strings, so a misordered call
     * still compiles. The tagArray reference is forwarded without copying, so the HTTP source sees
     * the caller's list object itself.
     */
    @Override
    public void requestEditUserInfo(String file, String wx, String name, int sex, String birthday, String city, String province, String job, int joblevel, ArrayList<String> tagArray, RequestHandler callback) {
        mHttpDataSource.requestEditUserInfo(file, wx, name, sex, birthday, city, province, job, joblevel, tagArray, callback);
    }

    @Override
    public void requestCheckMatch(CheckMatchRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestCheckMatch(requestBean, callback);
    }

    @Override
    public void requestSetting(SettingInfoRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestSetting(requestBean, callback);
    }

    @Override
    public void requestUnRead(RequestHandler callback) {
        mHttpDataSource.requestUnRead(callback);
    }

    /**
     * Starting, stopping and reminding about matching take different bean types:
     * PurposeRequestBean for start and remind, SessionRequestBean for stop.
     */
    @Override
    public void requestStartMatch(PurposeRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestStartMatch(requestBean, callback);
    }

    @Override
    public void requestStopMatch(SessionRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestStopMatch(requestBean, callback);
    }

    @Override
    public void requestMatchRemind(PurposeRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestMatchRemind(requestBean, callback);
    }

    @Override
    public void requestCheckText(CheckTextRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestCheckText(requestBean, callback);
    }

    @Override
    public void requestCreateChannel(CreateChannelRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestCreateChannel(requestBean, callback);
    }

    @Override
    public void requestServerTime(PlatformRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestServerTime(requestBean, callback);
    }

    @Override
    public void requestMatchSwitch(MatchSwitchRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestMatchSwitch(requestBean, callback);
    }

    /**
     * The map is forwarded as the same reference, with no key checks and no copy. An empty map is
     * passed on as is.
     */
    @Override
    public void requestInviteList(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestInviteList(params, callback);
    }

    @Override
    public void requestInvite(InviteRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestInvite(requestBean, callback);
    }

    @Override
    public void requestAddWXAccount(WXAccountBean wxAccountBean, RequestHandler callback) {
        mHttpDataSource.requestAddWXAccount(wxAccountBean, callback);
    }

    @Override
    public void requestAccount(RequestHandler callback) {
        mHttpDataSource.requestAccount(callback);
    }

    @Override
    public void requestLogoff(RequestHandler callback) {
        mHttpDataSource.requestLogoff(callback);
    }

    @Override
    public void requestQnaTimes(RequestHandler callback) {
        mHttpDataSource.requestQnaTimes(callback);
    }

    @Override
    public void requestAddQna(AddQnaRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestAddQna(requestBean, callback);
    }

    @Override
    public void requestCheckCode(CheckCodeRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestCheckCode(requestBean, callback);
    }

    @Override
    public void requestAppVersion(String version, RequestHandler callback) {
        mHttpDataSource.requestAppVersion(version, callback);
    }

    @Override
    public void requestUserInfo(String userId, RequestHandler callback) {
        mHttpDataSource.requestUserInfo(userId, callback);
    }

    @Override
    public void requestLastQuestion(String userId, RequestHandler callback) {
        mHttpDataSource.requestLastQuestion(userId, callback);
    }

    @Override
    public void requestWxAccount(RequestHandler callback) {
        mHttpDataSource.requestWxAccount(callback);
    }

    @Override
    public void requestBanner(RequestHandler callback) {
        mHttpDataSource.requestBanner(callback);
    }

    @Override
    public void requestPreCheck(String red, RequestHandler callback) {
        mHttpDataSource.requestPreCheck(red, callback);
    }

    @Override
    public void requestNearChannel(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestNearChannel(params, callback);
    }

    @Override
    public void requestReplyRead(ReplyIdRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestReplyRead(requestBean, callback);
    }

    @Override
    public void requestAutoMatch(String purpose, RequestHandler callback) {
        mHttpDataSource.requestAutoMatch(purpose, callback);
    }

    @Override
    public void requestDiamond(RequestHandler callback) {
        mHttpDataSource.requestDiamond(callback);
    }

    @Override
    public void requestGiftList(RequestHandler callback) {
        mHttpDataSource.requestGiftList(callback);
    }

    @Override
    public void requestGoodsList(String type, RequestHandler callback) {
        mHttpDataSource.requestGoodsList(type, callback);
    }

    @Override
    public void requestOrder(OrderRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestOrder(requestBean, callback);
    }

    @Override
    public void requestOrderInfo(String orderId, RequestHandler callback) {
        mHttpDataSource.requestOrderInfo(orderId, callback);
    }

    /**
     * Both payment methods take the same OrderidRequestBean. The payment route is chosen solely by
     * which of the two methods the caller invokes.
     */
    @Override
    public void requestPayWX(OrderidRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestPayWX(requestBean, callback);
    }

    @Override
    public void requestPayZFB(OrderidRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestPayZFB(requestBean, callback);
    }

    /**
     * beginTime and endTime are not compared here. An end earlier than the begin, or two equal
     * values, is forwarded unchanged, and the boolean flag is passed through without
     * interpretation.
     */
    @Override
    public void submitSpeakTime(String hostId, long beginTime, long endTime, boolean easemob, RequestHandler callback) {
        mHttpDataSource.submitSpeakTime(hostId, beginTime, endTime, easemob, callback);
    }

    @Override
    public void submitOpenMicro(String roomId, boolean easemob, RequestHandler callback) {
        mHttpDataSource.submitOpenMicro(roomId, easemob, callback);
    }

    @Override
    public void requestInviteWX(RoomIdRequestBean roomId, RequestHandler callback) {
        mHttpDataSource.requestInviteWX(roomId, callback);
    }

    @Override
    public void requestHeadSet(HeadSetRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestHeadSet(requestBean, callback);
    }

    @Override
    public void requestInviteApp(RoomUserIdRequestBean roomUserId, RequestHandler callback) {
        mHttpDataSource.requestInviteApp(roomUserId, callback);
    }

    @Override
    public void requestInviteCode(String shareId, RequestHandler callback) {
        mHttpDataSource.requestInviteCode(shareId, callback);
    }

    @Override
    public void requestCheckIn(RequestHandler callback) {
        mHttpDataSource.requestCheckIn(callback);
    }

    /**
     * requestOutSingleChat and requestEnterSingleChat both take an IDRequestBean. Nothing here
     * pairs them or tracks whether an enter preceded an out.
     */
    @Override
    public void requestOutSingleChat(IDRequestBean userId, RequestHandler callback) {
        mHttpDataSource.requestOutSingleChat(userId, callback);
    }

    @Override
    public void requestConsume(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestConsume(params, callback);
    }

    @Override
    public void requestMessage(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestMessage(params, callback);
    }

    @Override
    public void requestSearchUser(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestSearchUser(params, callback);
    }

    @Override
    public void requestChainList(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestChainList(params, callback);
    }

    @Override
    public void requestChainDetail(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestChainDetail(params, callback);
    }

    @Override
    public void requestEnterSingleChat(IDRequestBean userId, RequestHandler callback) {
        mHttpDataSource.requestEnterSingleChat(userId, callback);
    }

    @Override
    public void requestSystemMessage(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestSystemMessage(params, callback);
    }

    @Override
    public void requestPublishedList(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestPublishedList(params, callback);
    }

    /**
     * Edits take a separate channelId String plus the same CreateChannelRequestBean used by
     * requestCreateChannel. Deletion instead wraps the id in an IDRequestBean.
     */
    @Override
    public void requestEditChannel(String channelId, CreateChannelRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestEditChannel(channelId, requestBean, callback);
    }

    @Override
    public void requestDeleteChannel(IDRequestBean channelId, RequestHandler callback) {
        mHttpDataSource.requestDeleteChannel(channelId, callback);
    }

    @Override
    public void requestStopChat(SessionRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestStopChat(requestBean, callback);
    }

    @Override
    public void requestChatList(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestChatList(params, callback);
    }

    @Override
    public void requestTimeConsume(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestTimeConsume(params, callback);
    }

    @Override
    public void requestWithdrawList(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestWithdrawList(params, callback);
    }

    @Override
    public void requestWithdrawDetail(String withdrawId, RequestHandler callback) {
        mHttpDataSource.requestWithdrawDetail(withdrawId, callback);
    }

    @Override
    public void requestReceived(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestReceived(params, callback);
    }

    /**
     * Four Strings are passed positionally, so their order must match HttpDataSource exactly.
     */
    @Override
    public void requestGreet(String userId, String token, String text, String reason, RequestHandler callback) {
        mHttpDataSource.requestGreet(userId, token, text, reason, callback);
    }

    @Override
    public void requestStartChat(SessionRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestStartChat(requestBean, callback);
    }

    /**
     * Reuses OrderRequestBean, the type requestOrder also takes. The two differ only in the
     * HttpDataSource method they reach.
     */
    @Override
    public void requestConvertTime(OrderRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestConvertTime(requestBean, callback);
    }

    @Override
    public void requestFollowList(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestFollowList(params, callback);
    }

    @Override
    public void requestFansList(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestFansList(params, callback);
    }

    @Override
    public void requestChangeFollow(FollowRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestChangeFollow(requestBean, callback);
    }

    /**
     * requestLock, requestUnlock and requestTransferChannel all take LockRequestBean. The
     * operation is chosen by the method name alone.
     */
    @Override
    public void requestLock(LockRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestLock(requestBean, callback);
    }

    @Override
    public void requestUnlock(LockRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestUnlock(requestBean, callback);
    }

    @Override
    public void requestBlockList(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestBlockList(params, callback);
    }

    /**
     * The parameter is named roomUserId but has the same IDRequestBean type as the single-chat
     * methods. Entering or leaving a channel here does not touch the local channel state held by
     * getChannelBean.
     */
    @Override
    public void requestEnterChannel(IDRequestBean roomUserId, RequestHandler callback) {
        mHttpDataSource.requestEnterChannel(roomUserId, callback);
    }

    @Override
    public void requestOutChannel(IDRequestBean roomUserId, RequestHandler callback) {
        mHttpDataSource.requestOutChannel(roomUserId, callback);
    }

    /**
     * Returns the LocalDataSource's current bean directly, with no network call.
     */
    @Override
    public ChannelBean getChannelBean() {
        return mLocalDataSource.getChannelBean();
    }

    /**
     * The clean flag is forwarded without interpretation.
     */
    @Override
    public void setChannelBean(ChannelBean bean, boolean clean) {
        mLocalDataSource.setChannelBean(bean, clean);
    }

    /**
     * Local only. requestOutChannel is the separate network call, and neither this method nor that
     * one invokes the other.
     */
    @Override
    public void leaveChannel(String channelName) {
        mLocalDataSource.leaveChannel(channelName);
    }

    @Override
    public void requestChannelFriend(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestChannelFriend(params, callback);
    }

    /**
     * Overloaded with a HashMap version. A call such as requestChannelOnline(null, handler) does
     * not compile because both overloads match; the null must be cast to String or HashMap to pick
     * one.
     */
    @Override
    public void requestChannelOnline(String channelId, RequestHandler callback) {
        mHttpDataSource.requestChannelOnline(channelId, callback);
    }

    @Override
    public void requestChannelOnline(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestChannelOnline(params, callback);
    }

    /**
     * Forwards the caller's map reference unchanged, like the other map-based requests.
     */
    @Override
    public void requestShareUrl(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestShareUrl(params, callback);
    }

    @Override
    public void requestApply(RequestHandler callback) {
        mHttpDataSource.requestApply(callback);
    }

    @Override
    public void requestAppStatus(StatusRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestAppStatus(requestBean, callback);
    }

    @Override
    public void requestMarkDelete(MarkDeleteRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestMarkDelete(requestBean, callback);
    }

    /**
     * requestPublish sends a PublishRequestBean, while requestPublishList and requestPublishedList
     * take maps. The three are independent forwards.
     */
    @Override
    public void requestPublish(PublishRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestPublish(requestBean, callback);
    }

    @Override
    public void requestPublishList(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestPublishList(params, callback);
    }

    @Override
    public void requestFeedback(FeedbackRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestFeedback(requestBean, callback);
    }

    @Override
    public void requestChatHot(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestChatHot(params, callback);
    }

    /**
     * userId, id and text are all Strings passed positionally, so misordered arguments still
     * compile.
     */
    @Override
    public void requestNewAnswer(String userId, String id, String text, RequestHandler callback) {
        mHttpDataSource.requestNewAnswer(userId, id, text, callback);
    }

    @Override
    public void requestAcceptQuestion(AcceptQuestionRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestAcceptQuestion(requestBean, callback);
    }

    @Override
    public void requestQuestionList(RequestHandler callback) {
        mHttpDataSource.requestQuestionList(callback);
    }

    @Override
    public void requestCheckPublish(RequestHandler callback) {
        mHttpDataSource.requestCheckPublish(callback);
    }

    @Override
    public void requestTagList(RequestHandler callback) {
        mHttpDataSource.requestTagList(callback);
    }

    @Override
    public void requestOnlineHost(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestOnlineHost(params, callback);
    }

    /**
     * Six Strings are forwarded in this exact order, with none checked for null or emptiness here.
     */
    @Override
    public void requestApplyAuth(String name, String id_number, String pic, String pic_back, String pic_video, String location, RequestHandler callback) {
        mHttpDataSource.requestApplyAuth(name, id_number, pic, pic_back, pic_video, location, callback);
    }

    @Override
    public void requestApplyStatus(String id, RequestHandler callback) {
        mHttpDataSource.requestApplyStatus(id, callback);
    }

    @Override
    public void requestTopRank(RequestHandler callback) {
        mHttpDataSource.requestTopRank(callback);
    }

    @Override
    public void requestHotRank(RequestHandler callback) {
        mHttpDataSource.requestHotRank(callback);
    }

    @Override
    public void requestChatReview(StarRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestChatReview(requestBean, callback);
    }

    @Override
    public void requestChatSupport(SessionRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestChatSupport(requestBean, callback);
    }

    @Override
    public void requestAvatars(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestAvatars(params, callback);
    }

    @Override
    public void requestShare(String text, RequestHandler callback) {
        mHttpDataSource.requestShare(text, callback);
    }

    @Override
    public void requestShareBox(String text, RequestHandler callback) {
        mHttpDataSource.requestShareBox(text, callback);
    }

    @Override
    public void requestBoxStatus(String id, RequestHandler callback) {
        mHttpDataSource.requestBoxStatus(id, callback);
    }

    @Override
    public void requestBoxHistory(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestBoxHistory(params, callback);
    }

    @Override
    public void requestRichRank(RequestHandler callback) {
        mHttpDataSource.requestRichRank(callback);
    }

    @Override
    public void requestTransferChannel(LockRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestTransferChannel(requestBean, callback);
    }

    /**
     * Overloaded with a handler-only version. Unlike requestChannelOnline, requestRecommend(null,
     * handler) is unambiguous, because only this overload takes two arguments.
     */
    @Override
    public void requestRecommend(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestRecommend(params, callback);
    }

    @Override
    public void requestRecommend(RequestHandler callback) {
        mHttpDataSource.requestRecommend(callback);
    }

    @Override
    public void requestSingleOnline(String userId, RequestHandler callback) {
        mHttpDataSource.requestSingleOnline(userId, callback);
    }

    @Override
    public void requestVoiceList(String roomId, RequestHandler callback) {
        mHttpDataSource.requestVoiceList(roomId, callback);
    }

    @Override
    public void requestChannelHistory(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestChannelHistory(params, callback);
    }

    @Override
    public void requestHostInfo(String userId, RequestHandler callback) {
        mHttpDataSource.requestHostInfo(userId, callback);
    }

    @Override
    public void requestVoiceUserList(String roomId, RequestHandler callback) {
        mHttpDataSource.requestVoiceUserList(roomId, callback);
    }

    @Override
    public void requestCheckGreet(String userId, RequestHandler callback) {
        mHttpDataSource.requestCheckGreet(userId, callback);
    }

    @Override
    public void requestBonus(RequestHandler callback) {
        mHttpDataSource.requestBonus(callback);
    }

    @Override
    public void requestMyQuestion(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestMyQuestion(params, callback);
    }

    @Override
    public void requestQnaDetail(String id, RequestHandler callback) {
        mHttpDataSource.requestQnaDetail(id, callback);
    }

    /**
     * The argument type is StatusBean from the response bean package, used here as a request body
     * and forwarded unchanged.
     */
    @Override
    public void requestBoxEdit(StatusBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestBoxEdit(requestBean, callback);
    }

    @Override
    public void requestGive(GiveRequestBean requestBean, RequestHandler callback) {
        mHttpDataSource.requestGive(requestBean, callback);
    }

    /**
     * Four Strings are passed positionally, and none is checked here.
     */
    @Override
    public void requestReply(String id, String text, String src, String param, RequestHandler callback) {
        mHttpDataSource.requestReply(id, text, src, param, callback);
    }

    @Override
    public void requestQuestionStatus(String questionId, RequestHandler callback) {
        mHttpDataSource.requestQuestionStatus(questionId, callback);
    }

    @Override
    public void requestInviteFriend(RequestHandler callback) {
        mHttpDataSource.requestInviteFriend(callback);
    }

    @Override
    public void requestQuestionRead(RequestHandler callback) {
        mHttpDataSource.requestQuestionRead(callback);
    }

    @Override
    public void requestBoxInfo(RequestHandler callback) {
        mHttpDataSource.requestBoxInfo(callback);
    }

    @Override
    public void requestMsgboardUnread(RequestHandler callback) {
        mHttpDataSource.requestMsgboardUnread(callback);
    }

    /**
     * The parameter is named requestHandler rather than callback, but it plays the same role and
     * is forwarded unchanged.
     */
    @Override
    public void requestGreetTip(RequestHandler requestHandler) {
        mHttpDataSource.requestGreetTip(requestHandler);
    }

    /**
     * Although the name starts with "is", this method returns void and goes to HttpDataSource.
     * Unlike isLogin and the other local boolean reads, its answer arrives only through the
     * handler.
     */
    @Override
    public void isAcceptSpeakHello(SpeakHelloAcceptBean requestBean, RequestHandler callback) {
        mHttpDataSource.isAcceptSpeakHello(requestBean, callback);
    }

    @Override
    public void requestSingleChatInfo(String intent, RequestHandler callback) {
        mHttpDataSource.requestSingleChatInfo(intent, callback);
    }

    @Override
    public void requestRetention(String id, RequestHandler callback) {
        mHttpDataSource.requestRetention(id, callback);
    }

    @Override
    public void requestSwitchStatus(String on, RequestHandler callback) {
        mHttpDataSource.requestSwitchStatus(on, callback);
    }

    @Override
    public void requestChannelMember(HashMap<String, String> params, RequestHandler callback) {
        mHttpDataSource.requestChannelMember(params, callback);
    }

    /**
     * Like every request method here, it returns immediately after forwarding, and any outcome is
     * delivered through the handler by HttpDataSource.
     */
    @Override
    public void requestTask(String id, RequestHandler callback) {
        mHttpDataSource.requestTask(id, callback);
    }
}
