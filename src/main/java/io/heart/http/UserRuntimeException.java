package io.heart.http;

/**
 * A request rejected because of the user's own input; the message is shown as it is.
 */
public class UserRuntimeException extends RuntimeException {

    public UserRuntimeException(String message) {
        super(message);
    }
}
