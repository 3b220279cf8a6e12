/*
 * Shows the user's recharge and bill payment history. onCreate attaches the adapter before it
 * creates the presenter and sends userRechargeHistory, so the adapter is ready when the answer
 * reaches onSuccess(String). That answer is a JSON array, parsed into RechargeData and handed to
 * the adapter in the order received.
 */
package com.belrivex.modules.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.databinding.ActivityReportsBinding;
import com.belrivex.modules.adapter.ReportsAdapter;
import com.belrivex.modules.model.RechargeData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

import java.util.List;

/**
 * Lists the user's recharges and bill payments (userRechargeHistory), newest first as the server
 * sends them; an empty history shows the "no data" text.
 */
public class ReportsActivity extends BaseActivity implements DefaultView {

    ActivityReportsBinding binding;
    DefaultPresenter mDefaultPresenter;
    ReportsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reports);
        setToolbar(binding.toolbar);
        adapter = new ReportsAdapter(getLayoutInflater());
        binding.listData.setLayoutManager(new LinearLayoutManager(this));
        binding.listData.setAdapter(adapter);
        mDefaultPresenter = new DefaultPresenter(this);
        mDefaultPresenter.userRechargeHistory();
    }

    @Override
    public void onSuccess(String jsonObj) {
        // The answer has no wrapping object, so it is parsed directly as a list.
        List<RechargeData> list = new Gson().fromJson(jsonObj, new TypeToken<List<RechargeData>>() {
        }.getType());
        adapter.addData(list);
        // With list.size() of 0 the noData text shows; any row hides it.
        binding.noData.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSuccess(String jsonObj, String status) {
    }

    @Override
    public void onSuccessOther(String jsonObj) {
    }

    @Override
    public void onSuccessOther(String jsonObj, String status) {
    }

    @Override
    public void onError(String msg) {
        showError(msg);
    }

    @Override
    public void onShowDialog(String msg) {
        // The message is ignored; only the layout's loading view is toggled.
        showLoading(binding.loading);
    }

    @Override
    public void onHideDialog() {
        hideLoading(binding.loading);
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void onPrintLog(String msg) {
        printLog(msg);
    }
}
