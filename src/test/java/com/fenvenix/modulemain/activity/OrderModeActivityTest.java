/*
 * Checks order mode: the switch reveals the options, saving needs at least one order type, and the
 * chosen times and repeat are saved to the server and shown again on the next open. click resets
 * the listener's last click time and idles, so clicks can follow each other at once; pick sets
 * hour and minute on the latest time picker dialog and confirms it. open waits until the server's
 * settings are applied before the test touches the screen. The floating-window permission, set
 * through ShadowSettings, decides whether the switch opens the options or asks for the permission
 * first.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;

import com.fenvenix.modulemain.AppTest;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.dialog.NormalDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/**
 * Order mode: switched on with a type, times and repeat, saved to the server and read back; the
 * floating-window permission comes first.
 */
public class OrderModeActivityTest extends AppTest {

    private static void click(OrderModeActivity order, View view) {
        // Zeroed before each click so clicks made in quick succession are all accepted.
        order.listener.lastClickTime = 0;
        view.performClick();
        idle();
    }

    private static void collect(View view, List<NumberPicker> into) {
        // Walks the view tree depth first, adding number pickers in layout order.
        if (view instanceof NumberPicker) {
            into.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Picks hour and minute in the time picker the screen opened and confirms. */
    private static void pick(int hour, int minute) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        // The first wheel found is set as the hour and the second as the minute.
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Opens the screen and waits for the server's settings to be shown. */
    private OrderModeActivity open() {
        OrderModeActivity order = launch(OrderModeActivity.class);
        // Settings count as shown once either repeat option has the selected colour, which happens
        // only after the server's answer is applied.
        int selected = ContextCompat.getColor(order, R.color._EE7711);
        waitUntil("the settings shown", () -> order.binding.tvNever.getCurrentTextColor() == selected
                || order.binding.tvEveryday.getCurrentTextColor() == selected);
        return order;
    }

    @Test
    public void orderModeSavesItsTimesAndReadsThemBack() {
        signIn("13900000301", "Ann");
        ShadowSettings.setCanDrawOverlays(true);
        OrderModeActivity order = open();
        // Order mode starts off, so the option panel is hidden.
        assertEquals(View.GONE, order.binding.clOpen.getVisibility());

        click(order, order.binding.swOrder);
        assertEquals(View.VISIBLE, order.binding.clOpen.getVisibility());
        click(order, order.binding.tvSave);
        // Saving with no order type chosen is refused with this toast.
        assertEquals("请至少选择一个接单类型", ShadowToast.getTextOfLatestToast());

        click(order, order.binding.tvChat);
        click(order, order.binding.tvCity);
        click(order, order.binding.tvTimeStart);
        pick(22, 30);
        click(order, order.binding.tvTimeEnd);
        pick(2, 0);
        // An end time of 02:00, earlier than the 22:30 start, shows the next-day marker.
        assertEquals(View.VISIBLE, order.binding.tvNextday.getVisibility());
        click(order, order.binding.tvEveryday);
        click(order, order.binding.tvSave);
        // A successful save closes the screen.
        waitUntil("the settings saved", order::isFinishing);

        OrderModeActivity again = open();
        waitUntil("the settings read back", () -> "22:30".equals(again.binding.tvTimeStart.getText().toString()));
        assertEquals("02:00", again.binding.tvTimeEnd.getText().toString());
        assertEquals(View.VISIBLE, again.binding.clOpen.getVisibility());
        assertEquals(View.VISIBLE, again.binding.tvNextday.getVisibility());
        // Chat and city were chosen and car was not, and the every-day option reads back as
        // repeatType 1.
        assertTrue(again.openChat && again.openCity && !again.openCar);
        assertEquals(1, again.repeatType);

        // Switching off saves straight away and closes the screen without a save tap.
        click(again, again.binding.swOrder);
        waitUntil("switching off saved at once", again::isFinishing);
        OrderModeActivity third = open();
        waitUntil("read back off", () -> "22:30".equals(third.binding.tvTimeStart.getText().toString()));
        // The times are kept on the server, but with the mode off the panel stays hidden.
        assertEquals(View.GONE, third.binding.clOpen.getVisibility());
    }

    @Test
    public void withoutTheFloatingWindowPermissionItIsAskedForFirst() {
        signIn("13900000302", "Bob");
        ShadowSettings.setCanDrawOverlays(false);
        OrderModeActivity order = open();
        click(order, order.binding.swOrder);
        // Uses the match test's helper to find the shown permission dialog.
        NormalDialog ask = MatchActivityTest.dialog(order, NormalDialog.class);
        assertEquals("开启悬浮窗权限可实时接受接单状态", ask.content);
        ask.binding.tvCommit.performClick();
        idle();

        ShadowActivity.IntentForResult settings = shadowOf(order).getNextStartedActivityForResult();
        // Confirming starts the overlay permission settings for a result, and the options stay
        // hidden until that result arrives.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.getAction());
        assertEquals(View.GONE, order.binding.clOpen.getVisibility());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(order).receiveResult(settings.intent, Activity.RESULT_OK, null);
        idle();
        // The result arrives with the permission now granted, so the screen opens the options.
        assertEquals(View.VISIBLE, order.binding.clOpen.getVisibility());
    }
}
