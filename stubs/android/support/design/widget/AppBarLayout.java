// Stand-in for the design-support AppBarLayout, which SmartRefreshLayout's DesignUtil still names after its
// move to AndroidX (the support library does not mix with AndroidX): without the class, DesignUtil cannot load
// and every SmartRefreshLayout fails when it is attached. No layout here holds an AppBarLayout; this one is a
// vertical LinearLayout that tells its offset listeners when its offset changes.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void offsetTopAndBottom(int offset) {
        super.offsetTopAndBottom(offset);
        for (OnOffsetChangedListener l : new ArrayList<>(listeners)) l.onOffsetChanged(this, getTop());
    }
}
