/*
 * Splits IMBoxBean entries into two LinkedLists, enableList and invalidList, held by reference
 * with no checks, so either stays null until set.
 */
package io.speak.mediator_bean.responsebean;

import java.util.LinkedList;

public class QuestionListBean {
    public LinkedList<IMBoxBean> enableList;
    public LinkedList<IMBoxBean> invalidList;

    public LinkedList<IMBoxBean> getEnableList() {
        return enableList;
    }

    public LinkedList<IMBoxBean> getInvalidList() {
        return invalidList;
    }

    public void setEnableList(LinkedList<IMBoxBean> enableList) {
        this.enableList = enableList;
    }

    public void setInvalidList(LinkedList<IMBoxBean> invalidList) {
        this.invalidList = invalidList;
    }
}
