/*
 * Request body with a chat purpose string and an int flag for whether a charge confirmation prompt
 * is needed.
 */
package io.speak.mediator_bean.requestbean;

public class PurposeRequestBean {

    /**
     * purpose : 聊天目的
     * paidConfirm：是否需要扣费确认提示
     */

    public String purpose;
    public int paidConfirm;

    public PurposeRequestBean(String purpose, int paidConfirm) {
        this.purpose = purpose;
        this.paidConfirm = paidConfirm;
    }
}
