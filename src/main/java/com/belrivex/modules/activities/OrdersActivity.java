/*
 * Lists the user's orders. onCreate wires the adapter to the RecyclerView and calls getOrders, and
 * the presenter reports back through the DefaultView callbacks. onShowDialog and onHideDialog
 * toggle the inline loading layout rather than a dialog. onSuccess parses the JSON array, feeds
 * the adapter, and shows no_data when the array is empty.
 */
package com.belrivex.modules.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.modules.adapter.OrderAdapter;
import com.belrivex.modules.model.OrderData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

import java.util.List;

/**
 * The user's orders (getOrders), with a "no data" state.
 */
public class OrdersActivity extends BaseActivity implements DefaultView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.item_list)
    RecyclerView item_list;
    @BindView(R.id.no_data)
    TextView no_data;
    @BindView(R.id.loading)
    LinearLayout loading;
    DefaultPresenter mDefaultPresenter;
    OrderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders);
        // Must follow setContentView: the @BindView fields stay null until this runs, and
        // setToolbar uses one of them.
        ButterKnife.bind(this);
        setToolbar(mToolbar);
        mDefaultPresenter = new DefaultPresenter(this);
        adapter = new OrderAdapter(getLayoutInflater());
        item_list.setLayoutManager(new LinearLayoutManager(this));
        item_list.setAdapter(adapter);
        // Called last, so the adapter is attached before any answer can arrive.
        mDefaultPresenter.getOrders();
    }

    @Override
    public void onShowDialog(String message) {
        showLoading(loading);
    }

    @Override
    public void onHideDialog() {
        hideLoading(loading);
    }

    @Override
    public void onSuccess(String response) {
        // The response must be a JSON array of orders; an empty array leaves the list blank and
        // shows the no_data text.
        List<OrderData> orders = new Gson().fromJson(response, new TypeToken<List<OrderData>>() {
        }.getType());
        adapter.addData(orders);
        no_data.setVisibility(orders.size() == 0 ? View.VISIBLE : View.GONE);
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
