package io.heart.mediator_http.net;

import io.heart.config.http.model.HeartBaseResponse;
import io.reactivex.Observable;
import io.speak.mediator_bean.responsebean.AccountBean;
import io.speak.mediator_bean.responsebean.AnswerBean;
import io.speak.mediator_bean.responsebean.ApplyStatusBean;
import io.speak.mediator_bean.responsebean.AutoMatchBean;
import io.speak.mediator_bean.responsebean.BannerBean;
import io.speak.mediator_bean.responsebean.BonusBean;
import io.speak.mediator_bean.responsebean.BoxBean;
import io.speak.mediator_bean.responsebean.CallBean;
import io.speak.mediator_bean.responsebean.ChainBean;
import io.speak.mediator_bean.responsebean.ChangeFollowBean;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.ChatTimeBean;
import io.speak.mediator_bean.responsebean.CheckInBean;
import io.speak.mediator_bean.responsebean.CheckPublishBean;
import io.speak.mediator_bean.responsebean.CheckTextBean;
import io.speak.mediator_bean.responsebean.ConfigBean;
import io.speak.mediator_bean.responsebean.ConsumeBean;
import io.speak.mediator_bean.responsebean.ConsumeTimeBean;
import io.speak.mediator_bean.responsebean.DiamondBean;
import io.speak.mediator_bean.responsebean.EditChannelBean;
import io.speak.mediator_bean.responsebean.FileBean;
import io.speak.mediator_bean.responsebean.GiftBean;
import io.speak.mediator_bean.responsebean.GoodBean;
import io.speak.mediator_bean.responsebean.GreetBean;
import io.speak.mediator_bean.responsebean.GreetTipBean;
import io.speak.mediator_bean.responsebean.HeartUpdateBean;
import io.speak.mediator_bean.responsebean.HistoryBoxBean;
import io.speak.mediator_bean.responsebean.InviteCodeBean;
import io.speak.mediator_bean.responsebean.LabelListBean;
import io.speak.mediator_bean.responsebean.LaunchBean;
import io.speak.mediator_bean.responsebean.LoginBean;
import io.speak.mediator_bean.responsebean.MatchStatusBean;
import io.speak.mediator_bean.responsebean.MemberBean;
import io.speak.mediator_bean.responsebean.MessageBean;
import io.speak.mediator_bean.responsebean.OnlineMemberBean;
import io.speak.mediator_bean.responsebean.OrderBean;
import io.speak.mediator_bean.responsebean.PhoneBean;
import io.speak.mediator_bean.responsebean.PrepayBean;
import io.speak.mediator_bean.responsebean.ProvinceBean;
import io.speak.mediator_bean.responsebean.PublishListBean;
import io.speak.mediator_bean.responsebean.PublishedBean;
import io.speak.mediator_bean.responsebean.QuestionDetailBean;
import io.speak.mediator_bean.responsebean.QuestionListBean;
import io.speak.mediator_bean.responsebean.RankBean;
import io.speak.mediator_bean.responsebean.ReceivedBean;
import io.speak.mediator_bean.responsebean.RetentionBean;
import io.speak.mediator_bean.responsebean.SettingInfoBean;
import io.speak.mediator_bean.responsebean.ShareBean;
import io.speak.mediator_bean.responsebean.SortBean;
import io.speak.mediator_bean.responsebean.StatusBean;
import io.speak.mediator_bean.responsebean.SystemMessageBean;
import io.speak.mediator_bean.responsebean.TaskDetailBean;
import io.speak.mediator_bean.responsebean.ThridLoginBean;
import io.speak.mediator_bean.responsebean.TopRankBean;
import io.speak.mediator_bean.responsebean.TotalTimeBean;
import io.speak.mediator_bean.responsebean.UnreadBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;
import io.speak.mediator_bean.responsebean.VoiceBean;
import io.speak.mediator_bean.responsebean.WXAccountBindBean;
import io.speak.mediator_bean.responsebean.WXInviteBean;
import io.speak.mediator_bean.responsebean.WithdrawBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit service of the API host (RetrofitFactory index 0), used only by HttpDataSourceImpl.
 * Paths are relative to the base URL; every reply is a HeartBaseResponse whose data is the type
 * the screens read. Request beans arrive as JSON bodies from JsonHelper.getPostBody, paged lists
 * take their cursor/count map as query parameters.
 */
