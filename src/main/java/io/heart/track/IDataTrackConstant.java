/*
 * Holds the string constants used for Amplitude analytics: an API key, event names, property keys
 * and property values, gathered in one interface so any class can refer to them statically or by
 * implementing it. Every field is implicitly public, static and final. Each is a compile-time
 * String constant, so its value is copied into the bytecode of every class that uses it, and an
 * edit here takes effect only after those classes are recompiled. The string values, not the Java
 * names, are what appear as recorded names, so changing a value changes the data while renaming a
 * field does not.
 */
package io.heart.track;

/**
 * Amplitude统计常量
 */
public interface IDataTrackConstant {

    /**
     * Unlike the other fields, this holds a key value rather than a name. It is an ordinary String
     * constant with no lookup or validation around it here.
     */
    String AMPLITUDE_API_KEY = "YOUR_AMPLITUDE_API_KEY";//Amplitude API Key

    //启动时上报的设备信息
    String APP_START_APP_VERSION_KEY = "App_Version";
    /**
     * Device_ID and IMEI are separate keys, so the two identifiers land in separate properties
     * even when both are reported.
     */
    String APP_START_DEVICE_ID_KEY = "Device_ID";
    String APP_START_DEVICE_MODEL_KEY = "Device_Model";
    String APP_START_IMEI_KEY = "IMEI";
    String APP_START_SYSTEM_VERSION_KEY = "System_Version";

