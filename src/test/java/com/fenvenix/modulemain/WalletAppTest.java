/*
 * Adds lookups that wallet tests share on top of AppTest: tapping a list row once it is bound,
 * fetching the dialog shown under the "dialog" tag, the latest toast text, and a TextView's text
 * as a String.
 */
package com.fenvenix.modulemain;



import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;




import org.robolectric.shadows.ShadowToast;

/**
 * Helpers shared by the wallet, pay and certification tests.
 */
public abstract class WalletAppTest extends AppTest {


    protected static void tapRow(RecyclerView list, int position) {
        // Rows are bound only after the adapter has data, which can arrive from the network later,
        // so this waits up to 10 s for the row.
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The dialog shown last (dialogs are shown with tag "dialog"). */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        idle();
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        // isInstance is false for null, so a missing dialog fails here too and the message reads
        // "shown: null".
        if (!type.isInstance(f)) {
            throw new AssertionError("expected " + type.getSimpleName() + ", shown: " + f);
        }
        return (T) f;
    }

    protected static String toast() {
        // Null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(android.widget.TextView view) {
        return view.getText().toString();
    }
}