public interface IMusicService {

    // ---- common ----

    /** Banner list of the home tab. */
    @GET("user/common/banner")
    Observable<HeartBaseResponse<ArrayList<BannerBean>>> requestBanner();

    /** Splash and guide screen pictures. */
    @GET("user/common/launchScreen")
    Observable<HeartBaseResponse<ArrayList<LaunchBean>>> requestLaunchScreen();

    /** Server configuration (rule notice). */
    @GET("user/common/config")
    Observable<HeartBaseResponse<ConfigBean>> requestConfig();

    /** One named configuration entry, e.g. name=user_tag. */
    @GET("user/common/configByName")
    Observable<HeartBaseResponse<Object>> requestConfigByName(@Query("name") String tag);

    /** Latest app version for version, channel and plat. */
    @GET("user/common/appVersion")
    Observable<HeartBaseResponse<HeartUpdateBean>> getAppVersion(@QueryMap HashMap<String, String> map);

    /** Reports the app's foreground/background status. */
    @POST("user/common/appStatus")
    Observable<HeartBaseResponse<Object>> requestAppStatus(@Body RequestBody body);

    /** Server time for the given platform. */
    @POST("user/common/serverTime")
    Observable<HeartBaseResponse<Object>> requestServerTime(@Body RequestBody body);

    /** Provinces with their cities. */
    @GET("user/common/cityList")
    Observable<HeartBaseResponse<ArrayList<ProvinceBean>>> getCityList();

    /** Registers the device and its push token. */
    @POST("user/device/register")
    Observable<HeartBaseResponse<Object>> requestDevicesRegister(@Body RequestBody body);

    /** Retention state of the user for a channel. */
    @GET("user/common/retention")
    Observable<HeartBaseResponse<RetentionBean>> requestRetention(@Query("channel") String type);

    /** Checks a text against the content rules. */
    @POST("user/common/checkText")
    Observable<HeartBaseResponse<CheckTextBean>> requestCheckText(@Body RequestBody body);

    /** Uploads one picture (part "image"). */
    @Multipart
    @POST("user/upload/image")
    Observable<HeartBaseResponse<FileBean>> requestUploadPic(@Part MultipartBody.Part body);

    /** Uploads one audio file (parts "type", "audio", "duration"). */
    @Multipart
    @POST("user/upload/audio")
    Observable<HeartBaseResponse<GreetBean>> requestUploadAudio(@Part MultipartBody.Part tBody, @Part MultipartBody.Part body, @Part MultipartBody.Part dBody);

    // ---- login and account ----

    /** Sends an SMS verification code to the phone. */
    @POST("verifycode/getcode")
    Observable<HeartBaseResponse<Object>> requestCode(@Body RequestBody body);

    /** Logs in (or registers) with phone and code. */
    @POST("user/login")
    Observable<HeartBaseResponse<LoginBean>> requestLogin(@Body RequestBody body);

    /** Logs in with a WeChat authorization. */
    @POST("user/login/wx")
    Observable<HeartBaseResponse<ThridLoginBean>> requestLoginWX(@Body RequestBody body);

    /** Refreshes the session of the stored token. */
    @POST("user/autoLogin")
    Observable<HeartBaseResponse<LoginBean>> requestAutoLogin();

    /** Binds a third-party (WeChat) account to the user. */
    @POST("user/bind/third")
    Observable<HeartBaseResponse<UserInfoBean>> requestBindThird(@Body RequestBody body);

