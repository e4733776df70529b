/*
 * Pairs a registDate string, stored unparsed, with a boolean status that defaults to false.
 */
package io.speak.mediator_bean.responsebean;

public class RetentionBean {
    public String registDate;
    public boolean status;

    public String getRegistDate() {
        return registDate;
    }

    public boolean isStatus() {
        return status;
    }

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
