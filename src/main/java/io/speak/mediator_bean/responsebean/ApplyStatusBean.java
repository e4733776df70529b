/*
 * Holds a status reply made of a message, a string status and two float rates, normalRate and
 * rate. Unset floats read as 0.0 and unset strings as null; nothing here checks the rates' range.
 */
package io.speak.mediator_bean.responsebean;

public class ApplyStatusBean {

    public String msg;
    public float normalRate;
    public float rate;
    /**
     * Status is a string here, unlike the int status sent in StatusRequestBean, so the two cannot
     * be compared without converting one side.
     */
    public String status;

    public String getMsg() {
        return msg;
    }

    public float getNormalRate() {
        return normalRate;
    }

    public float getRate() {
        return rate;
    }

    public String getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNormalRate(float normalRate) {
        this.normalRate = normalRate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
