/*
 * Holds one mutable process-wide flag that switches page reveal animations on or off.
 */
package com.fenvenix.modulemain.anim;

/**
 * 页面揭示动画总开关
 */
public class AnimationConstants {
    public static boolean ENABLE_ANIMATION = true;
}
