/*
 * Shows the top-up plans for one operator and circle in a vertical list, backed by the shared list
 * in BaseMethod.topDataList. When the view is built, it binds the views, sets up the adapter and
 * presenter, and restores the operator, circle and callback view if the fragment was re-created.
 * It requests "TUP" plans from the presenter only when that shared list is empty, with the
 * progress bar shown. The presenter's reply arrives in onSuccess, which parses the plans, replaces
 * the shared list, refills the adapter and sets the empty-state text.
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

public class TopUpOffers extends BaseFragment implements DefaultView {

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
     * Gets adapter events and the response log; comes from the three-argument constructor, else
     * the host activity, which must implement DefaultView.
     */
    DefaultView mDefaultView;

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup rootViewMain, Bundle savedInstanceState) {
        // Inflates the same layout as the special-offers screen, so the ids bound here are that
        // layout's list, progress bar and empty text.
        View view = inflater.inflate(R.layout.fragment_special_offers, rootViewMain, false);
        mContext = getActivity();
        this.rootViewMain = rootViewMain;
        ButterKnife.bind(this, view);
        initializeEventsList();
        mDefaultPresenter = new DefaultPresenter(this);
        // Re-created by the system: the ids come back from the arguments, the view is the host's.
        if (mDefaultView == null) {
            mDefaultView = (DefaultView) getActivity();
            selected_operator = getArguments().getString("selected_operator");
            selected_circle = getArguments().getString("selected_circle");
        }
        // The shared list survives this fragment, so once it is filled, later instances show it
        // without a request, whatever operator or circle they were given. A missing argument is
        // sent as "null" through the "" + concatenation.
        if (BaseMethod.topDataList.size() == 0) {
            no_data.setVisibility(View.GONE);
            mDefaultPresenter.getPlan("TUP", ""+selected_circle, "" + selected_operator);
            pbProgress.setVisibility(View.VISIBLE);
        }
        // Fills the list from the cache now; when a request was just sent, this is the empty list
        // until onSuccess replaces it.
        adapter.addData(BaseMethod.topDataList, mDefaultView);
        return view;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    /**
     * Used by the system on re-creation, after which provideYourFragmentView reads the ids back
     * from the arguments.
     */
    public TopUpOffers() {
    }

    /**
     * Stores the ids both in fields and in the arguments, since only the arguments are restored
     * after re-creation.
     */
    public TopUpOffers(DefaultView mDefaultView, String selected_operator, String selected_circle) {
        this.mDefaultView = mDefaultView;
        this.selected_operator = selected_operator;
        this.selected_circle = selected_circle;
        Bundle args = new Bundle();
        args.putString("selected_operator", selected_operator);
        args.putString("selected_circle", selected_circle);
        setArguments(args);
    }

    private void initializeEventsList() {
        adapter = new PlanAdapter(getLayoutInflater());
        list_data.setHasFixedSize(true);
        list_data.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        list_data.setAdapter(adapter);
    }

    /**
     * Reads the array under data.<call_from> and maps it to PlanData with Gson. On a JSONException
     * the list stays empty and still overwrites the shared one, which makes the next view creation
     * fetch again and shows the empty-state text now.
     */
    @Override
    public void onSuccess(String jsonString, String call_from) {
        List<PlanData> topDataList = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(jsonString);
            mDefaultView.onPrintLog(json.toString());
            JSONObject data = json.getJSONObject("data");
            JSONArray jsonDetailArray = data.getJSONArray(call_from);
            Gson gson = new Gson();
            Type listType = new TypeToken<List<PlanData>>() {
            }.getType();
            topDataList = gson.fromJson(jsonDetailArray.toString(), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseMethod.topDataList = topDataList;
        adapter.addData(topDataList, mDefaultView);
        pbProgress.setVisibility(View.GONE);
        if (BaseMethod.topDataList.size() > 0) {
            no_data.setVisibility(View.GONE);
        } else {
            no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String msg) {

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
