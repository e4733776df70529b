/*
 * Holds an upload reply: an error code, a message and a data object. The URL, file name and host
 * are read from the data object, and each falls back to an empty string when data is absent.
 */
package io.heart.upload;

import java.io.Serializable;

public class UploadResponse implements Serializable {

    public int error_code;
    public String error_message;
    public UploadBean data;

    public int getCode() {
        return error_code;
    }

    public String getMessage() {
        return error_message;
    }

    public UploadBean getData() {
        return data;
    }

    public String getUploadUrl() {
        return getData() != null ? getData().getUrl() : "";
    }

    public String getFileName() {
        return getData() != null ? getData().getFileName() : "";
    }

    public String getUploadHost() {
        return getData()!= null ? getData().getHost() : "";
    }
}
