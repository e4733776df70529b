/*
 * Reports a payment click through DataPointUtils, forces HeartAmplitude's instance to upload, and
 * checks that the test server received a Click_Payment_Button event whose properties carry the
 * user id and the payment type.
 */
package io.heart.track;

import static org.junit.Assert.assertEquals;

import com.fenvenix.modulemain.AppTest;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * Events tracked from the screens reach the stand-in server's analytics endpoint (the host setting).
 */
public class DataTrackHelperTest extends AppTest {

    @Test
    public void trackedEventsAreUploadedToTheConfiguredHost() {
        DataPointUtils.reportPay("u42", true);
        HeartAmplitude.getInstance(DataTrackHelper.instaceName).uploadEvents();

        // Other events may arrive too, so the event is found by its type, not taken by position.
        waitUntil("the event uploaded", () -> server.platform.events.stream()
                .anyMatch(e -> "Click_Payment_Button".equals(e.get("event_type").getAsString())));
        JsonObject event = server.platform.events.stream()
                .filter(e -> "Click_Payment_Button".equals(e.get("event_type").getAsString())).findFirst().get();
        JsonObject properties = event.getAsJsonObject("event_properties");
        assertEquals("u42", properties.get("UserID").getAsString());
        assertEquals("Wechat", properties.get("Payment_Type").getAsString());
    }
}
