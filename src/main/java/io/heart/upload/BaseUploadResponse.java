/*
 * Carries a server result code, kept as a string, and a message.
 */
package io.heart.upload;

public class BaseUploadResponse {
    public String resultCode;
    public String msg;

    public String getMsg() {
        return msg;
    }

    public int getResultCode() {
        try {
            return Integer.parseInt(resultCode);
        } catch (NumberFormatException e) {

        }
        // A null or non-numeric code falls through to -100.
        return -100;
    }
}