    /** Binds a phone number to the user. */
    @POST("user/bind/phone")
    Observable<HeartBaseResponse<UserInfoBean>> requestBindPhone(@Body RequestBody body);

    /** Verifies a one-tap phone authorization. */
    @POST("user/phone/check")
    Observable<HeartBaseResponse<PhoneBean>> requestCheckPhone(@Body RequestBody body);

    /** Deletes the account. */
    @POST("user/logoff")
    Observable<HeartBaseResponse<String>> requestLogoff();

    // ---- user ----

    /** Profile of one user. */
    @GET("user/info")
    Observable<HeartBaseResponse<UserInfoBean>> requestUserInfo(@Query("userId") String userId);

    /** Host profile of one user. */
    @GET("user/hostInfo")
    Observable<HeartBaseResponse<Object>> requestHostInfo(@Query("userId") String userId);

    /** Saves the changed profile fields. */
    @POST("user/edit")
    Observable<HeartBaseResponse<Object>> requestEditUserInfo(@Body RequestBody body);

    /** Reports the headset state. */
    @POST("user/headset")
    Observable<HeartBaseResponse<Object>> requestHeadSet(@Body RequestBody body);

    /** Order-mode settings of the user. */
    @GET("user/setting")
    Observable<HeartBaseResponse<SettingInfoBean>> requestSettingInfo();

    /** Saves the order-mode settings. */
    @POST("user/setting/save")
    Observable<HeartBaseResponse<Object>> requestSetting(@Body RequestBody body);

    /** Sends feedback text and contact. */
    @POST("user/feedback")
    Observable<HeartBaseResponse<Object>> requestFeedback(@Body RequestBody body);

    /** Blocked users of a channel, paged. */
    @GET("user/block/list")
    Observable<HeartBaseResponse<ArrayList<UserInfoBean>>> requestBlockList(@QueryMap HashMap<String, String> map);

    /** Users the user follows, paged. */
    @GET("user/follow/list")
    Observable<HeartBaseResponse<ArrayList<UserInfoBean>>> requestFollowList(@QueryMap HashMap<String, String> map);

    /** Followers of the user, paged. */
    @GET("user/fans/list")
    Observable<HeartBaseResponse<ArrayList<UserInfoBean>>> requestFansList(@QueryMap HashMap<String, String> map);

    /** Follows, unfollows or blocks a user. */
    @POST("user/follow/change")
    Observable<HeartBaseResponse<ChangeFollowBean>> requestChangeFollow(@Body RequestBody body);

    /** Searches users by keyword, paged. */
    @GET("user/search")
    Observable<HeartBaseResponse<ArrayList<UserInfoBean>>> requestSearchUser(@QueryMap HashMap<String, String> map);

    /** Avatars shown on the match screens, paged. */
    @GET("user/avatars")
    Observable<HeartBaseResponse<ArrayList<UserInfoBean>>> requestAvatars(@QueryMap HashMap<String, String> map);

    /** Online hosts, paged. */
    @GET("user/host/online")
    Observable<HeartBaseResponse<Object>> requestOnlineHost(@QueryMap HashMap<String, String> map);

    /** One business switch of the user, e.g. key=matchStatus. */
    @GET("user/switch")
    Observable<HeartBaseResponse<MatchStatusBean>> requestSwitchStatus(@Query("key") String status);

    /** Daily check-in. */
    @POST("user/checkIn")
    Observable<HeartBaseResponse<CheckInBean>> requestCheckIn();

    /** Tasks for a user type. */
    @GET("user/task")
    Observable<HeartBaseResponse<ArrayList<TaskDetailBean>>> requestTask(@Query("type") String id);

    /** Submits identity verification (parts frontPic, backPic, userPic, name, idCode, contactCode). */
    @Multipart
    @POST("user/auth/apply")
    Observable<HeartBaseResponse<String>> requestApplyAuth(@Part MultipartBody.Part frontBody, @Part MultipartBody.Part backBody, @Part MultipartBody.Part userBody,
                                                           @Part MultipartBody.Part nBody, @Part MultipartBody.Part iBody, @Part MultipartBody.Part cBody);

