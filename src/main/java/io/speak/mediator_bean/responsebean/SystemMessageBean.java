/*
 * Holds one system notice as the server sends it, with its id, title, text and creation time all
 * kept as strings and read through plain getters.
 */
package io.speak.mediator_bean.responsebean;

/**
 * One system notice.
 */
public class SystemMessageBean {

    public String id;
    public String title;
    public String content;
    public String createTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
