// Stand-in for the Geetest support helper (not served by any registry here): reads a colour like
// androidx ContextCompat does.
package com.geetest.common.support;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
