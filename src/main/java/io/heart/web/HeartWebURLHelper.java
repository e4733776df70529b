package io.heart.web;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import io.heart.kit.utils.SystemUtil;

/**
 * Adds the client's version and platform to a page URL, as the app's API calls send them
 * (version=<versionName>&plat=1). A "#/route" fragment stays at the end.
 */
public class HeartWebURLHelper {

    public static String getURLFormat(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("version", SystemUtil.getApkVersionName(context))
                .appendQueryParameter("plat", "1")
                .build().toString();
    }
}
