/*
 * Shows the plans of one operator and circle in four tabs and returns the tapped plan's amount.
 * onCreate reads the ids from the extras, resets the shared plan lists in BaseMethod, and attaches
 * a four-page adapter; each page fragment is built with this activity and the ids. A tapped plan
 * comes back through onSuccessOther, which stores its amount in BaseMethod.amount and finishes.
 * The ids are read when each page is created, so they must be set before the adapter is attached.
 */
package com.belrivex.modules.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.base.BaseMethod;
import com.belrivex.custom.ClassesTabLayout;
import com.belrivex.modules.fragments.DataOffers;
import com.belrivex.modules.fragments.FullOffers;
import com.belrivex.modules.fragments.SpecialOffers;
import com.belrivex.modules.fragments.TopUpOffers;
import com.belrivex.modules.model.PlanData;
import com.belrivex.modules.view.DefaultView;

import java.util.ArrayList;

/**
 * The plans of the operator and circle that Recharge passes (extras selected_operator and
 * selected_circle, the plan service's ids) in four tabs. A tapped plan's amount goes to
 * BaseMethod.amount and the screen closes, so Recharge shows it.
 */
public class PlanActivity extends BaseActivity implements DefaultView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    ClassesTabLayout mClassesTabLayout;

    /**
     * The empty defaults are replaced in onCreate; a missing extra leaves null, not "".
     */
    String selected_operator = "";
    String selected_circle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan);
        ButterKnife.bind(this);
        setToolbar(mToolbar);

        selected_operator = getIntent().getStringExtra("selected_operator");
        selected_circle = getIntent().getStringExtra("selected_circle");

        // The tabs keep their plans in these shared lists and ask the service only when empty.
        BaseMethod.fullDataList = new ArrayList<>();
        // Resetting on every open drops plans cached for an earlier operator or circle.
        BaseMethod.topDataList = new ArrayList<>();
        BaseMethod.dataDataList = new ArrayList<>();
        BaseMethod.offerDataList = new ArrayList<>();

        // A limit of 3 keeps all four pages alive, so swiping between tabs does not rebuild them
        // while the pager lives.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new CustomTabAdapter(getSupportFragmentManager()));
        mClassesTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mClassesTabLayout));
    }

    @Override
    public void onSuccessOther(String jsonObj) {
        // A plan row was tapped: jsonObj is the plan.
        PlanData plan = new Gson().fromJson(jsonObj, PlanData.class);
        // Set before finish, so the value is in place when the opening screen resumes.
        BaseMethod.amount = plan.getAmount();
        finish();
    }

    @Override
    public void onSuccessOther(String jsonObj, String status) {
    }

    @Override
    public void onSuccess(String jsonObj) {
    }

    @Override
    public void onSuccess(String jsonObj, String status) {
    }

    @Override
    public void onError(String msg) {
        showError(msg);
    }

    @Override
    public void onShowDialog(String msg) {
    }

    @Override
    public void onHideDialog() {
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void onPrintLog(String msg) {
        printLog(msg);
    }

    /** The four plan tabs, in the order of their titles. */
    public class CustomTabAdapter extends FragmentStatePagerAdapter {

        public CustomTabAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 3 map to the tabs in title order; the default branch serves 3 and any
            // other index.
            switch (position) {
                case 0:
                    // Each fragment takes the activity and the selected ids in its constructor, so
                    // every page is built for the current selection.
                    return new FullOffers(PlanActivity.this, selected_operator, selected_circle);
                case 1:
                    return new TopUpOffers(PlanActivity.this, selected_operator, selected_circle);
                case 2:
                    return new DataOffers(PlanActivity.this, selected_operator, selected_circle);
                default:
                    return new SpecialOffers(PlanActivity.this, selected_operator, selected_circle);
            }
        }

        @Override
        public int getCount() {
            // Must match the cases in getItem and getPageTitle; a larger count would repeat the
            // Special tab.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The same position-to-tab mapping as getItem, so the titles line up with the
            // fragments.
            switch (position) {
                case 0:
                    return "Full Talktime";
                case 1:
                    return "Top Up";
                case 2:
                    return "Data";
                default:
                    return "Special";
            }
        }
    }
}
