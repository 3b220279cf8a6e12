/*
 * Lists the company's staff. onCreate binds the views, attaches the adapter and calls getStaff.
 * The presenter answers through the DefaultView callbacks: onSuccess parses the JSON array into
 * the adapter and switches no_data on when it is empty, and the loading state uses the base
 * activity's dialog.
 */
package com.belrivex.modules.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.modules.adapter.StaffAdapter;
import com.belrivex.modules.model.StaffData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Our team: the company's staff (getStaff) with name, designation, mobile and photo.
 */
public class OurTeamActivity extends BaseActivity implements DefaultView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.no_data)
    TextView no_data;

    DefaultPresenter mDefaultPresenter;
    StaffAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_our_team);
        // Must come right after setContentView; mToolbar, recycler_view and no_data are null until
        // then.
        ButterKnife.bind(this);
        setToolbar(mToolbar);
        mDefaultPresenter = new DefaultPresenter(this);
        adapter = new StaffAdapter(getLayoutInflater());
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
        // Issued after the adapter is attached, so onSuccess always has an adapter to fill.
        mDefaultPresenter.getStaff();
    }

    @Override
    public void onSuccess(String response) {
        // Expects a JSON array of staff entries; for example, [] gives size 0, which shows no_data
        // and hides nothing else.
        List<StaffData> staff = new Gson().fromJson(response, new TypeToken<List<StaffData>>() {
        }.getType());
        adapter.addData(staff);
        no_data.setVisibility(staff.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSuccessOther(String response) {
    }

    @Override
    public void onSuccess(String response, String from) {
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
