package io.heart.config.http.exception;

/**
 * Raised when the server rejects the session (see TokenAuthenticator); the message is the
 * server's, possibly empty.
 */
public class DataRuntimeException extends RuntimeException {

    public DataRuntimeException(String message) {
        super(message);
    }
}
