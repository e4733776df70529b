// Stand-in for the support library's AppBarLayout, which SmartRefreshLayout's classes still name
// (the build moves them to AndroidX, but this type has no AndroidX class in the build): without it
// SmartRefreshLayout fails to link when it is attached. No layout of the app holds an AppBarLayout,
// so SmartRefreshLayout's check for one inside a CoordinatorLayout only needs the type to exist.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }
}
