/*
 * Models a question detail: the question, its answer if there is one, and a flag saying whether
 * answering is allowed. Two nested static classes give the shapes of the question and the answer,
 * and each points to a UserInfoBean for its author. The outer bean only links them and holds no
 * logic.
 */
package io.speak.mediator_bean.responsebean;

import java.util.ArrayList;

public class QuestionDetailBean {

    /**
     * answer and question are null until set, and canAnswer defaults to false.
     */
    public AnswerBean answer;
    public boolean canAnswer;
    public QuestionBean question;

    public AnswerBean getAnswer() {
        return answer;
    }

    public QuestionBean getQuestion() {
        return question;
    }

    public boolean isCanAnswer() {
        return canAnswer;
    }

    public void setAnswer(AnswerBean answer) {
        this.answer = answer;
    }

    public void setCanAnswer(boolean canAnswer) {
        this.canAnswer = canAnswer;
    }

    public void setQuestion(QuestionBean question) {
        this.question = question;
    }

    /**
     * AnswerBean holds an answer's text, id, creation time string and author. Because it is
     * static, it can be created without an enclosing QuestionDetailBean.
     */
    public static class AnswerBean {

        public String details;
        public String id;
        public String createTime;
        public UserInfoBean user;

        public String getCreateTime() {
            return createTime;
        }

        public String getDetails() {
            return details;
        }

        public String getId() {
            return id;
        }

        public UserInfoBean getUser() {
            return user;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUser(UserInfoBean user) {
            this.user = user;
        }
    }

    /**
     * QuestionBean holds the question text, id, author, a starTag string, a list of picture paths,
     * an int target and an answered flag. It is also static, so it needs no outer instance.
     */
    public static class QuestionBean  {

        public String details;
        /**
         * answerStatus defaults to false and is read through isAnswerStatus, following the boolean
         * getter naming convention.
         */
        public boolean answerStatus;
        public String id;
        public UserInfoBean user;
        public String starTag;
        /**
         * picPath is held by reference: getPicPath returns the same ArrayList, so edits made
         * through it change this bean.
         */
        public ArrayList<String> picPath;
        public int target;

        public String getDetails() {
            return details;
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

        public int getTarget() {
            return target;
        }

        public UserInfoBean getUser() {
            return user;
        }

        public boolean isAnswerStatus() {
            return answerStatus;
        }

        public void setAnswerStatus(boolean answerStatus) {
            this.answerStatus = answerStatus;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPicPath(ArrayList<String> picPath) {
            this.picPath = picPath;
        }

        public void setStarTag(String starTag) {
            this.starTag = starTag;
        }

        public void setTarget(int target) {
            this.target = target;
        }

        public void setUser(UserInfoBean user) {
            this.user = user;
        }
    }
}
