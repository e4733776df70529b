package io.speak.mediator_bean.responsebean;

/**
 * A question the user published; status 1 is live and can be deleted, 0 is removed.
 */
public class PublishedBean {

    public String id;
    public String content;
    public String createTime;
    public int replyCount;
    public int status;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
