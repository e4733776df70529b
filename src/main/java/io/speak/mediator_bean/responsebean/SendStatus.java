/*
 * Lists the three send states: NORMAL, RECORDERING and SENDING.
 */
package io.speak.mediator_bean.responsebean;

public enum SendStatus {
   NORMAL,
    RECORDERING,
    SENDING,
}
