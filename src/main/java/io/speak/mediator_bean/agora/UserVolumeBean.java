package io.speak.mediator_bean.agora;

/**
 * One speaker row's wave state: the row index in the list and the time (ms) the speaker went
 * quiet, 0 while no stop is pending.
 */
public class UserVolumeBean {

    public int index;
    public long time;

    public UserVolumeBean(int index, long time) {
        this.index = index;
        this.time = time;
    }

    public int getIndex() {
        return index;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
