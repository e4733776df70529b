/*
 * Collects device identification values into one object: device type, uuid, brand, first IMEI,
 * Android id and MAC address. It also holds a device token. The constructor fills the first six
 * fields but leaves deviceToken null, so the token only carries a value once setDeviceToken has
 * run. Fields are public and also exposed through getters and setters.
 */
package io.speak.mediator_bean.responsebean;

/**
 * 设备信息注册 实体类
 */
public class DeviceRegisterBean {
    public String deviceType;
    public String deviceUuid;
    public String deviceBrand;
    /**
     * Only one IMEI slot exists, named imei1; there is no second IMEI field.
     */
    public String imei1;
    public String android_id;
    public String mac;
    public String deviceToken;

    /**
     * Assigns the six parameters to fields of the same names. There is no no-argument constructor,
     * so every instance starts from these six values, which may themselves be null or empty.
     */
    public DeviceRegisterBean(String deviceType, String deviceUuid, String deviceBrand, String imei1, String android_id, String mac) {
        this.deviceType = deviceType;
        this.deviceUuid = deviceUuid;
        this.deviceBrand = deviceBrand;
        this.imei1 = imei1;
        this.android_id = android_id;
        this.mac = mac;
    }

    public String getAndroid_id() {
        return android_id;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public String getImei1() {
        return imei1;
    }

    public String getMac() {
        return mac;
    }

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public void setImei1(String imei1) {
        this.imei1 = imei1;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
