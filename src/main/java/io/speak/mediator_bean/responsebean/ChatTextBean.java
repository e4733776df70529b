/*
 * Represents one chat-list row. Because it implements MultiItemEntity, a multi-type adapter reads
 * getItemType to pick the row layout. The three constants mark system messages, entry notices and
 * ordinary text. Since getItemType returns type directly, calling setType changes which view the
 * adapter uses for this row.
 */
package io.speak.mediator_bean.responsebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatTextBean implements MultiItemEntity {
    /**
     * Values 1 to 3 are the view types defined here; a type outside them has no matching constant
     * in this class.
     */
    public static final int SYSTEM_MSG = 1;
    public static final int ENTER_MSG = 2;
    public static final int TEXT_MSG = 3;
    public int type;
    public UserInfoBean userInfoBean;
    public String message;

    public ChatTextBean(int type, UserInfoBean userInfoBean, String message) {
        this.type = type;
        this.userInfoBean = userInfoBean;
        this.message = message;
    }
    @Override
    public int getItemType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

}
