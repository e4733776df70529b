package io.speak.mediator_bean.requestbean;

/**
 * Body of the third-party login and bind requests. No caller fills one in yet, so it carries no
 * fields.
 */
public class LoginThirdRequestBean {
}
