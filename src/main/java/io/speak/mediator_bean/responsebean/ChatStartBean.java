package io.speak.mediator_bean.responsebean;

/**
 * Body of the room "heart" IM message. No caller fills one in yet, so it carries no fields.
 */
public class ChatStartBean {
}
