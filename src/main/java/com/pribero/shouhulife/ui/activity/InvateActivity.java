/*
 * Shows the invite-reward screen: a ViewPager whose adapter serves a single LinkFragment, plus a
 * back button that finishes the activity. onCreate installs the adapter after super.onCreate.
 * viewPager is the view bound from R.id.viewpager.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.ui.fragments.LinkFragment;

/**
 * 邀请有礼
 */
public class InvateActivity extends BaseActivity {

    @BindView(R.id.tv_link)
    TextView tvLink;
    @BindView(R.id.tv_image)
    TextView tvImage;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @Override
    protected int getContentView() {
        return R.layout.activity_invate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FragmentPagerAdapter calls getItem only when the fragment manager has no fragment for
        // that position yet.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Both branches return a new LinkFragment. With getCount at 1, only position 0 is
                // ever requested.
                if (position == 0){
                    return new LinkFragment();
                }else {
                    return new LinkFragment();
                }
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }
}