    /** Identity verification status for a user type. */
    @GET("user/auth/status")
    Observable<HeartBaseResponse<ApplyStatusBean>> requestApplyStatus(@Query("type") String status);

    /** Invite code of the user. */
    @GET("user/invite/code")
    Observable<HeartBaseResponse<String>> requestInviteFriend();

    /** Share card content for an id. */
    @GET("user/share")
    Observable<HeartBaseResponse<ShareBean>> requestShare(@Query("id") String type);

    /** Share data of a question box. */
    @GET("user/share/box")
    Observable<HeartBaseResponse<Object>> requestShareBox(@Query("id") String type);

    /** Share link for type (user/room) and content id. */
    @GET("user/share/url")
    Observable<HeartBaseResponse<String>> requestShareUrl(@QueryMap HashMap<String, String> map);

    // ---- messages ----

    /** Unread counters. */
    @GET("message/unread")
    Observable<HeartBaseResponse<UnreadBean>> requestUnRead();

    /** Unread count of the message board. */
    @GET("message/board/unread")
    Observable<HeartBaseResponse<String>> requestMsgboardUnread();

    /** Interaction messages, paged. */
    @GET("message/list")
    Observable<HeartBaseResponse<ArrayList<MessageBean>>> requestMessage(@QueryMap HashMap<String, String> map);

    /** System notices, paged. */
    @GET("message/system/list")
    Observable<HeartBaseResponse<ArrayList<SystemMessageBean>>> requestSystemMessage(@QueryMap HashMap<String, String> map);

    /** Marks a reply as read. */
    @POST("message/reply/read")
    Observable<HeartBaseResponse<StatusBean>> requestReplyRead(@Body RequestBody body);

    // ---- channels (group voice rooms) ----

    /** Recommended channel to enter. */
    @GET("channel/recommend")
    Observable<HeartBaseResponse<ChannelBean>> requestRecommend();

    /** Nearby channels for a city, paged. */
    @GET("channel/near/list")
    Observable<HeartBaseResponse<ArrayList<ChannelBean>>> requestNearList(@Query("cursor") String lat, @Query("count") int count, @Query("cityCode") String type);

    /** Recommended channels for a city, paged. */
    @GET("channel/recommend/list")
    Observable<HeartBaseResponse<ArrayList<ChannelBean>>> requestRecommendList(@Query("cursor") String lat, @Query("count") int count, @Query("cityCode") String keyword);

    /** Nearby channels, paged. */
    @GET("channel/near")
    Observable<HeartBaseResponse<ArrayList<ChannelBean>>> requestNearChannel(@QueryMap HashMap<String, String> map);

    /** Channels the user joined before, paged. */
    @GET("channel/history")
    Observable<HeartBaseResponse<ArrayList<ChannelBean>>> requestChannelHistory(@QueryMap HashMap<String, String> map);

    /** Channels of the user's friends, paged. */
    @GET("channel/friend")
    Observable<HeartBaseResponse<ArrayList<ChannelBean>>> requestChannelFriend(@QueryMap HashMap<String, String> map);

    /** Speakers and audience of one channel. */
    @GET("channel/online")
    Observable<HeartBaseResponse<OnlineMemberBean>> requestChannelOnline(@Query("id") String channelId);

    /** Online friends, paged. */
    @GET("channel/online/users")
    Observable<HeartBaseResponse<ArrayList<UserInfoBean>>> requestChannelOnline(@QueryMap HashMap<String, String> map);

    /** Members of a channel, paged and filtered by query. */
    @GET("channel/member/list")
    Observable<HeartBaseResponse<LinkedList<MemberBean>>> requestChannelMember(@QueryMap HashMap<String, String> map);

