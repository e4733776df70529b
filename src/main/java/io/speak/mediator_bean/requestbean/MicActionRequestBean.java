/*
 * Request body for switching the microphone on a topic.
 */
package io.speak.mediator_bean.requestbean;

public class MicActionRequestBean {

    /**
     * id : 话题ID
     * action : 开麦、关麦 0/1
     */

    public String id;
    public int action;

    public MicActionRequestBean(String id, boolean action) {
        this.id = id;
        // The boolean becomes an int: true stores 1, false stores 0.
        this.action = action ? 1: 0;
    }

    public String getId() {
        return id;
    }

    public int isAction() {
        return action;
    }


}
