/*
 * Holds the outcome of a text check: the filtered text and a risk level. Both are null until set,
 * and the risk level is a free string with no values defined here.
 */
package io.speak.mediator_bean.responsebean;

public class CheckTextBean {

    public String filteredText;
    public String riskLevel;

    public String getFilteredText() {
        return filteredText;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setFilteredText(String filteredText) {
        this.filteredText = filteredText;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }
}
