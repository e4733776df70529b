package io.speak.mediator_bean.responsebean;

import java.util.List;

/**
 * IM notice that the listed users were taken off the microphone.
 */
public class AgoraCloseMicroBean {

    public List<String> target;

    public List<String> getTarget() {
        return target;
    }
}
