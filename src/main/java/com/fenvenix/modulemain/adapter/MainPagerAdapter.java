/*
 * Supplies the pages of a ViewPager from a fragment list passed in by the caller. The adapter
 * keeps that same list reference, so callers can change the list and then call
 * notifyDataSetChanged. Because getItemPosition always answers POSITION_NONE, every page is
 * rebuilt on a refresh.
 */
package com.fenvenix.modulemain.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class MainPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * This is the caller's list, not a copy. A null list gives zero pages in getCount.
     */
    public ArrayList<Fragment> myFragments;

    public MainPagerAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> list) {
        super(fm);
        this.myFragments = list;
    }

    @Override
    public int getCount() {
        return myFragments == null ? 0 : myFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return myFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the fragment's view id turned into a string, for example "0" when the
        // fragment has no id yet.
        return myFragments != null ? myFragments.get(position).getId() + "" : "";
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager treat every existing page as removed on
        // notifyDataSetChanged, so the fragments are recreated and show the refreshed data.
        return PagerAdapter.POSITION_NONE;  //防止fragment中数据刷新无效。
    }
}