    //自定义事件
    String EVENT_TIME_CONFIRMBT = "Click_Window_Confirm_Button";//碎片时间弹框首页点击确认
    /**
     * Into_Page and Out_Page form a pair of plain event names. Neither string encodes which page
     * was entered or left; the page-name key and its values are declared further down.
     */
    String EVENT_INTO_PAGE= "Into_Page";//进入页面
    String EVENT_OUT_PAGE = "Out_Page";//退出页面
    String EVENT_CLICK_GIFT = "Click_gift_Button";//点击魅力值入口
    String EVENT_CLICK_RECEIVED = "Click_My_Received";//烟枪页点击收到鲜花
    String EVENT_CLICK_LIKE_BUTTON = "Click_the_Like_button";//点击点赞按钮
    String EVENT_CLICK_SHARE = "Click_Share_Button";//点击分享好友
    String EVENT_CLICK_AUTHDOC = "Click_Doc_Button";//点击认证文档
    String EVENT_CLICK_FAQA = "Click_FAQA_Button";//点击设置FAQA
    String EVENT_FAQA_HISTORY = "Click_FAQA_History_Button";//FAQA历史
    String EVENT_CANCEL_CALL = "Click_Cancel_Pairing";//点击取消配对
    String EVENT_DISABLE_FAQA = "Click_Disable_FAQA";//点击不想接听FAQA
    String EVENT_CLICK_RECHARGE = "Click_Price_Button";//点击充值金额
    String EVENT_CALL_WITH = "Click_Pair_With_Others";//点击重新配对
    String EVENT_CALL_HISTORY = "Click_Pair_History";//点击配对历史
    String EVENT_REAPPLY_AUTH = "Click_Reapply_Button";//点击重新申请按钮
    String EVENT_AUTH_NEXT = "Click_Next_Button";//点击下一步（个人信息录入）
    String EVENT_AUTH_FULL = "Click_becomeFullMember_Button";//点击成为全职
    String EVENT_ENTER_THE_CHANNEL = "Enter_the_channel";//点击添加群聊
    String EVENT_CREATE_CHANNEL = "Create_channel";//创建频道
    String EVENT_LEAVE_CHANNEL = "Leave_channel";//退出频道
    String EVENT_INVITE_FRIEND = "Invite_friend";//邀请好友
    String EVENT_CHOOSE_SHARE = "Choose_Share_Platform";//选择分享平台
    String EVENT_CLICK_RECHARGE_ROOM = "Click_Recharge_Button";//点击充值(充值弹窗)
    String EVENT_RECHARGE_ROOM = "Into_Recharge_Page";//打开充值弹窗
    /**
     * Match_Result is also the value of KEY_MATCH_RESULT, so the same text serves as an event name
     * here and as a property key there.
     */
    String EVENT_MATCH_RESULT = "Match_Result";//匹配结果
    String EVENT_CONTINUE_PAY = "Continue_to_Payment";//继续支付
    String EVENT_WAITING_PAY = "Waiting_Payment_Window";//等待支付弹框
    String EVENT_BACK_PAY_WINDOW = "Keep_Payment_Window";//返回继续支付弹框
    String EVENT_PAY_RECORD = "Click_Record";//充值记录
    String EVENT_READ_MSG = "Read_Msg";//查看限时消息
    /**
     * The Java name says WITHDRAW but the recorded string is Click_Cash_Exchange. When tracing
     * recorded data back to code, search for the string rather than the field name.
     */
    String EVENT_WITHDRAW = "Click_Cash_Exchange";//提现，兑换
    String EVENT_CONFIRM_WITHDRAW = "Click_Confirm_Cash_Exchange";//确认兑换
    String EVENT_CLICK_PAY = "Click_Payment_Button";//点击支付
    String EVENT_OPEN_FAQA = "Open_FAQA";//打开FAQA弹窗
    String EVENT_SHIELD = "Shield";//打开备注弹窗
    /**
     * Open_microphone and Close_microphone reappear as VALUE_OPEN_MICROPHONE and
     * VALUE_CLOSE_MICROPHONE. An equality check on the raw string cannot tell the event name from
     * the property value.
     */
    String EVENT_OPEN_MICROPHONE = "Open_microphone";//打开麦克风
    String EVENT_CLOSE_MICROPHONE = "Close_microphone";//关闭麦克风
    String EVENT_NOTICE_CLICK_PLAY = "Notice_Click_Play";//点击公众号播放消息
    String EVENT_MATCH_CAR = "Click_Match_CarFriends";//匹配车友群
    String EVENT_MATCH_CITY = "Click_Match_SameCity";//匹配同城
    String EVENT_ONETOONE_CREATE_CALL = "OneToOne_Create_Call";//1v1请求
    String EVENT_ONETOONE_CONNECT_CALL = "OneToOne_Connect_Call";//1v1
    String EVENT_MATCH_RANDOM = "Click_Match_Random";//匹配随机
    String EVENT_HOME_CALL = "Click_Home_Anchor";//点击首页主播
    String EVENT_REMATCH = "Click_ReMatch";//重新匹配
    String EVENT_DETAINMENT_WINDOW = "Into_Detainment_Page";//进入挽留页
    String EVENT_CONFLICT_MACHINE = "Conflict_machine";//被挤断
    String EVENT_HANGUP_CALL= "HangUp_The_Call";//挂断
    String EVENT_PHONE_BACK= "Click_PhoneLoginPage_Back";//返回
    String EVENT_AUTOPHONE_BACK= "Click_AutoPhoneLoginPage_Back";//自动登录返回
    String EVENT_GET_VERIFYCODE= "Click_Get_VerifyCode";//获取验证码
    String EVENT_BINDPHONE_BACK= "Click_ConnectPhonePage_Back";//返回
    String EVENT_VERIFYCODE_NEXT = "Click_VerifyCode_Next";//下一步
    String EVENT_REGISTER_SUCCESS = "Signin_Success";//注册成功
    String EVENT_TRANSFER_CHANNEL = "Transfer_channel";//转移频道
    String EVENT_DISABLE_PAIR = "DisablePair";//配对时关闭配对
    String EVENT_KEEP_ENABLE_PAIR = "KeepEnablePair";//配对时关闭配对弹窗选择取消
    String EVENT_LOCATION = "ClickRegisterNextButton";//定位首页下一步
    String EVENT_CLICK_ORDERSETTING= "Click_MyOrderSetting";//我的-接单设置
    String EVENT_SWITCH_ORDERMODE= "SwitchOrderMode";//首页切换接单模式
    String EVENT_PROFILE_NEXT = "Click_Fill_Profile_Next";//填写资料下一步(只受到为空的影响)
    String EVENT_RICH = "Click_Rich_List";//土豪榜
    String EVENT_POPULAR = "Click_Popular_List";//人气榜
    String EVENT_HOME_GROUPTAB = "Click_GroupChatTab";//首页-群聊
    String EVENT_CALLTIME = "Click_Call_Time";//通话时长
    String EVENT_MORE_ONLINE_NUMBER = "Click_More_Online_Number_Button";//更多在线人数
    String EVENT_CLICK_BANNER = "Click_HomeBanner";//点击banner
    /**
     * The ampersand is a literal character of the event name itself.
     */
    String EVENT_CLICK_FQ = "Click_F&Q";//点击常见问题
    String EVENT_BILL = "Click_My_Bill";//账单点击
    String EVENT_CLICK_EVALUATE = "Click_Evaluate_Button";//点击评价按钮
    String EVENT_CLICK_REPORT = "Click_Report";//点击举报按钮
    String EVENT_CLICK_ANSWERCARD = "Click_AnswerCard";//点击答题卡
    String EVENT_OPEN_REDPACK = "Open_Red_Envelope";//打开或关闭红包
    String EVENT_CLOSE_REDPACK = "Click_CloseWindow";//点击关闭按钮
    String EVENT_WAIT_BACK = "Click_Pairing_Back";//配对中返回按钮
    String EVENT_SENDMSG = "SendTextMsg";//发送消息
    String EVENT_CONSUME_RECORD = "ConsumeRecord";//消费记录
    String EVENT_CLICK_RECORD_PAIR_AUDIO = "ClickRecordPairAudio";//点击录制音频
    String EVENT_CLICK_RECORD_COMPLETE = "ClickRecordComplete";//点击录制音频完成
    String EVENT_CLICK_SAYHI_BUTTON = "Click_the_SayHi_button";//点击打招呼
    String EVENT_CLICK_PAIR = "Click_Pair_Button";//点击配对(海报)
    String EVENT_CLICK_REPLY = "Click_Reply";//点击回复(海报)
    String EVENT_CLICK_GIFT_AVATAR = "Click_Microhome_Gift_Button";//点击微圈礼物
    String EVENT_OUT_CALLPAGE = "Out_CallPage";//退出语音聊天
    String EVENT_CLICK_ADULT = "Click_Adult_Button";//点击小于18岁
    String EVENT_CLICK_COVERT = "Click_Covert_Button";//官网注册推广码
    String EVENT_CLICK_HEART = "Click_Heart_Button";//天气爱心
    String EVENT_CLICK_DIAMOND = "Click_My_diamond";//我的游戏币
    String EVENT_BACK_DIAMOND = "Back_to_My_diamond";//我的游戏币返回
    String EVENT_CLICK_WALLET = "Click_My_wallet";//我的钱包
    String EVENT_CLICK_GIVE = "Click_Give_Button";//配对中礼物
    String EVENT_PAIR_TO_CONNECT = "PairToConnect";//配对进行中到连接
    String EVENT_ROOM_BACKGROUND = "Out_GroupChatPage";//群频道画面滑至背景
    /**
     * Hear_Reply is also the value of VALUE_HEAR_REPLY, so the same text is used both as an event
     * name and as a value.
     */
    String EVENT_HEAR_REPLY = "Hear_Reply";//听语音回复
    String EVENT_CLICK_THE_BUTTON1 = "Click_the_button1";
    String EVENT_CLICK_THE_BUTTON2 = "Click_the_button2";
    // Key参数
    String KEY_PAGENAME = "PageName";//页面名称
    String KEY_PAGENAME_NEARBY = "Nearby";//附近
    String KEY_PAGENAME_MSGPUBLISHED = "MsgPublished";//已发布的配对海报
    String KEY_PAGENAME_MSGCREATE = "MsgCreate";//配对海报编辑页
    String KEY_PAGENAME_MSGBOARD = "MsgBoard";//配对海报榜单
    String KEY_PAGENAME_MAINPAGE = "MainPage";//主页
    String KEY_PAGENAME_SELFPAGE = "SelfPage";//个人页
    String KEY_PAGENAME_ROOMPAGE = "RoomPage";//频道页
    String KEY_PAGENAME_BACKGROUND = "Background";//频道背景
    String KEY_PAGENAME_NOTICEPAGE = "NoticePage";//收到消息页
    /**
     * The KEY_LOCATION_ fields below hold location strings. KEY_LOCATION_CREATE_CHANNEL equals
     * EVENT_CREATE_CHANNEL, since both are Create_channel.
     */
    String KEY_LOCATION = "Location";//位置
    String KEY_LOCATION_POP_UPS = "Pop_ups";//打开创建频道弹窗
    String KEY_LOCATION_SHARE_CARD = "Share_card";//点击分享卡片
    String KEY_LOCATION_SYSTEM_INFORMATION = "System_Information";//点击系统消息
    String KEY_LOCATION_HAVE_JOINED = "Have_joined";//已经加入过的频道点击进入
    String KEY_LOCATION_FRIEND_IS_PLAYING = "Friend_is_playing";//好友在玩的游戏点击
    String KEY_LOCATION_CREATE_CHANNEL = "Create_channel";//点击创建频道
    String KEY_LATITUDE = "Latitude";//纬度
    String KEY_LONGITUDE = "Longitude";//经度
    String KEY_PAYMENT_TYPE = "Payment_Type";//支付类型（支付宝，微信，苹果）
    String KEY_PAYMENT_RESULT = "Payment_Result";//支付结果
    String KEY_GOODSID = "GoodsID";//商品ID
    /**
     * The Java name says AMOUNT while the recorded key is Diamond_Balance; KEY_TIME_AMOUNT
     * likewise records Acompany_Time_Balance.
     */
    String KEY_DIAMOND_AMOUNT = "Diamond_Balance";//游戏币余额
    String KEY_TIME_AMOUNT = "Acompany_Time_Balance";//陪伴时长余额
    String KEY_GIFTID = "Gift_ID";//礼物ID
    String KEY_GIFTCOUNT = "Gift_Count";//礼物数量
    String KEY_MICRO_NUMBER = "Open_microphone_Number";//打开麦克风次数
    String KEY_MSG_NUMBER = "Send_TextMsg_Number";//发送消息条数
    String KEY_ONLINE_TIME = "OnlineTime";//在线时长
    String KEY_INCEPT_USERID = "Incept_User_ID";//接听者ID（发请求的用户ID）
    String KEY_WORD_NUMBER = "Text_Word_Number";//聊天内容字数
    String KEY_CONVERSATION_TIME = "Conversation_Time";//当次交谈时间
    String KEY_CALLTIME = "Current_Call_Time";//当前通话时长
    String KEY_CLICK_RULE = "Click_Rule";//点击当前配对规则
    String KEY_TIME = "Time";//时间
    String KEY_TYPE = "Type";//类型
    String KEY_OPTION = "Option";//选项
    String KEY_KEYWORDS = "Keywords";//关键词
    String KEY_QUESTIONID = "Question_ID";//FAQA 的问题ID，问题内容
    String KEY_ANSWER_DURATION = "AnswerMsgDuration";//回答语音时长
    String KEY_IS_FIRST = "Is_First_Time";//是否第一次
    String KEY_SOURCE = "Source";//配对页面入口的来源
    /**
     * App, Home and Mini are the source strings grouped under KEY_SOURCE. String matching is
     * case-sensitive, so Home and home would count as different sources.
     */
    String KEY_SOURCE_APP = "App";
    String KEY_SOURCE_HOME = "Home";
    String KEY_SOURCE_MINI = "Mini";
    String KEY_REASON = "Reason";//反馈内容（如：原因）
    String KEY_PAIR_GREETING_RECORD_TIME = "PairGreetingsRecordTime";//配对中录制音频的时长
    String KEY_GREETINGSRECORD_TIME = "GreetingsRecordTime";//录制音频的时长
    /**
     * KEY_CALL_WAITTIME and KEY_CALLWAIT_TIME both hold CallWaitTime, so a property written
     * through either constant ends up under one name. Changing only one of the two would split
     * that data into two properties.
     */
    String KEY_CALL_WAITTIME = "CallWaitTime";//等待时长
    String KEY_CALLWAIT_TIME = "CallWaitTime";//等待时长
    String KEY_WAITNUMBER = "Wating_People_Number";//等待人数
    String KEY_TEMPLATEID = "TemplateID";//模板ID
    String KEY_USER1ID = "User1ID";//对方用户ID
    String KEY_USER2ID = "User2ID";//自己用户ID
    String KEY_CHOOSE_TYPE = "ChooseType";//（海报）选择公开或私密
    String KEY_CHANNELID = "ChannelID";//频道ID(海报）
    String KEY_MSGID = "MsgID";//消息ID(海报）
    String KEY_ACTION = "Action";//通话 接受/拒绝（accpet/refuse）/挂断（stop）
    String KEY_USERID = "UserID";//个人主页头像点击自己的uid
    /**
     * Kicked_out, Switch, Close and Open are reason strings. Close is also the value of
     * VALUE_CLOSE.
     */
    String KEY_REASON_KICKED_OUT = "Kicked_out";//被踢的原因
    String KEY_REASON_SWITCH = "Switch";
    String KEY_REASON_CLOSE = "Close";
    String KEY_REASON_OPEN = "Open";
    String KEY_GIFT_MARK = "Gift_Mark_Status";//打赏奖励
    String KEY_USER_SCENE_STATUS = "UserSceneStatus";//用户活动场景触发情况统计
    String KEY_DEVICE_BRAND = "Device_Brand";//设备品牌

