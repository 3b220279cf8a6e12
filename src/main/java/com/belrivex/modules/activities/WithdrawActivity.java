/*
 * Lets the user withdraw through a bank account, Paytm or UPI. onCreate only binds the views and
 * sends accountDetails. The pager and tabs are built in onSuccess(String) once the saved details
 * arrive, so no tab exists before then. Each tab fragment gets those details and this activity. A
 * successful withdraw comes back through onSuccessOther(String, String), which stores the updated
 * user.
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

import com.google.gson.Gson;
import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.custom.ClassesTabLayout;
import com.belrivex.modules.fragments.BankFragment;
import com.belrivex.modules.fragments.PaytmFragment;
import com.belrivex.modules.fragments.UpiFragment;
import com.belrivex.modules.model.PaymentData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

/**
 * Withdraw: loads the saved payment details (accountDetails), then shows the Bank, Paytm and UPI
 * tabs built with them. Each tab sends newWithdraw with this activity as the extra view, which
 * stores the updated user that the server answers.
 */
public class WithdrawActivity extends BaseActivity implements DefaultView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tab_layout)
    ClassesTabLayout mClassesTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;

    DefaultPresenter mDefaultPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        setToolbar(mToolbar);
        mDefaultPresenter = new DefaultPresenter(this);
        mDefaultPresenter.accountDetails();
    }

    @Override
    public void onSuccess(String data) {
        // The answer is one object, parsed once and shared by all three tabs.
        PaymentData paymentData = new Gson().fromJson(data, PaymentData.class);
        // A limit of 2 keeps all three tab fragments alive from any position, so swiping does not
        // rebuild them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new WithdrawTabAdapter(getSupportFragmentManager(), paymentData));
        // The tab titles come from WithdrawTabAdapter.getPageTitle, so tabs appear only once this
        // line has run.
        mClassesTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onSuccess(String message, String data) {

    }

    @Override
    public void onSuccessOther(String message) {

    }

    /** newWithdraw succeeded: data is the updated user. */
    @Override
    public void onSuccessOther(String data, String message) {
        mDatabase.setUserData(data);
    }

    @Override
    public void onError(String message) {
        showError(message);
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
        showToast(message);
    }

    @Override
    public void onPrintLog(String message) {
        printLog(message);
    }

    /** The three withdraw tabs, in the order of their titles. */
    class WithdrawTabAdapter extends FragmentStatePagerAdapter {

        /**
         * Kept so that getItem, which runs again whenever a page is recreated, builds each
         * fragment with the same details.
         */
        final PaymentData paymentData;

        WithdrawTabAdapter(FragmentManager fragmentManager, PaymentData paymentData) {
            super(fragmentManager);
            this.paymentData = paymentData;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Passing WithdrawActivity.this lets the fragment's withdraw answer reach this
                    // activity's callbacks.
                    return new BankFragment(paymentData, WithdrawActivity.this);
                case 1:
                    return new PaytmFragment(paymentData, WithdrawActivity.this);
                default:
                    // default covers position 2, the UPI tab.
                    return new UpiFragment(paymentData, WithdrawActivity.this);
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexed by position: 0 is Bank, 1 Paytm, 2 UPI, the same order as getItem. A
            // getCount of 3 keeps the index within the array.
            return new String[]{"Bank", "Paytm", "UPI"}[position];
        }
    }
}
