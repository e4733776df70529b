/*
 * Pages a fixed list of prebuilt RecyclerViews in a ViewPager, one per page. Each view itself
 * serves as its page key.
 */
package com.fenvenix.modulemain.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GiftVPAdapter extends PagerAdapter {

    public List<RecyclerView> views;

    public GiftVPAdapter(List<RecyclerView> views) {
        super();
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added, so the page can be added again when it
        // returns.
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        if (views != null) {
            return views.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returning the view itself makes isViewFromObject a plain identity check.
        container.addView(views.get(position),0);
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
