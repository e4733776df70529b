package com.fenvenix.modulemain;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.heart.kit.utils.NoDoubleClickListener;



import org.robolectric.shadows.ShadowToast;

/**
 * Helpers shared by the wallet, pay and certification tests.
 */
public abstract class WalletAppTest extends AppTest {

    /** A user's tap: screens drop a second tap within a second on the same listener, a user waits. */
    protected static void tap(View view) {
        View.OnClickListener l = shadowOf(view).getOnClickListener();
        if (l instanceof NoDoubleClickListener) {
            ((NoDoubleClickListener) l).lastClickTime = Long.MIN_VALUE / 4;
        }
        view.performClick();
        idle();
    }

    protected static void tapRow(RecyclerView list, int position) {
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The dialog shown last (dialogs are shown with tag "dialog"). */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        idle();
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (!type.isInstance(f)) {
            throw new AssertionError("expected " + type.getSimpleName() + ", shown: " + f);
        }
        return (T) f;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(android.widget.TextView view) {
        return view.getText().toString();
    }
}
