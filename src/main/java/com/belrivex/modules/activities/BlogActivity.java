package com.belrivex.modules.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.databinding.ActivityBlogBinding;

public class BlogActivity extends BaseActivity {

    ActivityBlogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blog);
    }
}
