// Stand-in for the Agora RTC SDK (its served build is native and cannot run on the JVM): the
// constants the app and this stand-in use.
package io.agora.rtc;

public class Constants {
    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
    public static final int USER_OFFLINE_QUIT = 0;
    public static final int USER_OFFLINE_BECOME_AUDIENCE = 2;
}
