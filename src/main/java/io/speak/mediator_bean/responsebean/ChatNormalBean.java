/*
 * Empty type with no fields or methods; it carries no data of its own.
 */
package io.speak.mediator_bean.responsebean;

public class ChatNormalBean {
}
