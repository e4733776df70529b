/*
 * Request body naming an id (a record id or a channel id), an action string and the list of target
 * user ids, with getters and setters for each field.
 */
package io.speak.mediator_bean.requestbean;

import java.util.ArrayList;

public class InviteRequestBean {

    /**
     * id ：id或者channelId
     * action : 操作类型
     * targetUsers : 目标用户id
     */

    public String id;
    public String action;
    /**
     * Stored by reference; the caller's ArrayList and this field are the same object.
     */
    public ArrayList<String> targetUsers;

    public InviteRequestBean(String id, String action, ArrayList<String> targetUsers) {
        this.id = id;
        this.action = action;
        this.targetUsers = targetUsers;
    }

    public String getAction() {
        return action;
    }

    public String getId() {
        return id;
    }

    public ArrayList<String> getTargetUsers() {
        return targetUsers;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTargetUsers(ArrayList<String> targetUsers) {
        this.targetUsers = targetUsers;
    }
}