    /** Creates a channel. */
    @POST("channel/create")
    Observable<HeartBaseResponse<ChannelBean>> requestCreateChannel(@Body RequestBody body);

    /** Edits name, labels or visibility of a channel. */
    @POST("channel/edit")
    Observable<HeartBaseResponse<EditChannelBean>> requestEditChannel(@Query("id") String channelId, @Body RequestBody body);

    /** Enters a channel. */
    @POST("channel/enter")
    Observable<HeartBaseResponse<ChannelBean>> requestEnterChannel(@Body RequestBody body);

    /** Leaves a channel. */
    @POST("channel/out")
    Observable<HeartBaseResponse<ChannelBean>> requestOutChannel(@Body RequestBody body);

    /** Dissolves a channel. */
    @POST("channel/delete")
    Observable<HeartBaseResponse<Object>> requestDeleteChannel(@Body RequestBody body);

    /** Kicks out / blocks a user in a channel. */
    @POST("channel/lock")
    Observable<HeartBaseResponse<Object>> requestLock(@Body RequestBody body);

    /** Lifts a block in a channel. */
    @POST("channel/unlock")
    Observable<HeartBaseResponse<Object>> requestUnLock(@Body RequestBody body);

    /** Hands the channel over to another member. */
    @POST("channel/transfer")
    Observable<HeartBaseResponse<ChannelBean>> requestTransferChannel(@Body RequestBody body);

    /** Checks an enter code of a channel. */
    @POST("channel/code/check")
    Observable<HeartBaseResponse<Object>> requestCheckCode(@Body RequestBody body);

    /** Enter code of a channel. */
    @GET("channel/enterCode")
    Observable<HeartBaseResponse<String>> requestInviteCode(@Query("id") String code);

    /** Users that can be invited into the channel, paged. */
    @GET("channel/invite/list")
    Observable<HeartBaseResponse<ArrayList<UserInfoBean>>> requestInviteList(@QueryMap HashMap<String, String> map);

    /** Invites an app user into a channel and returns the enter code. */
    @POST("channel/invite/app")
    Observable<HeartBaseResponse<InviteCodeBean>> requestInviteApp(@Body RequestBody body);

    /** Invites users into a channel. */
    @POST("channel/invite")
    Observable<HeartBaseResponse<Object>> requestInvite(@Body RequestBody body);

    /** WeChat mini-program invitation for a channel. */
    @POST("channel/invite/wx")
    Observable<HeartBaseResponse<WXInviteBean>> requestInviteWX(@Body RequestBody body);

    /** Opens or closes the microphone in a channel. */
    @POST("channel/mic/action")
    Observable<HeartBaseResponse<Object>> submitOpenMicro(@Body RequestBody body);

    /** Reports one speaking period. */
    @POST("channel/mic/duration")
    Observable<HeartBaseResponse<Object>> submitSpeakTime(@Body RequestBody body);

    /** Voice rooms of a user. */
    @GET("channel/voice/list")
    Observable<HeartBaseResponse<ArrayList<VoiceBean>>> requestVoiceList(@Query("userId") String userId);

    /** Users talking in a voice room. */
    @GET("channel/voice/users")
    Observable<HeartBaseResponse<ArrayList<MemberBean>>> requestVoiceUserList(@Query("id") String id);

    /** Checks whether the user may create a channel (type=create). */
    @GET("channel/preCheck")
    Observable<HeartBaseResponse<HeartUpdateBean>> requestPreCheck(@Query("type") String type);

    /** Area, job and fun labels for channels. */
    @GET("channel/tag/list")
    Observable<HeartBaseResponse<LabelListBean>> requestTagList();

    // ---- single chat and calls ----

    /** Single chat info with a user. */
    @GET("chat/single/info")
    Observable<HeartBaseResponse<Object>> requestSingleChatInfo(@Query("userId") String userId);

    /** Enters an existing single chat. */
    @POST("chat/single/enter")
    Observable<HeartBaseResponse<Object>> requestEnterSingleChat(@Body RequestBody body);

