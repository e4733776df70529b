/*
 * Callback contract for the prepare, start and end phases of a page reveal animation.
 */
package com.fenvenix.modulemain.anim;

/**
 * 页面揭示动画的阶段回调
 */
public interface OnAnimationListener {
    void onAnimationPrepare();

    void onAnimationStart();

    void onAnimationEnd();
}
