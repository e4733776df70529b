package io.speak.mediator_bean.responsebean;

import java.util.List;

/**
 * The label choices offered when tagging a channel.
 */
public class LabelListBean {

    public List<String> job;
    public List<String> hobby;

    public List<String> getJob() {
        return job;
    }

    public List<String> getHobby() {
        return hobby;
    }
}
