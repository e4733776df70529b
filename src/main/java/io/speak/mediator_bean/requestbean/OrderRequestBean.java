package io.speak.mediator_bean.requestbean;

/**
 * Creates an order for goodsId; num is the quantity.
 */
public class OrderRequestBean {

    public String goodsId;
    public int num;

    public OrderRequestBean(String goodsId, int num) {
        this.goodsId = goodsId;
        this.num = num;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getNum() {
        return num;
    }
}
