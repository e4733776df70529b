// Stand-in for the JPush SDK (not served by any registry here): a notification message.
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationId;
    /** The extras JSON sent with the notification. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", notificationExtras='" + notificationExtras + "'}";
    }
}
