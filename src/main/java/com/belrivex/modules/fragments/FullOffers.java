/*
 * Shows the "FTT" plans for one operator and circle as a list. The operator and circle come from
 * the constructor and are also saved in the arguments, so a re-created instance can read them
 * back. On view creation the list is filled from the shared BaseMethod.fullDataList, and the
 * presenter requests the plans only when that list is empty. onSuccess parses the reply, stores it
 * in that shared list and refreshes the adapter, so later instances reuse it without a new
 * request.
 */
package com.belrivex.modules.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrivex.R;
import com.belrivex.base.BaseFragment;
import com.belrivex.base.BaseMethod;
import com.belrivex.modules.adapter.PlanAdapter;
import com.belrivex.modules.model.PlanData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FullOffers extends BaseFragment implements DefaultView {

    /*additional fields*/
    public Context mContext;
    DefaultPresenter mDefaultPresenter;
    ViewGroup rootViewMain;
    @BindView(R.id.list_data)
    RecyclerView list_data;
    @BindView(R.id.pbProgress)
    ProgressBar pbProgress;
    @BindView(R.id.no_data)
    TextView no_data;

    String selected_operator = "";
    String selected_circle = "";

    PlanAdapter adapter;
    DefaultView mDefaultView;

    /*constructor*/
    public FullOffers() {
    }

    /**
     * Arguments survive re-creation while fields do not; the no-argument constructor leaves both
     * ids empty until provideYourFragmentView reads them back.
     */
    public FullOffers(DefaultView defaultView, String selected_operator, String selected_circle) {
        mDefaultView = defaultView;
        this.selected_operator = selected_operator;
        this.selected_circle = selected_circle;
        Bundle args = new Bundle();
        args.putString("selected_operator", selected_operator);
        args.putString("selected_circle", selected_circle);
        setArguments(args);
    }


    @Override
    public View provideYourFragmentView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_special_offers, container, false);
        mContext = getActivity();
        // Toasts and errors are shown on the parent container rather than on this fragment's own
        // view.
        rootViewMain = container;
        ButterKnife.bind(this, view);
        // Runs after binding so list_data is set, and before the adapter is used below.
        initializeEventsList();
        mDefaultPresenter = new DefaultPresenter(this);
        // Re-created by the system: the ids come back from the arguments, the view is the host's.
        if (mDefaultView == null) {
            mDefaultView = (DefaultView) getActivity();
            selected_operator = getArguments().getString("selected_operator");
            selected_circle = getArguments().getString("selected_circle");
        }
        // An empty shared list, including one left empty by a failed or empty reply, triggers a
        // new request; no_data stays hidden and the progress bar shows while it runs.
        if (BaseMethod.fullDataList.size() == 0) {
            no_data.setVisibility(View.GONE);
            mDefaultPresenter.getPlan("FTT", "" + selected_circle, "" + selected_operator);
            pbProgress.setVisibility(View.VISIBLE);
        }
        // Called on both paths; while a request is pending this shows the empty list until
        // onSuccess refreshes it.
        adapter.addData(BaseMethod.fullDataList, mDefaultView);
        return view;
    }

    private void initializeEventsList() {
        adapter = new PlanAdapter(getLayoutInflater());
        list_data.setHasFixedSize(true);
        list_data.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        list_data.setAdapter(adapter);
    }


    @Override
    public void onSuccess(String data, String from) {
        List<PlanData> planData = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            mDefaultView.onPrintLog(jsonObject.toString());
            JSONArray jsonArray = jsonObject.getJSONObject("data")
                    .getJSONArray(from);
            Gson gson = new Gson();
            Type listType = new TypeToken<List<PlanData>>() {
            }.getType();
            planData = gson.fromJson(jsonArray.toString(), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseMethod.fullDataList = planData;
        adapter.addData(planData, mDefaultView);
        pbProgress.setVisibility(View.GONE);
        if (BaseMethod.fullDataList.size() > 0)
            no_data.setVisibility(View.GONE);
        else
            no_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String message) {
    }


    @Override
    public void onSuccessOther(String from) {
    }

    @Override
    public void onSuccessOther(String message, String from) {

    }

    @Override
    public void onError(String message) {
        showError(rootViewMain, message);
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
        showToast(rootViewMain, message);
    }

    @Override
    public void onPrintLog(String message) {
        printLog(message);
    }

}
