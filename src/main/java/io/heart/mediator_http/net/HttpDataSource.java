package io.heart.mediator_http.net;

import io.heart.config.http.model.RequestHandler;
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
import io.speak.mediator_bean.responsebean.DeviceRegisterBean;
import io.speak.mediator_bean.responsebean.StatusBean;
import io.speak.mediator_bean.responsebean.WXAccountBean;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.QueryMap;

/**
 * Every request reports its result through the RequestHandler or listener argument. No method
 * returns anything. requestRecommend and requestChannelOnline each have two overloads that differ
 * only in the first parameter. Passing a literal null as that first argument will not compile
 * because the call is ambiguous, so cast the null to String or HashMap. requestEditUserInfo takes
 * several String parameters in a row, and they are matched by position only. Swapping two of them
 * still compiles, so keep the argument order the same in callers and in implementations.
 */
public interface HttpDataSource {
    /**
     * 检查发布
     *
     * @param requestHandler 请求数据
     */
    void requestCheckPublish(RequestHandler requestHandler);

    /**
     * 请求获取发布内容需要准备的数据
     *
     * @param requestHandler 请求数据
     */
    void requestPreCheck(String publishId, RequestHandler requestHandler);

    /**
     * 请求上传图片
     *
     * @param imgPath        图片地址
     * @param requestHandler 请求数据
     */
    void requestUploadPic(String imgPath, RequestHandler requestHandler);

    /**
     * 请求上传音频
     *
     * @param filePath       音频文件地址
     * @param duration       音频文件时长
     * @param requestHandler 请求数据
     */
    void requestUploadAudio(String filePath, String text, String duration,
                            RequestHandler requestHandler);

    /**
     * 请求发布
     *
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestPublish(PublishRequestBean requestBean, RequestHandler requestHandler);

    /**
     * 请求获取发布的列表
     *
     * @param map            请求数据
     * @param requestHandler 请求数据
     */
    void requestPublishList(HashMap<String, String> map, RequestHandler requestHandler);

    /**
     * 请求获取自己发布的列表
     *
     * @param map            请求数据
     * @param requestHandler 请求数据
     */
    void requestPublishedList(HashMap<String, String> map, RequestHandler requestHandler);

    /**
     * 请求获取收到的列表
     *
     * @param map            请求数据
     * @param requestHandler 请求数据
     */
    void requestReceived(@QueryMap HashMap<String, String> map, RequestHandler requestHandler);

    /**
     * 请求签到
     *
     * @param requestHandler 请求数据
     */
    void requestCheckIn(RequestHandler requestHandler);

    /**
     * 请求用户信息
     *
     * @param hostId         主播id
     * @param requestHandler 请求数据
     */
    void requestUserInfo(String hostId, RequestHandler requestHandler);

    /**
     * 请求主播信息
     *
     * @param hostId         主播id
     * @param requestHandler 请求数据
     */
    void requestHostInfo(String hostId, RequestHandler requestHandler);


    /**
     * 获取服务器配置
     *
     * @param requestHandler 请求数据
     */
    void requestConfig(RequestHandler requestHandler);

    /**
     * 获取服务器配置
     *
     * @param name           配置名称
     * @param requestHandler 请求数据
     */
    void requestConfigByName(String name, RequestHandler requestHandler);


    /**
     * 请求申请
     *
     * @param requestHandler 请求数据
     */
    void requestApply(RequestHandler requestHandler);

    /**
     * 请求账户信息
     *
     * @param requestHandler 请求数据
     */
    void requestAccount(RequestHandler requestHandler);

    /**
     * 解锁
     *
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestUnlock(LockRequestBean requestBean, RequestHandler requestHandler);

    /**
     * 锁定
     *
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestLock(LockRequestBean requestBean, RequestHandler requestHandler);

    /**
     * 请求转让频道
     *
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestTransferChannel(LockRequestBean requestBean, RequestHandler requestHandler);

    /**
     * 请求贡献度列表
     *
     * @param map            请求数据
     * @param requestHandler 请求数据
     */
    void requestConsume(@QueryMap HashMap<String, String> map, RequestHandler requestHandler);

    /**
     * 请求时间收益
     *
     * @param map            请求数据
     * @param requestHandler 请求数据
     */
    void requestTimeConsume(HashMap<String, String> map, RequestHandler requestHandler);

