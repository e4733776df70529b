/*
 * Holds the state of one room visit: the channel, the match result, the microphone and speaking
 * flags, the queue times, the member list and the gift queue. Fields are public and also reachable
 * through plain getters and setters. clearData resets the per-room values between rooms.
 * getAllMemberList creates the member list on demand, and getOtherUserInfo picks the other party
 * of a match from the current user's type.
 */
package com.fenvenix.modulemain.presenter;

import com.fenvenix.modulemain.enumtype.ChannelType;

import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.ChatGiftBean;
import io.speak.mediator_bean.responsebean.MatchResultBean;
import io.speak.mediator_bean.responsebean.MemberBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;

/**
 * 房间状态/数据管理bean 这个bean就放数据
 */
public class RoomStateBean {
    /**
     * 房间类型
     */
    public ChannelType channelType;
    /**
     * 频道信息
     */
    public ChannelBean channelBean;
    /**
     * 当前人信息
     */
    public UserInfoBean userInfoBean;
    /**
     * match结果
     */
    public MatchResultBean matchResultBean;

    /**
     * 进房间时间
     */
    public long enterTime;
    /**
     * 是否开着麦
     */
    public boolean micStatus;

    /**
     * 是否在说话
     */
    public boolean speakStatus;
    /**
     * 针对群围观是否心动了
     */
    public boolean heartStatus;
    /**
     * 针对首次的IM环信倒计时
     */
    public boolean countDownStatus;

    /**
     * 房间成员列表
     */
    public ArrayList<MemberBean> allMemberList;

    /**
     * 礼物队列
     */
    public ArrayList<ChatGiftBean> giftList = new ArrayList<>();

    /**
     * 排麦开始时间
     */
    public long startTime;
    /**
     * 排麦结束时间
     */
    public long endTime;
    /**
    * 服务器当前时间
     */
    public long serverTime;

    /**
     * userInfoBean and serverTime are kept, so the current user survives a reset. The member list
     * is emptied and set to null, so the next getAllMemberList returns a new list. The gift list
     * is emptied in place, so anyone holding it sees it empty.
     */
    public void clearData() {
        channelBean = null;
        channelType = null;
        enterTime = 0;
        micStatus = false;
        speakStatus = false;
        heartStatus = false;
        countDownStatus = false;
        if (allMemberList != null) {
            allMemberList.clear();
            allMemberList = null;
        }
        if (!giftList.isEmpty()) {
            giftList.clear();
        }
        matchResultBean = null;
        startTime = 0;
        endTime = 0;
    }

    public ArrayList<MemberBean> getAllMemberList() {
        // Creates the list on first use, so callers never get null here, even right after
        // clearData.
        if (allMemberList == null) {
            allMemberList = new ArrayList<>();
        }
        return allMemberList;
    }

    public ChannelBean getChannelBean() {
        return channelBean;
    }

    public ChannelType getChannelType() {
        return channelType;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getEnterTime() {
        return enterTime;
    }

    /**
     * 获取礼物队列
     */
    public ArrayList<ChatGiftBean> getGiftList() {
        return giftList;
    }

    public MatchResultBean getMatchResultBean() {
        return matchResultBean;
    }

    public UserInfoBean getOtherUserInfo() {
        // Needs both userInfoBean and matchResultBean to be set, and matchResultBean is null after
        // clearData. Example: when the current user's type is 1, the host from the match is
        // returned; any other type returns the match's user.
        if (userInfoBean.getType() == 1) {
            return matchResultBean.getHost();
        } else {
            return matchResultBean.getUser();
        }
    }

    public long getServerTime() {
        return serverTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public boolean isCountDownStatus() {
        return countDownStatus;
    }

    public boolean isHeartStatus() {
        return heartStatus;
    }

    public boolean isMicStatus() {
        return micStatus;
    }

    public boolean isSpeakStatus() {
        return speakStatus;
    }

    public void setAllMemberList(ArrayList<MemberBean> allMemberList) {
        this.allMemberList = allMemberList;
    }

    public void setChannelBean(ChannelBean channelBean) {
        this.channelBean = channelBean;
    }

    public void setChannelType(ChannelType channelType) {
        this.channelType = channelType;
    }

    public void setCountDownStatus(boolean countDownStatus) {
        this.countDownStatus = countDownStatus;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEnterTime(long enterTime) {
        this.enterTime = enterTime;
    }

    public void setGiftList(ArrayList<ChatGiftBean> giftList) {
        // Replaces the list object. A caller holding the old list no longer sees changes, and
        // clearData then empties the new list.
        this.giftList = giftList;
    }

    public void setHeartStatus(boolean heartStatus) {
        this.heartStatus = heartStatus;
    }

    public void setMatchResultBean(MatchResultBean matchResultBean) {
        this.matchResultBean = matchResultBean;
    }

    public void setMicStatus(boolean micStatus) {
        this.micStatus = micStatus;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setSpeakStatus(boolean speakStatus) {
        this.speakStatus = speakStatus;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}
