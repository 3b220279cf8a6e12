/*
 * Chooses the first screen after launch. onCreate gives a new DefaultPresenter this activity as
 * its SplashActivityView and calls checkUserIsLogin. The presenter answers with showMainActivity
 * or showLoginActivity.
 */
package com.belrivex.modules.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.databinding.ActivitySplashBinding;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.SplashActivityView;

/**
 * Launcher screen: the presenter reads the stored login flag and calls back with Main or Login.
 */
public class SplashActivity extends BaseActivity implements SplashActivityView {

    ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        new DefaultPresenter(this).checkUserIsLogin();
    }

    @Override
    public void showMainActivity() {
        startActivity(new Intent(getActivity(), MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public void showLoginActivity() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        finish();
    }
}