    String KEY_REGISTER_TYPE = "Signin_Type";//注册类型（微信/QQ/手机）
    String KEY_PLATFORM = "Platform_Type";//平台类型（微信好友/微信朋友圈/qq好友/qq空间/链接）
    String KEY_ISFINISHED = "IsFinished";//是否完成
    String KEY_ONLINE_NUMBER = "Online_Number";//在线人数
    String KEY_EVALUATE_RESULT = "Evaluate_Result";//评价结果
    String KEY_SEX = "Sex";//性别
    String KEY_MATCH_TYPE = "Match_Type";//匹配类型
    String KEY_MATCH_RESULT = "Match_Result";//匹配结果
    String KEY_IDENTITYTYPE = "IdentityType";//配对时用户的身份
    String KEY_MICTYPE = "MicType";//配对时话筒开启的方式
    /**
     * The Java names read UERID while the strings read UserID in full. Callers must use the field
     * names exactly as declared.
     */
    String KEY_INITIATIVECALL_UERID = "InitiativeCallUserID";//发起者id
    String KEY_PASSIVECALL_UERID = "PassiveCallUserID";//被发起者id
    String KEY_DISPLAY_TIME = "Display_Time";//备注的显示时间
    String KEY_STATUS_TYPE = "Status_Type";//倾诉者状态
    String KEY_BUTTON_TYPE = "ButtonType";//限时消息的内容按钮
    String KEY_SOURCE_EMPTY_STATE = "Empty_state";//空状态
    String KEY_ANCHORID = "AnchorID";//头像点开的主播ID（聊天页点击头像为顾客ID）
    String KEY_PAIRUSERID = "PairUserID";//配对用户ID
    String KEY_BANNERID = "BannerID";//bannerID
    /**
     * VALUE_ fields from here on hold property values rather than keys. VALUE_WX through
     * VALUE_LINK spell out the share targets listed in the Platform_Type comment above.
     */
    String VALUE_WX = "Wechat_Friends";//微信好友
    String VALUE_WXLINE = "Wechat_Moments";//朋友圈
    String VALUE_QZONE = "QZone";//QQ空间
    String VALUE_QQ = "QQ_Friends";//QQ好友
    String VALUE_LINK = "Copy_Links";//链接
    /**
     * Match_SameCity, Match_CarFriends and Match_Random drop the Click_ prefix used by
     * EVENT_MATCH_CITY, EVENT_MATCH_CAR and EVENT_MATCH_RANDOM. As a result, a value and its
     * related event name never compare equal.
     */
    String VALUE_CITY = "Match_SameCity";//同城匹配
    String VALUE_CAR = "Match_CarFriends";//车友匹配
    String VALUE_RANDOM = "Match_Random";//匹配随机
    String VALUE_CLOSE_MICROPHONE = "Close_microphone";//电话忙线被挤断，关闭话筒，匹配到下一个人后自动开启
    /**
     * PhoneOnline, EarphoneOnline and ForceEarphoneOnline share the same note but are three
     * distinct strings, so each one is recorded as its own value.
     */
    String VALUE_PHONE_ONLINE = "PhoneOnline";//上线
    String VALUE_NETWORK = "Network_Disconnect";//网络断开
    String VALUE_EARPHONE_ONLINE = "EarphoneOnline";//上线

