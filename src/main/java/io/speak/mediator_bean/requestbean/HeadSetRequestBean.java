/*
 * Request body reporting headset state as two strings: the device connection status and whether
 * the headset is wireless.
 */
package io.speak.mediator_bean.requestbean;

public class HeadSetRequestBean {


    /**
     * deviceStatus：设备连接状态
     * isWireless：是否无线耳机、true/false
     */
    public String deviceStatus;
    /**
     * Kept as a String, such as "true" or "false", rather than a boolean, so callers pass text.
     */
    public String isWireless;

    public HeadSetRequestBean(String deviceStatus, String isWireless) {
        this.deviceStatus = deviceStatus;
        this.isWireless = isWireless;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getIsWireless() {
        return isWireless;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setIsWireless(String isWireless) {
        this.isWireless = isWireless;
    }
}
