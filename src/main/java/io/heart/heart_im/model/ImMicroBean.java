/*
 * Holds a single public boolean, isOpenMic, that stays false until setOpenMic changes it.
 */
package io.heart.heart_im.model;

public class ImMicroBean {
    public boolean isOpenMic;

    public boolean isOpenMic() {
        return isOpenMic;
    }

    public void setOpenMic(boolean openMic) {
        isOpenMic = openMic;
    }
}
