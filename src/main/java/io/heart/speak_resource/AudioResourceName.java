package io.heart.speak_resource;

/**
 * 通话页的声音
 */
public interface AudioResourceName {

    //发送礼物
     String AUDIO_SPEAK_REWARD = "soundReward";

    //等待视频
     String AUDIO_SPEAK_WAITING = "soundCallWaiting";

    //匹配成功
     String AUDIO_SPEAK_MATCHSUCCESS = "soundWaiting";

    //新消息
     String AUDIO_SPEAK_NEW = "speak_new";

    //挂断按钮
     String AUDIO_SPEAK_HANGUP = "soundHangUp ";

    //新花样视频打招呼
     String AUDIO_SPEAK_GREETING = "soundNewGreeting ";

    //踩
     String AUDIO_SPEAK_DOWN = "speak_down";

    //上线
     String AUDIO_SPEAK_ONLINE = "speak_online";

    //声音引导
     String AUDIO_SPEAK_GREETINGTIP = "soundGreetingTip";

    //匹配提示音
     String AUDIO_SPEAK_MATCHBEEP = "soundMatchBeep";

    //对方断开通话
     String AUDIO_SPEAK_DISCONNECT = "soundOtherDisconnected";

    //接听声音
     String AUDIO_SPEAK_ACCPET = "soundAccpetGuide";

    //点赞
     String AUDIO_SPEAK_ZAN = "speak_zan";

    //打招呼
     String AUDIO_SPEAK_HI = "speak_hi";

    //赞
     String AUDIO_SPEAK_UP = "speak_up";
}
