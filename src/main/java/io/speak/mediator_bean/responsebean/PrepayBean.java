package io.speak.mediator_bean.responsebean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat Pay prepay order, handed unchanged to the WeChat SDK. "package" is a Java keyword, so that
 * field is packageX.
 */
public class PrepayBean {

    public String appid;
    public String partnerid;
    public String prepay_id;
    @SerializedName("package")
    public String packageX;
    public String noncestr;
    public String timestamp;
    public String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
