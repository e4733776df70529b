package io.heart.repair;

/**
 * Answer of v1/crash/check: data is true when the server wants the crash log.
 */
public class CrashResponse {
    public boolean data;

    public boolean isData() {
        return data;
    }
}
