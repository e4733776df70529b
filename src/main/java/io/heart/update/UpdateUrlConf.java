/*
 * Builds the update check URL from the configured host, the running app's version name and a fixed
 * platform value of 1.
 */
package io.heart.update;

import android.content.Context;

import com.socks.library.KLog;

import io.heart.config.http.constants.ApiConstant;
import io.heart.kit.utils.SystemUtil;

import java.util.Locale;

public class UpdateUrlConf {

    /**
     * @return 升级url
     */
    public static String getUpdateUrl(Context context) {
        KLog.e("update", "升级接口参数" + SystemUtil.getApkVersionName(context));
        return String.format(Locale.CHINA, "%suser/common/appVersion?version=%s&plat=%d",
                updateUrl, SystemUtil.getApkVersionName(context), 1);
    }

    /**
     * Resolved once, when the class is initialized.
     */
    public static final String updateUrl = ApiConstant.getHostUrl(0);

}
