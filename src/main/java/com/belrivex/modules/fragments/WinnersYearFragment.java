/*
 * Shows the winners list for one year. On creation it loads the previous year, and the Select Year
 * button opens a year picker whose choice reloads the list. Both paths send the year as plain
 * digits with the "Yearly" period to the presenter. The presenter answers through onSuccess, which
 * fills the adapter and toggles the empty-list message, and through the loading callbacks. No
 * selected year is kept, so the picker is built without a starting value.
 */
package com.belrivex.modules.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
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
import com.belrivex.modules.adapter.WinnersAdapter;
import com.belrivex.modules.model.WinnersData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;
import com.belrivex.utils.YearPickerDialog;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class WinnersYearFragment extends BaseFragment implements DefaultView, View.OnClickListener, DatePickerDialog.OnDateSetListener {
    public Context mContext;

    View rootView;
    ViewGroup rootViewMain;

    DefaultPresenter mDefaultPresenter;
    @BindView(R.id.selected_month)
    TextView selected_month;
    @BindView(R.id.select_month)
    TextView select_month;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.recycler_view_coin)
    RecyclerView coins_list;
    @BindView(R.id.no_data)
    TextView no_data;

    Date start_date;
    Date end_date;

    WinnersAdapter adapter;

    public String call_from = "steps";

    @Override
    public View provideYourFragmentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_winners, viewGroup, false);
        mContext = getActivity();
        ButterKnife.bind(this, rootView);
        rootViewMain = viewGroup;
        call_from = BaseMethod.call_from;
        select_month.setOnClickListener(this);
        select_month.setText("Select Year");
        mDefaultPresenter = new DefaultPresenter(this);
        initializeEventsList();
        return rootView;
    }

    private void initializeEventsList() {
        adapter = new WinnersAdapter(getLayoutInflater());
        coins_list.setHasFixedSize(true);
        coins_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        coins_list.setAdapter(adapter);


        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // The previous calendar year, used for both the label and the request.
        selected_month.setText((cal.get(Calendar.YEAR) - 1) + "");

        // Hides an earlier empty-list message while the request runs; onSuccess shows it again
        // only for an empty result.
        no_data.setVisibility(View.GONE);
        mDefaultPresenter.winnerHistory("Yearly", (cal.get(Calendar.YEAR) - 1) + "");
    }

    private void selectYear() {

        YearPickerDialog fragment = new YearPickerDialog();
        // The picker finds this fragment again as its target when the system re-creates it.
        fragment.setListener(this);
        fragment.setTargetFragment(this, 0);
        fragment.show(getFragmentManager(), "MonthYearPickerDialog");
        // Stops back presses and outside touches from dismissing the picker.
        fragment.setCancelable(false);
    }

    /**
     * Only the year is used; the month and day the picker passes are ignored.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        selected_month.setText(year + "");
        no_data.setVisibility(View.GONE);
        mDefaultPresenter.winnerHistory("Yearly", year + "");
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject object = new JSONObject(response);
            printLog(object.toString());
            Gson gson = new Gson();
            Type type = new TypeToken<List<WinnersData>>() {
            }.getType();

            // getString returns the list's JSON text, which Gson maps to WinnersData objects
            // through the TypeToken's list type.
            List<WinnersData> history = gson.fromJson(object.getString("history_data"), type);

            // The adapter gets the list, the path value and the "winner" tag before the empty
            // check. A missing key or malformed JSON lands in the catch and leaves the list and
            // the message unchanged.
            adapter.addEvents(history, object.getString("path"), "winner");

            if (history.size() > 0) {
                no_data.setVisibility(View.GONE);
            } else {
                no_data.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This and the next three callbacks do nothing, so only the single-argument onSuccess updates
     * the list.
     */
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
    public void onError(String error) {

    }

    @Override
    public void onShowDialog(String message) {
        // Toggles the loading layout through the base class; the message text is not used.
        showLoading(loading);
    }

    @Override
    public void onHideDialog() {
        hideLoading(loading);
    }

    @Override
    public void onShowToast(String message) {
        showToast(rootViewMain, message);
    }

    @Override
    public void onPrintLog(String log) {
        printLog(log);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_month:
                selectYear();
                break;
        }
    }
}
