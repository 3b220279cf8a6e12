package com.belrivex.modules.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.databinding.ActivityBlogBinding;
import com.belrivex.modules.adapter.BlogAdapter;
import com.belrivex.modules.model.BlogData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

import org.json.JSONObject;

import java.util.List;

/**
 * The blogs (blogListing). A tap asks for the blog's first page (blogDetailsCheck) and opens it in
 * BlogDetailsActivity.
 */
public class BlogActivity extends BaseActivity implements DefaultView {

    ActivityBlogBinding binding;
    DefaultPresenter mDefaultPresenter;
    BlogAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blog);
        setToolbar(binding.toolbar);
        mDefaultPresenter = new DefaultPresenter(this);
        adapter = new BlogAdapter(getLayoutInflater());
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        binding.itemList.setAdapter(adapter);
        mDefaultPresenter.blogListing();
    }

    @Override
    public void onShowDialog(String message) {
        showLoading(binding.loading);
    }

    @Override
    public void onHideDialog() {
        hideLoading(binding.loading);
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            List<BlogData> blogs = new Gson().fromJson(jsonObject.getString("blogs"),
                    new TypeToken<List<BlogData>>() {
                    }.getType());
            adapter.addData(blogs, jsonObject.getString("path"), this);
            binding.noData.setVisibility(blogs.size() == 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String message, String data) {

    }

    /** A blog's tap: its JSON. */
    @Override
    public void onSuccessOther(String response) {
        BlogData blog = new Gson().fromJson(response, BlogData.class);
        mDefaultPresenter.blogDetailsCheck(response, blog.getId(), "1");
    }

    /** blogDetailsCheck: the blog's JSON and its first page. */
    @Override
    public void onSuccessOther(String blog, String page) {
        Intent intent = new Intent(this, BlogDetailsActivity.class);
        intent.putExtra("blog", blog);
        intent.putExtra("page", page);
        startActivity(intent);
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
