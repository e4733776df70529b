/*
 * Holds an end date, a member count and a total cash amount, all kept as strings. Callers must
 * parse them before any date or number work; unset fields stay null.
 */
package io.speak.mediator_bean.responsebean;

public class BonusBean {

    public String endDate;
    public String memberCount;
    public String totalCash;

    public String getEndDate() {
        return endDate;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public String getTotalCash() {
        return totalCash;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash;
    }
}
