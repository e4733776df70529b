/*
 * Wraps a single IMBoxBean reference, stored as given by the constructor and replaceable through
 * the setter or the public field.
 */
package com.fenvenix.modulemain.event;

import io.speak.mediator_bean.responsebean.IMBoxBean;

public class IMBoxEvent {

    public IMBoxBean boxBean;

    public IMBoxEvent(IMBoxBean boxBean) {
        this.boxBean = boxBean;
    }

    public IMBoxBean getBoxBean() {
        return boxBean;
    }

    public void setBoxBean(IMBoxBean boxBean) {
        this.boxBean = boxBean;
    }
}