    /**
     * 提交认证信息
     *
     * @param name           请求数据
     * @param idCard         请求数据
     * @param positive       正面地址
     * @param backUrl        反面地址
     * @param handUrl        手持地址
     * @param requestHandler 请求数据
     */
    void requestApplyAuth(String name, String idCard,
                          String positive, String backUrl, String handUrl, String publisher,
                          RequestHandler requestHandler);

    /**
     * 请求申请状态
     *
     * @param type           类型
     * @param requestHandler 请求数据
     */
    void requestApplyStatus(String type, RequestHandler requestHandler);

    /**
     * 更新个人资料
     */
    void requestEditUserInfo(String nickName,
                             String avatar,
                             String photos,
                             int location_mobile,
                             String province,
                             String city,
                             String networkUrl,
                             String remake,
                             int sex,
                             ArrayList<String> tagIds,
                             RequestHandler requestHandler);

    /**
     * 请求我的粉丝
     *
     * @param map            请求数据
     * @param requestHandler 请求数据
     */
    void requestFansList(HashMap<String, String> map, RequestHandler requestHandler);

    /**
     * 请求邀请列表
     *
     * @param map            请求数据
     * @param requestHandler 请求数据
     */
    void requestInviteList(HashMap<String, String> map, RequestHandler requestHandler);

    /**
     * 请求关注列表
     *
     * @param map            请求数据
     * @param requestHandler 请求数据
     */
    void requestFollowList(HashMap<String, String> map, RequestHandler requestHandler);

    /**
     * 请求黑名单列表
     *
     * @param map            请求数据
     * @param requestHandler 请求数据
     */
    void requestBlockList(HashMap<String, String> map, RequestHandler requestHandler);

    /**
     * 提交设置
     *
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestSetting(SettingInfoRequestBean requestBean, RequestHandler requestHandler);

    /**
     * 请求关注或者取消
     *
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestChangeFollow(FollowRequestBean requestBean, RequestHandler requestHandler);


    /**
     * 请求微信邀请
     *
     * @param bean           请求数据
     * @param requestHandler 请求数据
     */
    void requestInviteWX(RoomIdRequestBean bean,
                         RequestHandler requestHandler);

    /**
     * 请求设置信息
     *
     * @param requestHandler 请求数据
     */
    void requestSettingInfo(RequestHandler requestHandler);

    /**
     * 请求提现记录
     *
     * @param map            请求数据
     * @param requestHandler 请求数据
     */
    void requestWithdrawList(@QueryMap HashMap<String, String> map, RequestHandler requestHandler);

    /**
     * 请求搭讪提示
     *
     * @param requestHandler 请求数据
     */

    void requestGreetTip(RequestHandler requestHandler);

    /**
     * 请求搭讪
     *
     * @param requestHandler 请求数据
     */

    void requestGreet(String contentId, String greetUser, String type, String path,
                      RequestHandler requestHandler);

    /**
     * 是否接受搭讪
     *
     * @param bean           请求数据
     * @param requestHandler 请求数据
     */
    void isAcceptSpeakHello(SpeakHelloAcceptBean bean,
                            RequestHandler requestHandler);


    /**
     * 请求接受或拒绝问题
     *
     * @param bean           请求数据
     * @param requestHandler 请求数据
     */
    void requestAcceptQuestion(AcceptQuestionRequestBean bean, RequestHandler requestHandler);

    /**
     * 请求频道好友
     *
     * @param map            请求数据
     * @param requestHandler 请求数据
     */
    void requestChannelFriend(HashMap<String, String> map, RequestHandler requestHandler);

    /**
     * 请求创建群聊
     *
     * @param bean           请求参数
     * @param requestHandler 请求数据
     */
    void requestCreateChannel(CreateChannelRequestBean bean,
                              RequestHandler requestHandler);


    /**
     * 请求编辑群聊
     *
     * @param channelId      频道Id
     * @param bean           请求参数
     * @param requestHandler 请求数据
     */
    void requestEditChannel(String channelId, CreateChannelRequestBean bean, RequestHandler requestHandler);


    /**
     * 请求首页推荐数据
     *
     * @param requestHandler 请求数据
     */
    void requestRecommend(RequestHandler requestHandler);

    /**
     * 请求奖励
     *
     * @param requestHandler 请求数据
     */
    void requestBonus(RequestHandler requestHandler);

