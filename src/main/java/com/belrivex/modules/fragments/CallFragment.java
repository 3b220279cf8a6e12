/*
 * Shows a two-page pager, a contacts list and a recent-calls page, under a tab strip. The
 * constructor takes the host's MainView and SpaceNavigationView. When the system re-creates the
 * fragment through the no-argument constructor, both are fetched from the activity instead.
 * provideYourFragmentView inflates the layout, binds the pager and tab views, resolves those two
 * references and then builds the pager, which hands the SpaceNavigationView on to the recent-calls
 * page. Presenter callbacks for errors, dialogs, toasts and logs go to the BaseFragment helpers.
 */
package com.belrivex.modules.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.belrivex.R;
import com.belrivex.base.BaseFragment;
import com.belrivex.base.BaseMethod;
import com.belrivex.custom.ClassesTabLayout;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;
import com.belrivex.modules.view.MainView;

public class CallFragment extends BaseFragment implements View.OnClickListener, DefaultView {

    /*additional fields*/
    public Context mContext;
    DefaultPresenter mDefaultPresenter;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    ClassesTabLayout mClassesTabLayout;

    ViewGroup rootView;

    MainView mMainView;

    SpaceNavigationView spaceNavigationView;

    /*constructor*/
    public CallFragment(MainView mMainView, SpaceNavigationView spaceNavigationView) {
        this.mMainView = mMainView;
        this.spaceNavigationView = spaceNavigationView;
        // Every CallFragment the app opens starts with the shared BaseMethod.call_number set to
        // empty.
        BaseMethod.call_number = "";
    }

    /**
     * Used when the system re-creates the fragment; mMainView stays null here, and
     * provideYourFragmentView detects that.
     */
    public CallFragment() {
    }

    @Override
    public View provideYourFragmentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = (ViewGroup) layoutInflater.inflate(R.layout.fragment_call, viewGroup, false);
        mContext = getActivity();
        // Binding must come before setValues, which uses mViewPager and mClassesTabLayout.
        ButterKnife.bind(this, rootView);
        mDefaultPresenter = new DefaultPresenter(this);
        // mMainView comes from the constructor, or from the activity when the system re-created
        // this fragment.
        if (mMainView == null) {
            mMainView = (MainView) getActivity();
            spaceNavigationView = getActivity().findViewById(R.id.space);
        }
        // Called on every view creation, after mMainView is resolved, so a re-created fragment
        // calls it on the activity.
        mMainView.makeVisible();
        // Comes after the null check because the recent-calls page is built with
        // spaceNavigationView.
        setValues();
        return rootView;
    }

    private void setValues() {
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        CustomTabAdapter mCustomTabAdapter = new CustomTabAdapter(getChildFragmentManager());
        // With only two pages, a limit of 2 keeps both pages attached while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mCustomTabAdapter);
        // Tab labels come from the adapter's getPageTitle.
        mClassesTabLayout.setupWithViewPager(mViewPager);
        // Keeps the tab indicator in step with swipes and scroll offsets.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mClassesTabLayout));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onSuccess(String message, String from) {
    }

    @Override
    public void onSuccess(String message) {
    }

    @Override
    public void onSuccessOther(String from) {
    }

    @Override
    public void onSuccessOther(String message, String from) {

    }


    @Override
    public void onError(String message) {
        showError(rootView, message);
    }


    @Override
    public void onShowDialog(String message) {
        showDialog(message);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }

    @Override
    public void onShowToast(String message) {
        // bottomSheet is inherited from BaseFragment; when it is set, the message appears on it
        // instead of on this fragment's root.
        if (bottomSheet != null)
            showToast(bottomSheet, message);
        else
            showToast(rootView, message);
    }

    @Override
    public void onPrintLog(String message) {
        printLog(message);
    }

    /**
     * Supplies the two pages; FragmentStatePagerAdapter may drop a page and keep only its saved
     * state, so getItem returns a new fragment each time it is asked.
     */
    public class CustomTabAdapter extends FragmentStatePagerAdapter {

        /**
         * getCount returns this, so getItem and getPageTitle are only asked for positions 0 and 1.
         */
        int count = 2;

        public CustomTabAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new ContactsFragment();
                case 1:
                    // Receives the SpaceNavigationView resolved in provideYourFragmentView.
                    return new PhoneFragment(spaceNavigationView);
            }
            return null;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Contacts";
                case 1:
                    return "Recent";
            }
            return "";
        }
    }

}
