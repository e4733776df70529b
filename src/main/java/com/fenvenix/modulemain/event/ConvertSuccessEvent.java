/*
 * Holds no fields, so an instance conveys nothing beyond its type.
 */
package com.fenvenix.modulemain.event;

public class ConvertSuccessEvent {
    public ConvertSuccessEvent() {

    }
}
