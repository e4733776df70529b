package common.api.host;

import io.heart.config.http.constants.ApiConstant;

/**
 * Base URL of the crash-report service (v1/crash/check, v1/network/diagnose): the API host.
 */
public class ApiHost {
    public static String getBaseUrl() {
        return ApiConstant.getHostUrl(0);
    }
}
