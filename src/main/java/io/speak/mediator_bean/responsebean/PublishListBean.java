/*
 * Holds one published entry: the author user, text content, creation time, id, recorded content,
 * an int checkRecorder, an optional ReplyBean and a SendStatus. All fields are public and are
 * reached directly or through plain getters and setters.
 */
package io.speak.mediator_bean.responsebean;

public class PublishListBean {
    public UserInfoBean user;
    public int checkRecorder;
    public String content;
    /**
     * creaTime is kept as the raw string; nothing here parses or formats it.
     */
    public String creaTime;
    public String id;
    public String recordContent;
    public ReplyBean reply;
    /**
     * No constructor or initializer sets sendStatus, so it starts as null rather than NORMAL, and
     * readers must handle null.
     */
    public SendStatus sendStatus;

    public int getCheckRecorder() {
        return checkRecorder;
    }

    public String getContent() {
        return content;
    }

    public String getCreaTime() {
        return creaTime;
    }

    public String getId() {
        return id;
    }

    public String getRecordContent() {
        return recordContent;
    }

    public ReplyBean getReply() {
        return reply;
    }

    public SendStatus getSendStatus() {
        return sendStatus;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setCheckRecorder(int checkRecorder) {
        this.checkRecorder = checkRecorder;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreaTime(String creaTime) {
        this.creaTime = creaTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecordContent(String recordContent) {
        this.recordContent = recordContent;
    }

    public void setReply(ReplyBean reply) {
        this.reply = reply;
    }

    public void setSendStatus(SendStatus sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
