/*
 * Pairs wxName with an openid. The constructor takes wxName first and openid second, the reverse
 * of the field order, so swapped arguments would be stored in the wrong fields without any error.
 */
package io.speak.mediator_bean.responsebean;

public class WXAccountBean {
    public String openid;
    public String wxName;

    public WXAccountBean(String wxName, String openid) {
        this.wxName = wxName;
        this.openid = openid;
    }

    public String getOpenid() {
        return openid;
    }

    public String getWxName() {
        return wxName;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }
}
