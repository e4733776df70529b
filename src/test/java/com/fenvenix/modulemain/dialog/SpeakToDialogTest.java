/*
 * Shows the top waveform dialog over its activity and drags its BottomToTopFinishLayout with
 * synthetic touch events. A 30-pixel upward drag must leave the panel in place and the dialog
 * still attached under the tag "dialog". A drag to near the top must slide the panel up by its
 * full height and remove the dialog.
 */
package com.fenvenix.modulemain.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.fenvenix.modulemain.ImAppTest;
import com.fenvenix.modulemain.activity.SpeakToActivity;
import com.fenvenix.modulemain.views.BottomToTopFinishLayout;

import org.junit.Test;

/**
 * The top waveform panel closes when dragged up far enough and springs back otherwise.
 */
public class SpeakToDialogTest extends ImAppTest {

    /**
     * Sends down, a midway move, the final move and up, all at x 100 and sharing the down time t.
     * The moves are 200 ms apart, which gives the gesture a measurable upward speed.
     */
    private static void drag(BottomToTopFinishLayout layout, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, 100, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void aShortDragSpringsBackAndALongOneClosesThePanel() {
        signIn("13800000001", "我");
        SpeakToActivity host = launch(SpeakToActivity.class);
        SpeakToDialog dialog = SpeakToDialog.newInstance();
        dialog.show(host.getSupportFragmentManager());
        idle();
        BottomToTopFinishLayout panel = dialog.binding.finishlayout;
        // Height is read after idle() so layout has run. Both drags start 10 pixels above the
        // panel's bottom edge.
        int height = panel.getHeight();

        drag(panel, height - 10, height - 40);
        settle("the spring back", () -> panel.getTranslationY() == 0);
        assertSame(dialog, host.getSupportFragmentManager().findFragmentByTag("dialog"));

        drag(panel, height - 10, 10);
        settle("the panel closed", () -> host.getSupportFragmentManager().findFragmentByTag("dialog") == null);
        // Closing moves the panel up by exactly its height before the dialog is removed.
        assertEquals(-height, (int) panel.getTranslationY());
        assertNull(dialog.getDialog());
    }
}
