/*
 * Request body carrying a single order id string.
 */
package io.speak.mediator_bean.requestbean;

/**
 * 订单id 参数请求类。
 */
public class OrderidRequestBean {

    public String orderId;

    public OrderidRequestBean(String orderId) {
        this.orderId = orderId;
    }
}
