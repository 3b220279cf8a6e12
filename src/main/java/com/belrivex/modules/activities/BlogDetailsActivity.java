package com.belrivex.modules.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.databinding.ActivityBlogDetailsBinding;
import com.belrivex.modules.model.BlogData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

import org.json.JSONObject;

/**
 * A blog read page by page (extras: the blog's JSON and its first page); the next page comes from
 * blogDetails, and the last page leads to the blog's quiz in PlayQuizActivity.
 */
public class BlogDetailsActivity extends BaseActivity implements DefaultView, View.OnClickListener {

    ActivityBlogDetailsBinding binding;
    DefaultPresenter mDefaultPresenter;
    BlogData blog;
    int page = 1;
    int totalPages = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blog_details);
        setToolbar(binding.toolbar);
        mDefaultPresenter = new DefaultPresenter(this);
        blog = new Gson().fromJson(getIntent().getStringExtra("blog"), BlogData.class);
        binding.title.setText(blog.getTitle());
        binding.next.setOnClickListener(this);
        onSuccess(getIntent().getStringExtra("page"));
    }

    @Override
    public void onClick(View v) {
        if (page < totalPages) {
            mDefaultPresenter.blogDetails(blog.getId(), "" + (page + 1));
        } else {
            Intent intent = new Intent(this, PlayQuizActivity.class);
            intent.putExtra("id", blog.getId());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onShowDialog(String message) {
        showLoading(binding.loading);
    }

    @Override
    public void onHideDialog() {
        hideLoading(binding.loading);
    }

    /** One page: page_count of total_pages and its content. */
    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            page = jsonObject.getInt("page_count");
            totalPages = jsonObject.getInt("total_pages");
            binding.pageNo.setText("Page " + page + " of " + totalPages);
            binding.content.setText(jsonObject.getString("content"));
            binding.next.setText(page < totalPages ? "Next" : "Play Quiz");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String message, String data) {

    }

    @Override
    public void onSuccessOther(String response) {

    }

    @Override
    public void onSuccessOther(String response, String other) {

    }

    @Override
    public void onError(String message) {
        showError(message);
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    @Override
    public void onPrintLog(String message) {
        printLog(message);
    }
}
