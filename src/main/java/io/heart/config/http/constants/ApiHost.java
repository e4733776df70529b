/*
 * Holds the account host URL, resolved once through HostSetting.apply when the class initializes.
 */
package io.heart.config.http.constants;

public class ApiHost {
    public static String HOST = HostSetting.apply("https://account.example/");

}