    String VALUE_FORCE_EARPHONE_ONLINE = "ForceEarphoneOnline";//上线
    String VALUE_AUCHOR_NOHAVE = "Anchor_Not_Enough";//主播不足
    String VALUE_ENABLE_PAIR = "Enable_Pair";//打开配对
    String VALUE_DISABLE_PAIR = "Disable_Pair";//关闭配对
    String VALUE_CLICK = "Click";//点击(openId已授权，添加好友)
    String VALUE_DISPALY = "Display";//添加好友按钮展示
    /**
     * Accept, TouchAccept and VoiceAccept are three distinct values.
     */
    String VALUE_ACCEPT = "Accept";//Accept;//自定义链接接通
    String VALUE_TOUCH_ACCEPT = "TouchAccept";//点击接听
    String VALUE_VOICE_ACCEPT = "VoiceAccept";//语音接听
    String VALUE_AGREE = "Agree";//Agree;
    String VALUE_EXIT = "Exit";//Exit;
    /**
     * cancel and confirm are lowercase while the neighbouring values are capitalised. Comparisons
     * are case-sensitive, so these must be matched exactly as spelled.
     */
    String VALUE_CANCEL = "cancel";//cancel;
    String VALUE_CONFIRM = "confirm";//confirm;
    String VALUE_SUCCESS = "Success";//Success;
    String VALUE_FAILURE = "Failure";//Failure;
    String VALUE_MSG_BOARD = "MsgBoard";//配对海报榜单
    String VALUE_MSG_PUBLISHED = "MsgPublished";//已发布的配对海报
    String VALUE_MSG_CREATE = "MsgCreate";//配对海报编辑页
    String VALUE_NEARBY = "Nearby";//附近
    String VALUE_GOOD = "Good";//达人/体验良好
    String VALUE_TIMEOUT = "Timeout";//超时
    String VALUE_BAD = "Bad";//等闲之辈/体验欠佳
    String VALUE_CLOSE = "Close";//关闭
    String VALUE_OPEN_MICROPHONE = "Open_microphone";//打开麦克风
    String VALUE_WECHAT = "Wechat";//微信支付
    String VALUE_PHONE = "Phone";//手机认证
    String VALUE_USUALLY = "Usually";//经常使用
    String VALUE_OTHER = "Other";//其他

