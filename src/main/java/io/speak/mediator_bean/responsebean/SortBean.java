package io.speak.mediator_bean.responsebean;

/**
 * Place in the match queue, shown as text.
 */
public class SortBean {

    public String sort;

    public String getSort() {
        return sort;
    }
}
