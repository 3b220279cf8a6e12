package com.belrivex.modules.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.modules.model.UserData;

/**
 * Accept: shows what a payer needs to send money to this user (name, username and mobile of the
 * stored user); the payer enters the username or the mobile in Pay.
 */
public class AcceptActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.mobile)
    TextView mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept);
        ButterKnife.bind(this);
        setToolbar(mToolbar);
        UserData userData = mDatabase.getUserData();
        name.setText(userData.getName());
        username.setText(userData.getUsername());
        mobile.setText(userData.getMobile());
    }
}