    /**
     * Click_Back, Click_X and Click_Sure carry the Click_ prefix even though they are declared as
     * values rather than event names.
     */
    String VALUE_BACK = "Click_Back";
    String VALUE_X = "Click_X";
    String VALUE_SURE = "Click_Sure";
    String VALUE_ONEPHONE = "OnekeyPhone";//一键登录
    String VALUE_YES = "Yes";//yes
    String VALUE_NO = "No";//no
    String VALUE_REFUSE = "Refuse";//主页跳过配对页
    String VALUE_ON_CHANNEL = "On_Channel";//频道已有人
    String VALUE_INTERRUPT = "Interrupt";
    String VALUE_MANUELIGNORE = "ManuelIgnore";
    String VALUE_SWIPEIGNORE = "SwipeIgnore";
    String VALUE_DISAPPEAR = "Disappear";
    String VALUE_HEAR_REPLY = "Hear_Reply";//听语音回复
    String VALUE_IMG = "Save_Picture";//保存图片
    String VALUE_ALIPAY = "Alipay";//支付宝支付
    String VALUE_NOSOUND = "NoSound";//无语音,自动播放失败
    /**
     * Background is the same string as KEY_PAGENAME_BACKGROUND.
     */
    String VALUE_BACKGROUND = "Background";//看新消息为后台显示
    String VALUE_FRONTGROUND = "Frontground";//看新消息为前台显示
    String VALUE_IDENTITYTYPE_GROUP = "isGroupOwner";//群主
    String VALUE_IDENTITYTYPE_LISTENER = "isListener";//听者
    String VALUE_INTHE_CALL = "In_The_Call";//通话中

    /**
     * These two values mirror the Initiative/Passive naming of KEY_INITIATIVECALL_UERID and
     * KEY_PASSIVECALL_UERID. Each is its own distinct string.
     */
    String VALUE_INITIAIVE_CALL_USERSTOP = "InitiativeCallUserStop";
    String VALUE_PASSIVE_CALL_USERSTOP = "PassiveCallUserStop";

}
