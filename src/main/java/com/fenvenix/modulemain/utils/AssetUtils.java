/*
 * Loads the bundled display font from application assets, creating a new Typeface on every call.
 */
package com.fenvenix.modulemain.utils;

import android.graphics.Typeface;

import io.heart.kit.origin.BaseApp;

public class AssetUtils {

    public static Typeface getFontTF() {
        return Typeface.createFromAsset(BaseApp.getInstance().getAssets(), "fonts/din_black.otf");
    }
}
