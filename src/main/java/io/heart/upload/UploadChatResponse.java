package io.heart.upload;

/**
 * Upload answer whose data is the key of the stored file.
 */
public class UploadChatResponse extends BaseUploadResponse {
    public String data;

    public String getData() {
        return data;
    }
}
