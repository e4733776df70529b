package io.heart.http;

/**
 * What observers receive when a request fails: a code, a message fit for showing to the user and
 * optional extra data from the server. The original failure stays available as the cause.
 */
public class HttpException extends Exception {

    public int code;
    public String message;
    public Object extraData;

    public HttpException(Throwable cause) {
        super(cause);
        this.message = cause == null ? null : cause.getMessage();
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getExtraData() {
        return extraData;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }
}
