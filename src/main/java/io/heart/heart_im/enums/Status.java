/*
 * Lists three status constants, SUCCESS, ERROR and LOADING, with no fields or behaviour.
 */
package io.heart.heart_im.enums;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING;
}
