package io.speak.mediator_bean.responsebean;

/**
 * One step of a withdrawal. status "1" means paid out and "-1" refused, with the reason in
 * processMsg.
 */
public class WithdrawBean {

    public String tradeId;
    public String result;
    public String operateTime;
    public String status;
    public String processMsg;

    public String getTradeId() {
        return tradeId;
    }

    public String getResult() {
        return result;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getStatus() {
        return status;
    }

    public String getProcessMsg() {
        return processMsg;
    }
}
