package com.belrivex.modules.activities;

import android.os.Bundle;

import com.belrivex.R;
import com.belrivex.base.BaseActivity;

public class AcceptActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept);
        setToolbar(findViewById(R.id.toolbar));
    }
}