    /**
     * 请求推荐列表
     *
     * @param map            请求数据
     * @param requestHandler 请求数据
     */
    void requestRecommend(HashMap<String, String> map, RequestHandler requestHandler);

    /**
     * 请求获取用户业务开关
     *
     * @param requestHandler 请求数据
     */
    void requestSwitchStatus(String userId, RequestHandler requestHandler);


    /**
     * 请求获取搜索数据
     *
     * @param map            请求数据
     * @param requestHandler 请求数据
     */
    void requestSearchUser(HashMap<String, String> map, RequestHandler requestHandler);

    /**
     * 请求房间在线
     *
     * @param roomId         房间id
     * @param requestHandler 请求数据
     */
    void requestChannelOnline(String roomId, RequestHandler requestHandler);

    /**
     * 请求频道在线
     *
     * @param map            请求数据
     * @param requestHandler 请求数据
     */
    void requestChannelOnline(HashMap<String, String> map,
                              RequestHandler requestHandler);

    /**
     * 请求用户单聊信息
     *
     * @param chatId         chatId
     * @param requestHandler 请求数据
     */
    void requestSingleChatInfo(String chatId, RequestHandler requestHandler);


    /**
     * 请求微信账号信息
     *
     * @param requestHandler 请求数据
     */
    void requestWxAccount(RequestHandler requestHandler);


    /**
     * 添加微信账号
     *
     * @param bean           bean对象
     * @param requestHandler 请求数据
     */
    void requestAddWXAccount(WXAccountBean bean, RequestHandler requestHandler);

    /**
     * 请求开始匹配
     *
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestStartMatch(PurposeRequestBean requestBean, RequestHandler requestHandler);


    /**
     * 请求匹配提醒
     *
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestMatchRemind(PurposeRequestBean requestBean,
                            RequestHandler requestHandler);

    /**
     * 请求取消匹配
     *
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestStopMatch(SessionRequestBean requestBean,
                          RequestHandler requestHandler);

    /**
     * 请求自动匹配
     *
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestAutoMatch(String requestBean, RequestHandler requestHandler);

    /**
     * 请求chain列表
     * @param map            请求数据
     * @param requestHandler 请求数据
     */
    void requestChainList(HashMap<String, String> map, RequestHandler requestHandler);

    /**
     * 请求获取线上主播
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestOnlineHost(HashMap<String, String> requestBean, RequestHandler requestHandler);

    /**
     * 请求热门榜
     * @param requestHandler 请求数据
     */
    void requestHotRank(RequestHandler requestHandler);

    /**
     * 请求排行榜
     * @param requestHandler 请求数据
     */
    void requestTopRank(RequestHandler requestHandler);

    /**
     * 请求富豪榜
     * @param requestHandler 请求数据
     */
    void requestRichRank(RequestHandler requestHandler);


    /**
     * 上传设备号
     * @param deviceRegisterBean 设备类
     * @param requestHandler 请求数据
     */
    void requestDevicesRegister(DeviceRegisterBean deviceRegisterBean, RequestHandler requestHandler);

    /**
     * 请求banner
     * @param requestHandler 请求数据
     */
    void requestBanner(RequestHandler requestHandler);

    /**
     * 请求进入频道
     *
     * @param chatId         chatId
     * @param requestHandler 请求数据
     */
    void requestEnterChannel(IDRequestBean chatId,
                             RequestHandler requestHandler);

    /**
     * 请求退出频道
     *
     * @param chatId         chatId
     * @param requestHandler 请求数据
     */
    void requestOutChannel(IDRequestBean chatId,
                           RequestHandler requestHandler);

    /**
     * 请求解散频道
     *
     * @param channelId         channelId
     * @param requestHandler 请求数据
     */
    void requestDeleteChannel(IDRequestBean channelId,
                              RequestHandler requestHandler);

    /**
     * 请求进入已经存在的单聊
     *
     * @param bean           请求数据
     * @param requestHandler 请求数据
     */
    void requestEnterSingleChat(IDRequestBean bean,
                                RequestHandler requestHandler);

    /**
     * 请求退出单聊
     *
     * @param bean           请求数据
     * @param requestHandler 请求数据
     */
    void requestOutSingleChat(IDRequestBean bean,
                              RequestHandler requestHandler);

