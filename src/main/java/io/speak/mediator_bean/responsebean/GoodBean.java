package io.speak.mediator_bean.responsebean;

/**
 * A store item: num diamonds (or minutes of chat time) for amount cents, or for point diamonds
 * when it is bought with diamonds. activity is set while a discount runs.
 */
public class GoodBean {

    public String goodsId;
    public int num;
    public int amount;
    public int point;
    public ActivityBean activity;

    public String getGoodsId() {
        return goodsId;
    }

    public int getNum() {
        return num;
    }

    public int getAmount() {
        return amount;
    }

    public int getPoint() {
        return point;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    /**
     * Running discount; original_amount is the price in cents before it.
     */
    public static class ActivityBean {
        public int original_amount;

        public int getOriginal_amount() {
            return original_amount;
        }
    }
}
