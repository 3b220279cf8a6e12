/*
 * Lists the user's direct referrals with the income each one brought. onCreate attaches the
 * adapter and sends referEarnings. The answer, a JSON array, arrives in onSuccess(String), which
 * fills the list and toggles the empty-state text. The other success callbacks are empty because
 * this screen makes no other request.
 */
package com.belrivex.modules.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.databinding.ActivityReferralsBinding;
import com.belrivex.modules.adapter.ReferralsAdapter;
import com.belrivex.modules.model.TeamData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Referral income: the user's direct referrals and what each earned the user (referEarnings).
 */
public class ReferralsActivity extends BaseActivity implements DefaultView {

    ActivityReferralsBinding binding;
    DefaultPresenter mDefaultPresenter;
    ReferralsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referrals);
        setToolbar(binding.toolbar);
        mDefaultPresenter = new DefaultPresenter(this);
        adapter = new ReferralsAdapter(getLayoutInflater());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        mDefaultPresenter.referEarnings();
    }

    @Override
    public void onSuccess(String response) {
        // The answer is parsed as a plain array of TeamData, the same model TeamActivity's member
        // sheet passes to ReferralsAdapter.
        List<TeamData> referrals = new Gson().fromJson(response, new TypeToken<List<TeamData>>() {
        }.getType());
        adapter.addData(referrals);
        // Zero referrals shows noData; one or more hides it.
        binding.noData.setVisibility(referrals.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSuccess(String response, String from) {
    }

    @Override
    public void onSuccessOther(String response) {
    }

    @Override
    public void onSuccessOther(String response, String from) {
    }

    @Override
    public void onError(String message) {
        showError(message);
    }

    @Override
    public void onShowDialog(String message) {
        // Progress goes through showDialog with the presenter's message rather than through a
        // loading view in the layout.
        showDialog(message);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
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
