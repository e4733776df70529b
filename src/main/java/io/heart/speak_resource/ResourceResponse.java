package io.heart.speak_resource;

import java.util.Map;

/**
 * Answer of user/common/getConfig: resource names mapped to URLs or plain values.
 */
public class ResourceResponse {
    public int resultCode;
    public String msg;
    public Map<String, String> data;

    public int getResultCode() {
        return resultCode;
    }

    public Map<String, String> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ResourceResponse{resultCode=" + resultCode + ", msg=" + msg + ", data=" + data + "}";
    }
}
