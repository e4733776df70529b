/*
 * Holds two top entries, hotTop and richTop. Each is a nested static class that pairs a
 * UserInfoBean with an int totalPrice. The two nested classes have identical fields but are
 * separate types, so one cannot be assigned where the other is expected.
 */
package io.speak.mediator_bean.responsebean;

public class TopRankBean {


    /**
     * Either entry stays null when no value was set.
     */
    public HotTopBean hotTop;
    public RichTopBean richTop;

    public HotTopBean getHotTop() {
        return hotTop;
    }

    public RichTopBean getRichTop() {
        return richTop;
    }

    public void setHotTop(HotTopBean hotTop) {
        this.hotTop = hotTop;
    }

    public void setRichTop(RichTopBean richTop) {
        this.richTop = richTop;
    }

    public static class HotTopBean {

        public int totalPrice;
        public UserInfoBean user;

        public int getTotalPrice() {
            return totalPrice;
        }

        public UserInfoBean getUser() {
            return user;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUser(UserInfoBean user) {
            this.user = user;
        }
    }

    public static class RichTopBean {

        public int totalPrice;
        public UserInfoBean user;

        public int getTotalPrice() {
            return totalPrice;
        }

        public UserInfoBean getUser() {
            return user;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUser(UserInfoBean user) {
            this.user = user;
        }
    }
}
