/*
 * Declares a class with no fields or methods beyond the default constructor.
 */
package com.fenvenix.modulemain.dialog;

public class MatchLinkDialog {
}
