package io.heart.web;

/**
 * A page's request to open an app screen, sent as JSON through the "android" bridge and posted
 * on EventBus; action is the target, e.g. "heartmusic://main".
 */
public class JumpAction {
    public String action;

    public String getAction() {
        return action;
    }
}