    /**
     * 请求商品列表
     *
     * @param category       类别
     * @param requestHandler 请求数据
     */
    void requestGoodsList(String category, RequestHandler requestHandler);

    /**
     * 请求audio语聊列表
     *
     * @param requestHandler 请求数据
     */
    void requestVoiceList(String category, RequestHandler requestHandler);

    /**
     * 请求audio正用户在聊列表
     *
     * @param requestHandler 请求数据
     */
    void requestVoiceUserList(String roomId, RequestHandler requestHandler);

    /**
     * 请求audio保存开麦记录
     *
     * @param requestHandler 请求数据
     */
    void submitOpenMicro(String userId, boolean mute, RequestHandler requestHandler);


    /**
     * 提交说话时长
     *
     * @param requestHandler 请求数据
     */
    void submitSpeakTime(String begin, long enter_time, long exit_time, boolean isCancel, RequestHandler requestHandler);

    /**
     * 获取闪屏广告
     *
     * @param requestHandler 请求数据
     */
    void requestLaunchScreen(RequestHandler requestHandler);

    /**
     * 获取app版本及类型
     *
     * @param actionName     请求动作名称
     * @param requestHandler 请求数据
     */
    void requestAppVersion(final String actionName,
                           RequestHandler requestHandler);

    /**
     * 请求绑定第三方账号
     *
     * @param bean           请求数据
     * @param requestHandler 请求数据
     */
    void requestBindThird(LoginThirdRequestBean bean, RequestHandler requestHandler);

    /**
     * 请求问答详情
     *
     * @param map            请求数据
     * @param requestHandler 请求数据
     */
    void requestQnaDetail(String map,
                          RequestHandler requestHandler);

    /**
     * 添加问答
     *
     * @param requestHandler 请求数据
     */
    void requestAddQna(AddQnaRequestBean requestBean, RequestHandler requestHandler);

    /**
     * 获取礼物列表
     *
     * @param requestHandler 请求数据
     */
    void requestGiftList(RequestHandler requestHandler);

    /**
     * 提交订单
     *
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestOrder(OrderRequestBean requestBean, RequestHandler requestHandler);

    /**
     * 请求微信支付
     *
     * @param requestHandler 请求数据
     */
    void requestPayWX(OrderidRequestBean bean, RequestHandler requestHandler);

    /**
     * 请求支付宝支付
     *
     * @param requestHandler 请求数据
     */
    void requestPayZFB(OrderidRequestBean bean, RequestHandler requestHandler);

    /**
     * 请求标记删除
     *
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestMarkDelete(MarkDeleteRequestBean requestBean, RequestHandler requestHandler);

    /**
     * 请求审查文本
     *
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestCheckText(CheckTextRequestBean requestBean, RequestHandler requestHandler);

    /**
     * 注销
     *
     * @param requestHandler 请求数据
     */
    void requestLogoff(RequestHandler requestHandler);

    /**
     * 提交头像设置
     *
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestHeadSet(HeadSetRequestBean requestBean, RequestHandler requestHandler);

    /**
     * 请求匹配开关
     *
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestMatchSwitch(MatchSwitchRequestBean requestBean, RequestHandler requestHandler);

    /**
     * 请求校验验证码
     *
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestCheckCode(CheckCodeRequestBean requestBean, RequestHandler requestHandler);

    /**
     * 请求服务器时间
     *
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestServerTime(PlatformRequestBean requestBean, RequestHandler requestHandler);

    /**
     * 请求登录
     *
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestLogin(LoginRequestBean requestBean, RequestHandler requestHandler);

    /**
     * 请求检查匹配
     *
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestCheckMatch(CheckMatchRequestBean requestBean, RequestHandler requestHandler);

    /**
     * 提交反馈
     *
     * @param requestBean    请求数据
     * @param requestHandler 请求数据
     */
    void requestFeedback(FeedbackRequestBean requestBean, RequestHandler requestHandler);

    /**
     * 提交新回答
     *
     * @param requestHandler 请求数据
     */
    void requestNewAnswer(String id, String qnaId, String content, RequestHandler requestHandler);

    /**
     * 提交回复
     *
     * @param requestHandler 请求数据
     */
    void requestReply(String id, String qnaId, String replyId, String content, RequestHandler requestHandler);

