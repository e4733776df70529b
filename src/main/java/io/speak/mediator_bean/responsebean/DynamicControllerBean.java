/*
 * Pairs an integer result code with a map of ControllerBean entries keyed by string. It only
 * offers getters and setters, with no parceling or validation.
 */
package io.speak.mediator_bean.responsebean;

import java.util.Map;

public class DynamicControllerBean {


    public int resultCode;
    /**
     * Held by reference: setData stores the caller's map itself, not a copy.
     */
    public Map<String,ControllerBean> data;

    /**
     * @return data
     */
    public Map<String, ControllerBean> getData() {
        return data;
    }

    /**
     * @return resultCode
     */
    public int getResultCode() {
        return resultCode;
    }

    /**
     * @param data 要设置的 data
     */
    public void setData(Map<String, ControllerBean> data) {
        this.data = data;
    }

    /**
     * @param resultCode 要设置的 resultCode
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }


}
