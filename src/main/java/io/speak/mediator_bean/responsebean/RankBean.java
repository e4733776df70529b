/*
 * Holds one ranking row: a UserInfoBean, that user's int rank and an int totalPrice. All three are
 * plain public fields with matching getters and setters.
 */
package io.speak.mediator_bean.responsebean;

public class RankBean {

    public int totalPrice;
    public UserInfoBean user;
    public int rank;

    public int getRank() {
        return rank;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

}
