/*
 * Request body recording one speaking interval on a topic. It holds start and end times as longs
 * plus an int flag derived from a boolean. Values are fixed at construction, since the class has
 * getters only.
 */
package io.speak.mediator_bean.requestbean;

public class MicDurationRequestBean {

    /**
     * id                  :  话题id
     * speakStartTime      :   说话开始时间
     * speakEndTime        :   说话结束时间
     * autoMicAvailable    :   传入true时为0，false时为1
     */

    public String id;
    public long speakStartTime;
    public long speakEndTime;
    public int autoMicAvailable;

    public MicDurationRequestBean(String id, long speakStartTime, long speakEndTime, boolean autoMicAvailable) {
        this.id = id;
        this.speakStartTime = speakStartTime;
        this.speakEndTime = speakEndTime;
        // The mapping is inverted relative to the argument, so callers pass the boolean meaning
        // and never the int.
        this.autoMicAvailable =  autoMicAvailable ? 0 : 1;
    }

    /**
     * Returns the stored int, not the boolean given to the constructor.
     */
    public int getAutoMicAvailable() {
        return autoMicAvailable;
    }

    public String getId() {
        return id;
    }

    public long getSpeakEndTime() {
        return speakEndTime;
    }

    public long getSpeakStartTime() {
        return speakStartTime;
    }


}
