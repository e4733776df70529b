// Stand-in for the design support library's AppBarLayout, which no registry reachable here serves:
// SmartRefreshLayout's coordinator check (DesignUtil) names it, so without the class every refresh
// layout fails when it is attached to a window. The app itself never shows an AppBarLayout.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {

    /** Told how far the bar has scrolled off, as SmartRefreshLayout listens for it. */
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
        listener.onOffsetChanged(this, 0);
    }

    /** The height the bar can scroll away: all of its children. */
    public int getTotalScrollRange() {
        int range = 0;
        for (int i = 0; i < getChildCount(); i++) {
            range += getChildAt(i).getHeight();
        }
        return range;
    }
}
