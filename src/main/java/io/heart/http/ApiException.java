package io.heart.http;

/**
 * A failure the server reported on purpose, with its own code and a message meant for the user.
 */
public class ApiException extends RuntimeException {

    public int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
