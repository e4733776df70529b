/*
 * Carries a single rule notice string, null until set, through the public field or its accessors.
 */
package io.speak.mediator_bean.responsebean;

public class ConfigBean {

    public String ruleNotice;

    public String getRuleNotice() {
        return ruleNotice;
    }

    public void setRuleNotice(String ruleNotice) {
        this.ruleNotice = ruleNotice;
    }
}
