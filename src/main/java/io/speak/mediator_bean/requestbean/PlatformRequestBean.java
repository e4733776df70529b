/*
 * Request body carrying one platform id string, stored under the snake_case field name
 * device_platform.
 */
package io.speak.mediator_bean.requestbean;

public class PlatformRequestBean {

    /**
     * device_platform: 平台ID
     */

    public String device_platform;

    public PlatformRequestBean(String device_platform) {
        this.device_platform = device_platform;
    }



}
