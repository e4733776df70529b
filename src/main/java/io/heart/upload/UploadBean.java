package io.heart.upload;

import java.io.Serializable;

/**
 * The data part of an UploadResponse: where the uploaded file now lives.
 */
public class UploadBean implements Serializable {
    public String url;
    public String fileName;
    public String host;

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getHost() {
        return host;
    }
}
