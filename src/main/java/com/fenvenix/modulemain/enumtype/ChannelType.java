/*
 * Three constant channel kinds, with no fields or behavior.
 */
package com.fenvenix.modulemain.enumtype;

public enum ChannelType {
    GROUPCHAT,
    SINGLECHAT,
    ORDERMODE
    ;

    ChannelType() {
    }
}
