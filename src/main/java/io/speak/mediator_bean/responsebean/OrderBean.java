/*
 * Carries one order's details: trade time, total fee, state, goods name, quantity and order id.
 * All six are public fields with plain getters and setters.
 */
package io.speak.mediator_bean.responsebean;

public class OrderBean {

    public String tradeTime;
    public int totalFee;
    public int state;
    public String goodsName;
    public int num;
    public String orderId;



    /**
     * Only orderId is set here; the other fields keep Java defaults (null for strings, 0 for ints)
     * until their setters run.
     */
    public OrderBean(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getNum() {
        return num;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getState() {
        return state;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }
}
