/*
 * Drives the app's push receivers by broadcasting push-service intents to the app's own package,
 * then checks what follows. A new-answer push posts a notification whose tap intent resolves to
 * the answer list. Other push types post nothing, and so does any push while push is stopped. An
 * opened notification starts the answer list directly. Every test goes through deliver, which
 * always sends the same title and message and varies only the action and the JSON extra.
 */
package io.heart.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.fenvenix.modulemain.AppTest;
import com.fenvenix.modulemain.activity.QAListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Push messages as the push service hands them to the app's receivers.
 */
public class PushMessageReceiverTest extends AppTest {

    /**
     * The JSON extra of a new-answer push: groupId g7 and questionId q9 are the values the tests
     * expect in the opened intent, where the question id arrives under the key id.
     */
    private static final String NEW_ANSWER = "{\"pushType\":\"NEWANSWER\",\"groupId\":\"g7\",\"questionId\":\"q9\"}";

    /** Delivers a push intent to the manifest's receivers, as the push service does. */
    private static void deliver(String action, String extra) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage keeps the broadcast inside this app, so only its own receivers get it; the
        // title extra is the one the first test reads back from the notification.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.TITLE", "新回答")
                .putExtra("cn.jpush.android.MESSAGE", "你的问题有了新回答")
                .putExtra("cn.jpush.android.EXTRA", extra));
        // Runs the queued work so the receivers have acted before the caller asserts.
        idle();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aNewAnswerPushPostsANotificationThatOpensTheAnswerList() {
        deliver("cn.jpush.android.intent.MESSAGE_RECEIVED", NEW_ANSWER);

        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("新回答", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        // Resolves the saved intent through the package manager instead of reading its component,
        // so the check holds whether the intent is explicit or matched by a filter.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0);
        assertEquals(QAListActivity.class.getName(), target.activityInfo.name);
        assertEquals("g7", open.getStringExtra("groupId"));
        assertEquals("q9", open.getStringExtra("id"));
    }

    @Test
    public void otherPushesAndStoppedPushShowNothing() {
        // A follow push posts nothing, and once push is stopped even a new-answer push posts
        // nothing, so the list is still empty after both deliveries.
        deliver("cn.jpush.android.intent.MESSAGE_RECEIVED", "{\"pushType\":\"NEWFOLLOW\"}");
        PushFactory.stopPush(RuntimeEnvironment.getApplication());
        deliver("cn.jpush.android.intent.MESSAGE_RECEIVED", NEW_ANSWER);
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());

        // Resuming restores handling: the same delivery now posts exactly one notification.
        PushFactory.resumePush(RuntimeEnvironment.getApplication());
        deliver("cn.jpush.android.intent.MESSAGE_RECEIVED", NEW_ANSWER);
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
    }

    @Test
    public void anOpenedNewAnswerNotificationOpensTheQuestion() {
        deliver("cn.jpush.android.intent.NOTIFICATION_OPENED", NEW_ANSWER);

        // The opened action starts the screen itself instead of posting a notification, so the
        // started intent is what gets checked.
        Intent next = nextScreen();
        assertEquals(QAListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g7", next.getStringExtra("groupId"));
        assertEquals("q9", next.getStringExtra("id"));
    }
}
