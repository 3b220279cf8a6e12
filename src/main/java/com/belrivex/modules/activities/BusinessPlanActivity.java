package com.belrivex.modules.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.databinding.ActivityBusinessPlanBinding;

public class BusinessPlanActivity extends BaseActivity {

    ActivityBusinessPlanBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_plan);
    }
}
