/*
 * Shows winners for today, the month and the year as three swipeable tabs. onCreate binds the
 * pager and the tab layout, sets CustomTabAdapter and ties the tabs to the pager. Each page is a
 * separate fragment created by the adapter.
 */
package com.belrivex.modules.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.custom.ClassesTabLayout;
import com.belrivex.modules.fragments.WinnersMonthFragment;
import com.belrivex.modules.fragments.WinnersTodayFragment;
import com.belrivex.modules.fragments.WinnersYearFragment;

/**
 * Winners: day, month and year tabs in a ViewPager, linked to the tab layout as CallFragment does it.
 */
public class WinnersActivity extends BaseActivity {

    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    ClassesTabLayout mClassesTabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winners);
        ButterKnife.bind(this);
        setToolbar(findViewById(R.id.toolbar));

        // A limit of 2 keeps two pages on each side of the current one alive, so with three pages
        // none is destroyed while swiping.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new CustomTabAdapter(getSupportFragmentManager()));
        // setupWithViewPager builds the tabs from getPageTitle, so the titles must stay in the
        // same order as getItem.
        mClassesTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mClassesTabLayout));
    }

    /** The three winner lists, in the order of their titles. */
    public class CustomTabAdapter extends FragmentStatePagerAdapter {

        public CustomTabAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 have their own cases; any other position, in practice 2, falls
            // through to the year list.
            switch (position) {
                case 0:
                    return new WinnersTodayFragment();
                case 1:
                    return new WinnersMonthFragment();
            }
            return new WinnersYearFragment();
        }

        @Override
        public int getCount() {
            // Must match the three titles and fragments; a higher count would add extra Year
            // pages.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Today";
                case 1:
                    return "Month";
            }
            return "Year";
        }
    }
}
