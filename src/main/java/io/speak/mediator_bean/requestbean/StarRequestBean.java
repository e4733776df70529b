/*
 * Request body pairing a session id with an int star rating; nothing checks the rating's range.
 */
package io.speak.mediator_bean.requestbean;

/**
 * {
 * "sessionId" : "话题ID",
 * "star": 评多少星
 * }
 */
public class StarRequestBean {

    public String sessionId;
    public int star;

    public StarRequestBean(String sessionId, int star) {
        this.sessionId = sessionId;
        this.star = star;
    }
}
