/*
 * Mutable holder for a question text and two paired resources, each given as a url and a path. All
 * five are public strings with matching getters and setters, and none is checked for null.
 */
package com.fenvenix.modulemain.event;

public class QuestionEvent {

    public String question;
    public String urlOne;
    public String urlTwo;
    public String pathOne;
    public String pathTwo;

    /**
     * Parameter order differs from field order: both paths come before both urls, so callers
     * passing positional strings must keep the paths first.
     */
    public QuestionEvent(String question, String pathOne, String pathTwo, String urlOne, String urlTwo) {
        this.question = question;
        this.pathOne = pathOne;
        this.pathTwo = pathTwo;
        this.urlOne = urlOne;
        this.urlTwo = urlTwo;
    }

    public String getPathOne() {
        return pathOne;
    }

    public String getPathTwo() {
        return pathTwo;
    }

    public String getQuestion() {
        return question;
    }

    public String getUrlOne() {
        return urlOne;
    }

    public String getUrlTwo() {
        return urlTwo;
    }

    public void setPathOne(String pathOne) {
        this.pathOne = pathOne;
    }

    public void setPathTwo(String pathTwo) {
        this.pathTwo = pathTwo;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setUrlOne(String urlOne) {
        this.urlOne = urlOne;
    }

    public void setUrlTwo(String urlTwo) {
        this.urlTwo = urlTwo;
    }
}