    /** Leaves a single chat. */
    @POST("chat/single/out")
    Observable<HeartBaseResponse<Object>> requestOutSingleChat(@Body RequestBody body);

    /** Online state of a single chat partner. */
    @GET("chat/single/online")
    Observable<HeartBaseResponse<Object>> requestSingleOnline(@Query("userId") String userId);

    /** Starts a paid call session. */
    @POST("chat/start")
    Observable<HeartBaseResponse<ChatTimeBean>> requestStartChat(@Body RequestBody body);

    /** Ends a call session. */
    @POST("chat/stop")
    Observable<HeartBaseResponse<TotalTimeBean>> requestStopChat(@Body RequestBody body);

    /** Asks for support in a call session. */
    @POST("chat/support")
    Observable<HeartBaseResponse<Object>> requestChatSupport(@Body RequestBody body);

    /** Rates a call session. */
    @POST("chat/review")
    Observable<HeartBaseResponse<ChatTimeBean>> requestChatReview(@Body RequestBody body);

    /** Popular call partners, paged. */
    @GET("chat/hot")
    Observable<HeartBaseResponse<Object>> requestChatHot(@QueryMap HashMap<String, String> map);

    /** Call records, paged. */
    @GET("chat/list")
    Observable<HeartBaseResponse<ArrayList<CallBean>>> requestChatList(@QueryMap HashMap<String, String> map);

    // ---- matching and greetings ----

    /** Starts matching for a purpose. */
    @POST("match/start")
    Observable<HeartBaseResponse<SortBean>> requestStartMatch(@Body RequestBody body);

    /** Cancels matching. */
    @POST("match/stop")
    Observable<HeartBaseResponse<String>> requestStopMatch(@Body RequestBody body);

    /** Asks to be reminded when a match is possible. */
    @POST("match/remind")
    Observable<HeartBaseResponse<SortBean>> requestMatchRemind(@Body RequestBody body);

    /** Auto-match state near a location. */
    @GET("match/auto")
    Observable<HeartBaseResponse<AutoMatchBean>> requestAutoMatch(@Query("lat") String lat);

    /** Checks a spoken reply against a wish. */
    @POST("match/check")
    Observable<HeartBaseResponse<Object>> requestCheckMatch(@Body RequestBody body);

    /** Turns matching on (1) or off (0). */
    @POST("match/switch")
    Observable<HeartBaseResponse<Object>> requestMatchSwitch(@Body RequestBody body);

    /** Sends a voice greeting (parts audio, targetUserId, duration, content). */
    @Multipart
    @POST("greet/send")
    Observable<HeartBaseResponse<GreetBean>> requestGreet(@Part MultipartBody.Part body, @Part MultipartBody.Part iBody, @Part MultipartBody.Part dBody, @Part MultipartBody.Part rBody);

    /** Suggested greeting texts. */
    @GET("greet/tip")
    Observable<HeartBaseResponse<LinkedList<GreetTipBean>>> requestGreetTip();

    /** Checks whether a user may be greeted. */
    @GET("greet/check")
    Observable<HeartBaseResponse<Object>> requestCheckGreet(@Query("userId") String id);

    /** Accepts or refuses a greeting. */
    @POST("greet/accept")
    Observable<HeartBaseResponse<Object>> isAcceptSpeakHello(@Body RequestBody body);

    // ---- wishes (speak-to publishing) ----

    /** Publishes left for today. */
    @GET("publish/check")
    Observable<HeartBaseResponse<CheckPublishBean>> requestCheckPublish();

    /** Publishes a wish. */
    @POST("publish/add")
    Observable<HeartBaseResponse<Object>> requestPublish(@Body RequestBody body);

    /** Wishes of others, paged. */
    @GET("publish/list")
    Observable<HeartBaseResponse<ArrayList<PublishListBean>>> requestPublishList(@QueryMap HashMap<String, String> map);

