/*
 * Gives the prepare, start and end callbacks empty bodies, so subclasses override only the ones
 * they need.
 */
package com.fenvenix.modulemain.anim;

/**
 * 空实现，按需覆写
 */
public abstract class AbsAnimationListener implements OnAnimationListener {
    @Override
    public void onAnimationPrepare() {
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationEnd() {
    }
}
