/*
 * A lazily created singleton that holds a shared member list and supports lookup, add, remove and
 * role updates on it. updateList installs the list; before that, the methods that check for null
 * do nothing or return 0 or null. A successful lookup moves the member to the front, which changes
 * what getFiveUserList returns.
 */
package com.fenvenix.modulemain.manager;

import android.text.TextUtils;

import io.speak.mediator_bean.responsebean.MemberBean;

import java.util.Iterator;
import java.util.LinkedList;

public class UserListManager {

    private LinkedList<MemberBean> memberBeans;
    private static UserListManager listManager;

    public static UserListManager getInstance() {
        if (listManager == null) {
            synchronized (UserListManager.class) {
                if (listManager == null) {
                    listManager = new UserListManager();
                }
            }
        }
        return listManager;
    }

    public void updateList(LinkedList<MemberBean> list) {
        // The passed list itself is kept, not copied, so later edits made here are visible to the
        // caller.
        this.memberBeans = list;
    }

    public int getTotalMember() {
        if (memberBeans == null) {
            return 0;
        }
        return memberBeans.size();
    }

    public MemberBean qureyUserFromList(String userId) {
        MemberBean me = null;
        if (memberBeans != null && !TextUtils.isEmpty(userId)) {
            // The scan does not stop at a match, so if several members share the id, the last one
            // found is chosen.
            for (MemberBean bean : memberBeans) {
                if (TextUtils.equals(bean.getUser().getUserId(), userId)) {
                    me = bean;
                }
            }
            // 找到的用户移到列表首位
            if (me != null) {
                memberBeans.remove(me);
                memberBeans.addFirst(me);
            }
        }
        return me;
    }

    public void addUser(MemberBean bean) {
        if (memberBeans == null) {
            return;
        }
        memberBeans.addLast(bean);
    }

    public void removeUser(String userId) {
        if (memberBeans == null) {
            return;
        }
        Iterator<MemberBean> iterator = memberBeans.iterator();
        while (iterator.hasNext()) {
            MemberBean next = iterator.next();
            if (TextUtils.equals(next.getUser().getUserId(), userId)) {
                // Only the first member with a matching id is removed.
                iterator.remove();
                return;
            }
        }
    }

    public void transRoom(String userId) {
        LinkedList<MemberBean> newList = new LinkedList<>();
        // Every member is reset to role 1 first, and then each member whose id matches is set to
        // role 9.
        for (int i = 0; i < memberBeans.size(); i++) {
            memberBeans.get(i).setRole(1);
        }
        for (int i = 0; i < memberBeans.size(); i++) {
            if (TextUtils.equals(memberBeans.get(i).getUser().getUserId(), userId)) {
                memberBeans.get(i).setRole(9);
            }
        }
    }


    /**
     * Always returns six entries: the first five members padded with null, plus a trailing null.
     * With three members that is m0, m1, m2, null, null, null.
     */
    public LinkedList<MemberBean> getFiveUserList() {
        LinkedList<MemberBean> bean = new LinkedList<>();
        for (int i = 0; i < 5; i++) {
            if (memberBeans.size() > i) {
                bean.add(memberBeans.get(i));
            } else {
                bean.add(null);
            }
        }
        bean.add(null);
        return bean;
    }
}