    /** The user's own wishes, paged. */
    @GET("publish/mine")
    Observable<HeartBaseResponse<ArrayList<PublishedBean>>> requestPublishedList(@QueryMap HashMap<String, String> map);

    /** Marks a wish as deleted. */
    @POST("publish/delete")
    Observable<HeartBaseResponse<Object>> requestMarkDelete(@Body RequestBody body);

    /** Replies to a wish with voice (parts video, msgId, duration, replyMsg). */
    @Multipart
    @POST("publish/reply")
    Observable<HeartBaseResponse<StatusBean>> requestReply(@Part MultipartBody.Part body, @Part MultipartBody.Part mBody, @Part MultipartBody.Part dBody, @Part MultipartBody.Part rBody);

    // ---- questions and answers ----

    /** Question chains, paged. */
    @GET("qna/chain/list")
    Observable<HeartBaseResponse<ArrayList<ChainBean>>> requestChainList(@QueryMap HashMap<String, String> map);

    /** Recommended question chains, paged. */
    @GET("qna/chain/recommend")
    Observable<HeartBaseResponse<ArrayList<ChainBean>>> requestRecommend(@QueryMap HashMap<String, String> map);

    /** Questions before or after currentId in a chain. */
    @GET("qna/chain/detail")
    Observable<HeartBaseResponse<ArrayList<QuestionDetailBean>>> requestChainDetail(@QueryMap HashMap<String, String> map);

    /** The user's own questions, paged. */
    @GET("qna/question/mine")
    Observable<HeartBaseResponse<ArrayList<ChainBean>>> requestMyQuestion(@QueryMap HashMap<String, String> map);

    /** Latest question of a group. */
    @GET("qna/question/last")
    Observable<HeartBaseResponse<QuestionDetailBean>> requestLastQuestion(@Query("groupId") String questionId);

    /** One question with its answers. */
    @GET("qna/detail")
    Observable<HeartBaseResponse<QuestionDetailBean>> requestQnaDetail(@Query("id") String id);

    /** Questions the user may still ask. */
    @GET("qna/times")
    Observable<HeartBaseResponse<String>> requestQnaTimes();

    /** Adds a question. */
    @POST("qna/add")
    Observable<HeartBaseResponse<Object>> requestAddQna(@Body RequestBody body);

    /** Answers a question by voice (parts questionId, audio, duration). */
    @Multipart
    @POST("qna/answer/add")
    Observable<HeartBaseResponse<AnswerBean>> requestNewAnswer(@Part MultipartBody.Part qBody, @Part MultipartBody.Part body, @Part MultipartBody.Part dBody);

    /** Accepts or refuses a question. */
    @POST("qna/question/accept")
    Observable<HeartBaseResponse<Object>> requestAcceptQuestion(@Body RequestBody body);

    /** Open and expired questions of the user's box. */
    @GET("qna/question/list")
    Observable<HeartBaseResponse<QuestionListBean>> requestQuestionList();

    /** Marks the received questions as read. */
    @POST("qna/question/read")
    Observable<HeartBaseResponse<Object>> requestQuestionRead();

    /** State of one question. */
    @GET("qna/question/status")
    Observable<HeartBaseResponse<Object>> requestQuestionStatus(@Query("questionId") String questionId);

    /** The user's question box. */
    @GET("qna/box/info")
    Observable<HeartBaseResponse<BoxBean>> requestBoxInfo();

    /** State of one question box. */
    @GET("qna/box/status")
    Observable<HeartBaseResponse<Object>> requestBoxStatus(@Query("serialKey") String status);

    /** Opens or closes the question box. */
    @POST("qna/box/edit")
    Observable<HeartBaseResponse<Object>> requestBoxEdit(@Body RequestBody body);

    /** Box questions and answers by type, paged. */
    @GET("qna/box/history")
    Observable<HeartBaseResponse<HistoryBoxBean>> requestBoxHistory(@QueryMap HashMap<String, String> map);

