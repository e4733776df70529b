package io.speak.mediator_bean.responsebean;

/**
 * Payload of the phone check. Callers only look at the result code, so it carries no fields.
 */
public class PhoneBean {
}
