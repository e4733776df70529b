/*
 * Unchecked exception that carries a numeric code and two payload objects beside its message.
 * HttpExceptionHandler copies the code and prefers extra_data over extra when copying a payload.
 */
package io.heart.config.http.exception;

public class ExtraApiException extends RuntimeException {
    public int code;
    public Object extra;
    public Object extra_data;

    /**
     * Leaves code at 0 and both payloads null until the setters are called.
     */
    public ExtraApiException() {
    }

    public int getCode() {
        return code;
    }

    public Object getExtra() {
        return extra;
    }

    public Object getExtra_data() {
        return extra_data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setExtra_data(Object extra_data) {
        this.extra_data = extra_data;
    }

    public ExtraApiException(String message) {
        super(message);
    }

    public ExtraApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public ExtraApiException(Throwable cause) {
        super(cause);
    }
}
