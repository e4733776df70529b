/*
 * Request body carrying a single phone number string.
 */
package io.speak.mediator_bean.requestbean;

public class PhoneRequestBean {

    public String phone;

    public PhoneRequestBean(String phone) {
        this.phone = phone;
    }
}