    /**
     * 获取订单详情
     *
     * @param orderNo  订单id
     * @param listener 结果回调
     */
    void requestOrderInfo(String orderNo, RequestHandler listener);

    /**
     * 请求盒子信息
     *
     * @param serialKey 盒子id
     * @param listener  结果回调
     */
    void requestBoxStatus(String serialKey, RequestHandler listener);

    /**
     * 请求盒子信息
     *
     * @param listener 结果回调
     */
    void requestBoxInfo(RequestHandler listener);

    /**
     * 请求盒子历史
     *
     * @param map      请求参数
     * @param listener 结果回调
     */
    void requestBoxHistory(HashMap<String, String> map, RequestHandler listener);

    /**
     * 请求绑定手机号码
     *
     * @param map      请求参数
     * @param listener 结果回调
     */

    void requestBindPhone(LoginRequestBean map, RequestHandler listener);

    /**
     * 请求最近的问题
     *
     * @param id       请求参数
     * @param listener 结果回调
     */
    void requestLastQuestion(String id, RequestHandler listener);

    /**
     * 请求我的问题
     *
     * @param map      请求参数
     * @param listener 结果回调
     */
    void requestMyQuestion(HashMap<String, String> map, RequestHandler listener);

    /**
     * 请求问题列表
     *
     * @param listener 结果回调
     */
    void requestQuestionList(RequestHandler listener);

    /**
     * 请求开始聊天
     *
     * @param requestBean 请求参数
     * @param listener    结果回调
     */
    void requestStartChat(SessionRequestBean requestBean, RequestHandler listener);

    /**
     * 请求附近频道
     *
     * @param requestBean 请求参数
     * @param listener    结果回调
     */
    void requestNearChannel(HashMap<String, String> requestBean, RequestHandler listener);

    /**
     * 停止聊天
     *
     * @param requestBean 请求参数
     * @param listener    结果回调
     */
    void requestStopChat(SessionRequestBean requestBean, RequestHandler listener);

    /**
     * 邀请
     *
     * @param requestBean 请求参数
     * @param listener    结果回调
     */
    void requestInvite(InviteRequestBean requestBean, RequestHandler listener);

    /**
     * 请求留言板未读
     *
     */
    void requestMsgboardUnread(RequestHandler listener);

    /**
     * 请求邀请好友
     *
     * @param listener 结果回调
     */
    void requestInviteFriend(RequestHandler listener);

    /**
     * 请求分享
     *
     * @param userId   主播id
     * @param listener 结果回调
     */
    void requestShare(String userId, RequestHandler listener);

    /**
     * 请求分享盒子
     *
     * @param map      请求数据
     * @param listener 结果回调
     */
    void requestShareBox(String map, RequestHandler listener);

    /**
     * 请求频道历史
     *
     * @param listener 结果回调
     */
    void requestChannelHistory(HashMap<String, String> map, RequestHandler listener);


    /**
     * 请求系统消息
     *
     * @param map      请求数据
     * @param listener 结果回调
     */
    void requestSystemMessage(HashMap<String, String> map, RequestHandler listener);

    /**
     * 请求App邀请
     *
     * @param listener 结果回调
     */
    void requestInviteApp(RoomUserIdRequestBean inviterId, RequestHandler listener);

    /**
     * 提交聊天评价
     *
     * @param requestBean 请求数据
     * @param listener    结果回调
     */
    void requestChatReview(StarRequestBean requestBean, RequestHandler listener);

    /**
     * 验证邀请码
     *
     * @param map      请求数据
     * @param listener 结果回调
     */
    void requestInviteCode(String map, RequestHandler listener);

    /**
     * 获取消息列表
     *
     * @param map      请求数据
     * @param listener 结果回调
     */
    void requestMessage(HashMap<String, String> map, RequestHandler listener);

    /**
     * 获取未读数量
     *
     * @param listener 结果回调
     */
    void requestUnRead(RequestHandler listener);

    /**
     * 请求分享链接
     *
     * @param map      请求数据
     * @param listener 结果回调
     */
    void requestShareUrl(HashMap<String, String> map, RequestHandler listener);

    /**
     * 请求问题读取
     *
     * @param listener 结果回调
     */
    void requestQuestionRead(RequestHandler listener);

    /**
     * 请求检查搭讪
     *
     * @param userId   主播id
     * @param listener 结果回调
     */
    void requestCheckGreet(String userId, RequestHandler listener);

