/*
 * Describes a gift sent between two users. It holds the sender and recipient as UserInfoBean, the
 * GiftBean sent, and the count num, which defaults to 0 when never set.
 */
package io.speak.mediator_bean.responsebean;

public class ChatGiftBean {

    public UserInfoBean fromUser;
    public GiftBean giftBean;
    public int num;
    public UserInfoBean toUser;

    public UserInfoBean getFromUser() {
        return fromUser;
    }

    public GiftBean getGiftBean() {
        return giftBean;
    }

    public int getNum() {
        return num;
    }

    public UserInfoBean getToUser() {
        return toUser;
    }

    public void setFromUser(UserInfoBean fromUser) {
        this.fromUser = fromUser;
    }

    public void setGiftBean(GiftBean giftBean) {
        this.giftBean = giftBean;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setToUser(UserInfoBean toUser) {
        this.toUser = toUser;
    }
}
