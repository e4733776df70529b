package io.heart.upload;

/**
 * An upload the server refused or answered with a body that could not be read.
 */
public class UploadException extends Exception {
    public UploadException(String message) {
        super(message);
    }
}
