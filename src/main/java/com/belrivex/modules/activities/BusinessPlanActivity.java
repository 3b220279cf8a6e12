package com.belrivex.modules.activities;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.belrivex.R;
import com.belrivex.application.MyApplication;
import com.belrivex.base.BaseActivity;
import com.belrivex.databinding.ActivityBusinessPlanBinding;

/**
 * Business plan: the plan page (ApiServices.business_plan) for the user, in a WebView.
 */
public class BusinessPlanActivity extends BaseActivity {

    ActivityBusinessPlanBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_plan);
        setToolbar(binding.toolbar);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(MyApplication.businessPlanUrl() + "username=" + mDatabase.getUsername());
    }
}
