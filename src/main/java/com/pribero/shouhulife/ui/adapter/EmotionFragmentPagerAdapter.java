/*
 * Serves a given list of fragments to a ViewPager by position, one page per fragment.
 */
package com.pribero.shouhulife.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the chat's emoji panel, one fragment per emoji set.
 */
public class EmotionFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public EmotionFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so getItem, which would fail on null, is never asked
        // for a page.
        return mFragments == null ? 0 : mFragments.size();
    }
}
