/*
 * Reports whether a WeChat account is bound, together with its wxName. When they are not supplied,
 * bindWeChat defaults to false and wxName to null.
 */
package io.speak.mediator_bean.responsebean;

public class WXAccountBindBean {
    public boolean bindWeChat;
    public String wxName;

    public String getWxName() {
        return wxName;
    }

    public boolean isBindWeChat() {
        return bindWeChat;
    }

    public void setBindWeChat(boolean bindWeChat) {
        this.bindWeChat = bindWeChat;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }
}
