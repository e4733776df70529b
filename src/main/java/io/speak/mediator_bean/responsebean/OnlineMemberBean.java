/*
 * Groups online members into two ordered LinkedLists of MemberBean, speakers and audiences, both
 * supplied by the constructor or by the setters.
 */
package io.speak.mediator_bean.responsebean;

import java.util.LinkedList;

public class OnlineMemberBean {
    public LinkedList<MemberBean> speakers;
    public LinkedList<MemberBean> audiences;

    /**
     * Stores the given lists by reference without copying or null checks, so later edits by the
     * caller show up here.
     */
    public OnlineMemberBean(LinkedList<MemberBean> speakers, LinkedList<MemberBean> audiences) {
        this.speakers = speakers;
        this.audiences = audiences;
    }

    public LinkedList<MemberBean> getAudiences() {
        return audiences;
    }

    public LinkedList<MemberBean> getSpeakers() {
        return speakers;
    }

    public void setAudiences(LinkedList<MemberBean> audiences) {
        this.audiences = audiences;
    }

    public void setSpeakers(LinkedList<MemberBean> speakers) {
        this.speakers = speakers;
    }
}
