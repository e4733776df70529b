/*
 * Holds one chain entry: text details, a list of picture paths, a star tag and its picture, an int
 * target, group and entry ids, and the posting user. Four boolean flags cover answering: whether
 * an answer exists, whether one is allowed, whether a friend answered, and whether the answer was
 * read. Booleans default to false and references to null until set.
 */
package io.speak.mediator_bean.responsebean;

import java.util.ArrayList;

public class ChainBean {

    public boolean answerStatus;
    public boolean canAnswer;
    public String details;
    public boolean friendAnswer;
    public String groupId;
    public String id;
    public boolean readAnswerStatus;
    public String starTag;
    public String starTagPic;
    /**
     * Target is a plain int that nothing here interprets; it reads 0 when unset.
     */
    public int target;
    public UserInfoBean user;
    /**
     * The getter returns and the setter stores this ArrayList by reference. Changing the returned
     * list changes this bean's state, and the field is null until set.
     */
    public ArrayList<String> picPath;

    public String getDetails() {
        return details;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public ArrayList<String> getPicPath() {
        return picPath;
    }

    public String getStarTag() {
        return starTag;
    }

    public String getStarTagPic() {
        return starTagPic;
    }

    public int getTarget() {
        return target;
    }

    public UserInfoBean getUser() {
        return user;
    }

    /**
     * Boolean accessors use is-prefixed names, for example isCanAnswer() for canAnswer, following
     * JavaBean naming.
     */
    public boolean isAnswerStatus() {
        return answerStatus;
    }

    public boolean isCanAnswer() {
        return canAnswer;
    }

    public boolean isFriendAnswer() {
        return friendAnswer;
    }

    public boolean isReadAnswerStatus() {
        return readAnswerStatus;
    }

    public void setAnswerStatus(boolean answerStatus) {
        this.answerStatus = answerStatus;
    }

    public void setCanAnswer(boolean canAnswer) {
        this.canAnswer = canAnswer;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setFriendAnswer(boolean friendAnswer) {
        this.friendAnswer = friendAnswer;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicPath(ArrayList<String> picPath) {
        this.picPath = picPath;
    }

    public void setReadAnswerStatus(boolean readAnswerStatus) {
        this.readAnswerStatus = readAnswerStatus;
    }

    public void setStarTag(String starTag) {
        this.starTag = starTag;
    }

    public void setStarTagPic(String starTagPic) {
        this.starTagPic = starTagPic;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