    /**
     * 回复已读
     *
     * @param requestBean 请求数据
     * @param listener    结果回调
     */
    void requestReplyRead(ReplyIdRequestBean requestBean, RequestHandler listener);

    /**
     * 请求附近列表
     *
     * @param userId   主播id
     * @param listener 结果回调
     */
    void requestNearList(String userId, int page, String category, RequestHandler listener);

    /**
     * 请求单聊在线
     *
     * @param listener 结果回调
     */
    void requestSingleOnline(String id, RequestHandler listener);

    /**
     * 获取聊天列表
     *
     * @param listener 请求数据
     */
    void requestChatList(HashMap<String, String> map, RequestHandler listener);

    /**
     * 请求聊天支持
     *
     * @param listener 请求数据
     */
    void requestChatSupport(SessionRequestBean requestBean, RequestHandler listener);

    /**
     * 获取热门聊天列表
     *
     * @param listener 请求数据
     */
    void requestChatHot(HashMap<String, String> map, RequestHandler listener);

    /**
     * 自动登录
     *
     * @param listener 请求结果
     */
    void requestAutoLogin(RequestHandler listener);

    /**
     * 微信登录
     *
     * @param map      请求数据
     * @param listener 请求结果
     */
    void requestLoginWX(LoginThirdRequestBean map, RequestHandler listener);

    /**
     * 校验手机号
     *
     * @param requestBean 请求数据
     * @param listener    请求结果
     */
    void requestCheckPhone(PhoneCheckRequestBean requestBean, RequestHandler listener);

    /**
     * 请求验证码
     *
     * @param requestBean 请求数据
     * @param listener    请求结果
     */
    void requestCode(PhoneRequestBean requestBean, RequestHandler listener);

    /**
     * 获取应用状态
     *
     * @param requestBean 请求数据
     * @param listener    请求结果
     */
    void requestAppStatus(StatusRequestBean requestBean, RequestHandler listener);

    /**
     * 请求城市列表
     *
     * @param listener 结果回调
     */
    void getCityList(RequestHandler listener);

    /**
     * 请求兑换时间
     *
     * @param requestBean 请求数据
     * @param listener    请求结果
     */
    void requestConvertTime(OrderRequestBean requestBean, RequestHandler listener);

    /**
     * 获取标签列表
     *
     * @param listener 请求结果
     */
    void requestTagList(RequestHandler listener);

    /**
     * 获取钻石数量
     *
     * @param listener 请求结果
     */
    void requestDiamond(RequestHandler listener);

    /**
     * 获取用户头像列表
     *
     * @param serialKey 请求数据
     */
    void requestAvatars(HashMap<String, String> serialKey, RequestHandler listener);

    /**
     * 获取chain详情
     *
     * @param map      请求数据
     * @param listener 请求结果
     */
    void requestChainDetail(HashMap<String, String> map, RequestHandler listener);

    /**
     * 编辑盒子
     *
     * @param map      请求数据
     * @param listener 请求结果
     */
    void requestBoxEdit(StatusBean map, RequestHandler listener);

    /**
     * 请求任务
     *
     * @param listener 请求结果
     */
    void requestTask(String id, RequestHandler listener);

    /**
     * 获取问答次数
     *
     * @param listener 请求结果
     */
    void requestQnaTimes(RequestHandler listener);

    /**
     * 获取问题状态
     *
     * @param listener 请求结果
     */
    void requestQuestionStatus(String id, RequestHandler listener);

    /**
     * 获取提现详情
     *
     * @param listener 请求结果
     */
    void requestWithdrawDetail(String map, RequestHandler listener);

    /**
     * 获取推荐列表
     *
     * @param listener 请求结果
     */
    void requestRecommendList(String id, int page, String category, RequestHandler listener);

    /**
     * 请求留存
     *
     * @param channel  渠道
     * @param listener 请求结果
     */
    void requestRetention(String channel, RequestHandler listener);

    /**
     * 获取房间用户列表
     *
     * @param map      请求数据
     * @param listener 请求结果
     */
    void requestChannelMember(HashMap<String, String> map, RequestHandler listener);

    /**
     * 赠送
     *
     * @param requestBean 请求数据
     * @param listener    请求结果
     */
    void requestGive(GiveRequestBean requestBean, RequestHandler listener);
}
