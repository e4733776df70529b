package com.fenvenix.modulemain.manager;

/**
 * Empty class with no fields or methods.
 */
public class SpeakAudioManager {
}
