package io.speak.mediator_bean.responsebean;

/**
 * WeChat mini-program share card for a room invite. type is the mini-program type (0 release,
 * 1 test, 2 preview); userName is the mini-program's original id.
 */
public class WXInviteBean {

    public String webPageUrl;
    public int type;
    public String userName;
    public String path;
    public String title;
    public String description;

    public String getWebPageUrl() {
        return webPageUrl;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
