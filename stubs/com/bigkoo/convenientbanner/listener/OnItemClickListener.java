// Stand-in for ConvenientBanner (not served by any registry here): page click callback.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
