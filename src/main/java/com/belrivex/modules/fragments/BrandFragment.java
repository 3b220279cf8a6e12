/*
 * Lists applets in a two-column grid, loaded once when the view is created. setValues attaches an
 * empty StoreAdapter and asks DefaultPresenter for the applets. onSuccess parses the reply, hands
 * the list, an image path and a parity flag to the adapter, and shows a no-data label when the
 * list is empty. Loading and toast callbacks go to the loading view and the list.
 */
package com.belrivex.modules.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrivex.R;
import com.belrivex.base.BaseFragment;
import com.belrivex.modules.adapter.StoreAdapter;
import com.belrivex.modules.model.AppletsData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class BrandFragment extends BaseFragment implements DefaultView, View.OnClickListener {

    public Context mContext;
    ViewGroup rootView;
    DefaultPresenter mDefaultPresenter;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.item_view)
    RecyclerView item_view;
    @BindView(R.id.no_data)
    TextView no_data;
    StoreAdapter adapter;

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_brand, parent, false);
        mContext = getActivity();
        ButterKnife.bind(this, rootView);
        // Created before setValues, which uses it to make the request.
        mDefaultPresenter = new DefaultPresenter(this);
        setValues();
        return rootView;
    }

    private void setValues() {
        adapter = new StoreAdapter(getLayoutInflater());
        item_view.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        item_view.setLayoutManager(layoutManager);
        item_view.setAdapter(adapter);
        // The request goes out only after the adapter is attached, so the reply has an adapter to
        // fill.
        mDefaultPresenter.getApplets();

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onShowDialog(String message) {
        // The message is ignored; only the loading view is shown.
        this.showLoading(loading);
    }

    @Override
    public void onHideDialog() {
        this.hideLoading(loading);
    }

    @Override
    public void onShowToast(String message) {
        this.showToast(item_view, message);
    }

    @Override
    public void onPrintLog(String message) {
        this.printLog(message);
    }

    /**
     * Holds the "path" from the latest parsed reply and stays "" until one parses.
     */
    String image_url = "";

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            printLog(jsonObject.toString());
            image_url = jsonObject.getString("path");
            Gson gson = new Gson();
            // A TypeToken keeps the element type List<AppletsData> that Gson needs, which a plain
            // List.class would lose.
            Type listType = new TypeToken<List<AppletsData>>() {
            }.getType();
            List<AppletsData> applets = gson.fromJson(jsonObject.getString("applets"), listType);
            // The third argument is 0 for an even count and 1 for an odd one: 4 applets give 0, 5
            // give 1, and an empty list gives 0.
            if (applets.size()%2==0)
            adapter.addEvents(applets, image_url,0);
            else adapter.addEvents(applets, image_url,1);
            if (applets.size() == 0) {
                no_data.setVisibility(View.VISIBLE);
            } else {
                no_data.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            // Any failure, such as a missing "path" or "applets" key, is only printed, and the
            // adapter and no_data keep their previous state.
            exception.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String response, String other) {

    }

    @Override
    public void onSuccessOther(String response) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onSuccessOther(String response, String other) {

    }
}
