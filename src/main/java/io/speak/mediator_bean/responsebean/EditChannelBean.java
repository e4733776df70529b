package io.speak.mediator_bean.responsebean;

/**
 * Payload of a channel edit. Callers only look at the result code, so it carries no fields.
 */
public class EditChannelBean {
}
