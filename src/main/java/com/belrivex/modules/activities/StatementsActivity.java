package com.belrivex.modules.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.modules.fragments.WalletFragment;

/**
 * Statements: hosts WalletFragment for the wallet named by the extra "from" ("coin" or "wallet"),
 * which loads that wallet's history.
 */
public class StatementsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statements);
        ButterKnife.bind(this);
        setToolbar(mToolbar);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new WalletFragment(getIntent().getStringExtra("from")))
                .commit();
    }
}
