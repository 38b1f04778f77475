/*
 * Pages a list of fragments, one per tab, through a FragmentPagerAdapter that resumes only the
 * visible page. addData appends fragments and notifies the pager; the adapter offers no way to
 * remove pages.
 */
package com.baidu.arview.sticker.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per sticker category, in the order the tabs were added.
 */
public class StickerFragmentPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private final List<T> mFragments = new ArrayList<>();

    public StickerFragmentPagerAdapter(FragmentManager fm) {
        // Pages that are not current are held at STARTED, so only the visible fragment reaches
        // onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addData(ArrayList<T> fragments) {
        if (fragments != null) {
            mFragments.addAll(fragments);
            notifyDataSetChanged();
        }
    }

    /** The page's fragment, or null outside the pages. */
    public T getFragment(int position) {
        // Checks the bounds itself, unlike getItem, which throws for a position outside the list.
        return position >= 0 && position < mFragments.size() ? mFragments.get(position) : null;
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the stored instance, so each page always gets the fragment that was added for
        // it.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
