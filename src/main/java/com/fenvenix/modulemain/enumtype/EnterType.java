/*
 * Three constant entry kinds, with no fields or behavior.
 */
package com.fenvenix.modulemain.enumtype;

public enum EnterType {
    ENTERFIRST,
    ENTEREXIST,
    ENTERROOM
    ;

    EnterType() {
    }
}
