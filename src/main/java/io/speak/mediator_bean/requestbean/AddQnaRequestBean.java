/*
 * Request body for adding a question-and-answer entry. It holds the question id, the answer text,
 * the question text and a list of picture strings, with getters and setters for each field. The
 * constructor and setters store values without validation.
 */
package io.speak.mediator_bean.requestbean;

import java.util.ArrayList;

/**
 * 添加问答
 */
public class AddQnaRequestBean {

    /**
     * questionId : 问题ID
     * answerContent : 回答内容
     * questionContent : 问题内容
     * questionPicList : 问题图片
     */

    public String questionId;
    public String answerContent;
    public String questionContent;
    /**
     * The list is kept by reference, so any later change the caller makes to the same ArrayList
     * shows in this bean.
     */
    public ArrayList<String> questionPicList;

    /**
     * The parameters follow the field order: question id, answer, question text, then pictures.
     */
    public AddQnaRequestBean(String questionId, String answerContent, String questionContent, ArrayList<String> questionPicList) {
        this.questionId = questionId;
        this.answerContent = answerContent;
        this.questionContent = questionContent;
        this.questionPicList = questionPicList;
    }


    public String getAnswerContent() {
        return answerContent;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public String getQuestionId() {
        return questionId;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through the getter change the bean.
     */
    public ArrayList<String> getQuestionPicList() {
        return questionPicList;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionPicList(ArrayList<String> questionPicList) {
        this.questionPicList = questionPicList;
    }
}
