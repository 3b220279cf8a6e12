package com.belrivex.modules.activities;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.belrivex.R;
import com.belrivex.api.ApiServices;
import com.belrivex.application.MyApplication;
import com.belrivex.base.BaseActivity;
import com.belrivex.databinding.ActivityBusinessPlanBinding;

import java.net.URI;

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
        // The page sits on the API's host, so that host follows the API base URL setting.
        String host = URI.create(MyApplication.apiBaseUrl()).resolve("/").toString();
        binding.webView.loadUrl(ApiServices.business_plan.replace(URI.create(ApiServices.BASE_URL).resolve("/").toString(), host)
                + "username=" + mDatabase.getUsername());
    }
}