    // ---- wallet, gifts and ranks ----

    /** Balance of the user's wallet. */
    @GET("wallet/account")
    Observable<HeartBaseResponse<AccountBean>> requestAccount();

    /** Diamond balance. */
    @GET("wallet/diamond")
    Observable<HeartBaseResponse<DiamondBean>> requestDiamond();

    /** Bonus shown on the home tab. */
    @GET("wallet/bonus")
    Observable<HeartBaseResponse<BonusBean>> requestBonus();

    /** Goods of a category (1 diamonds, 2 call time). */
    @GET("wallet/goods")
    Observable<HeartBaseResponse<ArrayList<GoodBean>>> requestGoodsList(@Query("category") String type);

    /** Creates an order for goods. */
    @POST("wallet/order/create")
    Observable<HeartBaseResponse<OrderBean>> requestOrder(@Body RequestBody body);

    /** One order. */
    @GET("wallet/order/info")
    Observable<HeartBaseResponse<Object>> requestOrderInfo(@Query("orderNo") String id);

    /** WeChat prepay data for an order. */
    @POST("wallet/pay/wx")
    Observable<HeartBaseResponse<PrepayBean>> requestPayWX(@Body RequestBody body);

    /** Alipay order string for an order. */
    @POST("wallet/pay/alipay")
    Observable<HeartBaseResponse<String>> requestPayZFB(@Body RequestBody body);

    /** Converts diamonds into call time. */
    @POST("wallet/time/convert")
    Observable<HeartBaseResponse<OrderBean>> requestConvertTime(@Body RequestBody body);

    /** Diamond spending records, paged. */
    @GET("wallet/consume/list")
    Observable<HeartBaseResponse<ArrayList<ConsumeBean>>> requestConsume(@QueryMap HashMap<String, String> map);

    /** Call time records, paged. */
    @GET("wallet/time/list")
    Observable<HeartBaseResponse<ArrayList<ConsumeTimeBean>>> requestTimeConsume(@QueryMap HashMap<String, String> map);

    /** Income records, paged. */
    @GET("wallet/received/list")
    Observable<HeartBaseResponse<LinkedList<ReceivedBean>>> requestReceived(@QueryMap HashMap<String, String> map);

    /** Withdrawal records, paged. */
    @GET("wallet/withdraw/list")
    Observable<HeartBaseResponse<ArrayList<WithdrawBean>>> requestWithdrawList(@QueryMap HashMap<String, String> map);

    /** One withdrawal. */
    @GET("wallet/withdraw/detail")
    Observable<HeartBaseResponse<Object>> requestWithdrawDetail(@Query("id") String id);

    /** Applies for a withdrawal. */
    @POST("wallet/withdraw/apply")
    Observable<HeartBaseResponse<Object>> requestApply();

    /** WeChat account bound for withdrawals. */
    @GET("wallet/wx/account")
    Observable<HeartBaseResponse<WXAccountBindBean>> requestWxAccount();

    /** Binds a WeChat account for withdrawals. */
    @POST("wallet/wx/account/add")
    Observable<HeartBaseResponse<Object>> requestAddWXAccount(@Body RequestBody body);

    /** Gifts that can be given. */
    @GET("gift/list")
    Observable<HeartBaseResponse<ArrayList<GiftBean>>> requestGiftList();

    /** Gives a gift to users in a room. */
    @POST("gift/give")
    Observable<HeartBaseResponse<DiamondBean>> requestGive(@Body RequestBody body);

    /** Popularity ranking. */
    @GET("rank/hot")
    Observable<HeartBaseResponse<ArrayList<RankBean>>> requestHotRank();

    /** Wealth ranking. */
    @GET("rank/rich")
    Observable<HeartBaseResponse<ArrayList<RankBean>>> requestRichRank();

    /** Top three of the rankings. */
    @GET("rank/top")
    Observable<HeartBaseResponse<TopRankBean>> requestTopRank();
}
