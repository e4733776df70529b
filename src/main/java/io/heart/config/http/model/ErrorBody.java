/*
 * Error payload with a message, a numeric code and two free-form extra values; the constructor
 * sets only the message.
 */
package io.heart.config.http.model;

public class ErrorBody {
    /**
     * 错误信息
     **/
    public String error_message;

    /**
     * 错误码
     */
    public int error_code;
    /**
     * 错误码的附加信息
     */
    public Object extra;

    /**
     * 错误码的附加数据
     */
    public Object extra_data;

    public int test;


    public ErrorBody(String error_message) {
        this.error_message = error_message;
    }

    /**
     * Stays 0 until setErrorCode is called, since the constructor sets only the message.
     */
    public int getErrorCode() {
        return error_code;
    }

    public String getErrorMessage() {
        return error_message;
    }

    /**
     * There is no setter for extra, so it changes only through the public field.
     */
    public Object getExtra() {
        return extra;
    }

    public Object getExtraData() {
        return extra_data;
    }

    public void setErrorCode(int error_code) {
        this.error_code = error_code;
    }

    public void setErrorMessage(String error_message) {
        this.error_message = error_message;
    }

    public void setExtraData(Object extra_data) {
        this.extra_data = extra_data;
    }

}
