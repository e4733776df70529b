// Stand-in for ConvenientBanner (not served by any registry here): makes the page holders.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    /** Wraps a page view inflated from getLayoutId(). */
    Holder createHolder(View itemView);

    int getLayoutId();
}
