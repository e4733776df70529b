package io.speak.mediator_bean.requestbean;

/**
 * Body of the text check request. No caller builds one yet, so it carries no fields.
 */
public class CheckTextRequestBean {
}
