/*
 * Shows the special-offer plans for one operator and circle in a vertical list, backed by the
 * shared list in BaseMethod.offerDataList. When the view is built, it binds the views, sets up the
 * adapter and presenter, and restores the operator, circle and callback view if the fragment was
 * re-created. It asks the presenter for "SPL" plans only when that shared list is empty, and shows
 * the progress bar meanwhile. The presenter answers through onSuccess, which parses the plans,
 * replaces the shared list, refills the adapter and toggles the empty-state text. Row events from
 * the adapter go to mDefaultView.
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

public class SpecialOffers extends BaseFragment implements DefaultView{

    public Context mContext;
    DefaultPresenter mDefaultPresenter;

    @BindView(R.id.list_data)
    RecyclerView list_data;
    @BindView(R.id.pbProgress)
    ProgressBar pbProgress;
    @BindView(R.id.no_data)
    TextView no_data;

    ViewGroup rootViewMain;
    PlanAdapter adapter;

    String selected_operator = "";
    String selected_circle = "";

    /**
     * Receives adapter events and the response log. It is set by the three-argument constructor,
     * otherwise from the host activity, which must then implement DefaultView or the cast in
     * provideYourFragmentView throws.
     */
    DefaultView mDefaultView;

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup rootViewMain, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_special_offers, rootViewMain, false);
        mContext = getActivity();
        this.rootViewMain = rootViewMain;
        // Binding has to come before initializeEventsList, which configures list_data and would
        // otherwise find it null.
        ButterKnife.bind(this, view);
        initializeEventsList();
        mDefaultPresenter = new DefaultPresenter(this);
        // Re-created by the system: the ids come back from the arguments, the view is the host's.
        if (mDefaultView == null) {
            mDefaultView = (DefaultView) getActivity();
            selected_operator = getArguments().getString("selected_operator");
            selected_circle = getArguments().getString("selected_circle");
        }
        // The shared list outlives this fragment, so a list loaded once is shown again without a
        // request. Nothing in this class empties it, so a later operator or circle does not
        // trigger a new fetch here. A null id from the arguments is sent as the text "null",
        // because "" + null gives "null".
        if (BaseMethod.offerDataList.size() == 0) {
            no_data.setVisibility(View.GONE);
            mDefaultPresenter.getPlan("SPL", ""+selected_circle, ""+selected_operator);
            pbProgress.setVisibility(View.VISIBLE);
        }
        // Runs on both paths: with cached plans the rows appear at once, and with an empty list
        // the adapter stays empty until onSuccess refills it.
        adapter.addData(BaseMethod.offerDataList, mDefaultView);
        return view;
    }

    /**
     * The system re-creates fragments through this constructor; the state then comes back from the
     * arguments in provideYourFragmentView.
     */
    public SpecialOffers() {
    }

    /**
     * Keeps the ids in fields for immediate use and also in the arguments, which are what survive
     * re-creation; mDefaultView cannot be kept that way and falls back to the host activity.
     */
    public SpecialOffers(DefaultView mDefaultView, String selected_operator, String selected_circle) {
        this.mDefaultView = mDefaultView;
        this.selected_operator = selected_operator;
        this.selected_circle = selected_circle;
        Bundle args = new Bundle();
        args.putString("selected_operator", selected_operator);
        args.putString("selected_circle", selected_circle);
        setArguments(args);
    }

    private void initializeEventsList() {
        // A new adapter is made on each view creation, so rows come only from the addData calls
        // that follow.
        adapter = new PlanAdapter(getLayoutInflater());
        list_data.setHasFixedSize(true);
        list_data.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        list_data.setAdapter(adapter);
    }

    @Override
    public void onError(String msg) {
        showError(rootViewMain, msg);
    }

    /**
     * Expects a response shaped as {"data": {<call_from>: [plans]}} and maps the array to PlanData
     * with Gson. On a JSONException, for example bad JSON, no "data" or no array under call_from,
     * the list stays empty. That empty list still replaces the shared one, so the next view
     * creation requests again and the empty-state text shows now.
     */
    @Override
    public void onSuccess(String jsonString, String call_from) {
        List<PlanData> offerDataList = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(jsonString);
            mDefaultView.onPrintLog(json.toString());
            JSONObject data = json.getJSONObject("data");
            JSONArray jsonDetailArray = data.getJSONArray(call_from);
            Gson gson = new Gson();
            Type listType = new TypeToken<List<PlanData>>() {
            }.getType();
            offerDataList = gson.fromJson(jsonDetailArray.toString(), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseMethod.offerDataList = offerDataList;
        adapter.addData(offerDataList, mDefaultView);
        pbProgress.setVisibility(View.GONE);
        if (BaseMethod.offerDataList.size() > 0) {
            no_data.setVisibility(View.GONE);
        } else {
            no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onSuccessOther(String msg) {

    }

    @Override
    public void onSuccessOther(String jsonString, String call_from) {

    }

    @Override
    public void onShowDialog(String msg) {
        showDialog(msg);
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
