/*
 * Holds a single integer sound type with its getter and setter.
 */
package io.speak.mediator_bean.responsebean;

public class ImSoundBean {

    public int soundtype;

    public int getSoundtype() {
        return soundtype;
    }

    public void setSoundtype(int soundtype) {
        this.soundtype = soundtype;
    }
}
