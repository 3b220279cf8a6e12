/*
 * Shows the winners list for one month. On creation it loads the previous month, and the Select
 * Month button opens a month-and-year picker whose choice reloads the list. Both paths turn the
 * month and year fields into a "yyyy-MM" key and pass it to the presenter with the "Monthly"
 * period. The presenter answers through onSuccess, which fills the adapter, and through the
 * loading callbacks. The two fields keep the period on screen so the picker reopens on it.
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
import com.belrivex.utils.MonthYearPickerDialog;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONObject;

public class WinnersMonthFragment extends BaseFragment implements DefaultView, View.OnClickListener, DatePickerDialog.OnDateSetListener
{
    public Context mContext;

    View rootView;
    ViewGroup rootViewMain;

    Date date = null;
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
    /**
     * One-based month and year of the period on screen. initializeEventsList and onDateSet write
     * them, and selectMonth reads them.
     */
    int month = 0;
    int year = 0;

    @Override
    public View provideYourFragmentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        rootView = layoutInflater.inflate(R.layout.fragment_winners, viewGroup, false);
        mContext = getActivity();
        ButterKnife.bind(this, rootView);
        rootViewMain = viewGroup;
        call_from = BaseMethod.call_from;
        select_month.setOnClickListener(this);
        select_month.setText("Select Month");
        mDefaultPresenter = new DefaultPresenter(this);
        initializeEventsList();
        return rootView;
    }

    private void initializeEventsList()
    {
        adapter = new WinnersAdapter(getLayoutInflater());
        coins_list.setHasFixedSize(true);
        coins_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        coins_list.setAdapter(adapter);

        // The zero-based current month is used as the one-based number of the previous month;
        // in January that is December of the year before
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);

        // In April Calendar.MONTH is 3, which read one-based is March. In January it is 0, so it
        // becomes 12 and the year drops by one.
        if(month == Calendar.JANUARY)
        {
            year = year - 1;
            month = 12;
        }

        this.month = month;
        this.year = year;

        // formatMonth subtracts one, so passing the zero-based current month names the previous
        // month. In January it gets 0, and the lenient calendar rolls month -1 back to December.
        selected_month.setText(formatMonth(cal.get(Calendar.MONTH)) + " , " + year);

        String m = year + "";
        String mm = "";
        mm = this.month + "";

        // Month 3 becomes "03" and month 11 stays "11", so the key always has a two-digit month
        // after the year and a dash.
        if(this.month < 10)
        {
            mm = "0" + this.month;
        }

        m = m + "-" + mm;

        // Hides an earlier empty-list message while the request runs; onSuccess shows it again
        // only for an empty result.
        no_data.setVisibility(View.GONE);
        mDefaultPresenter.winnerHistory("Monthly", m);
    }

    private void selectMonth()
    {

        MonthYearPickerDialog fragment = new MonthYearPickerDialog(this.month, year);
        // The picker finds this fragment again as its target when the system re-creates it.
        fragment.setListener(this);
        fragment.setTargetFragment(this, 0);
        fragment.show(getFragmentManager(), "MonthYearPickerDialog");
        // Stops back presses and outside touches from dismissing the picker.
        fragment.setCancelable(false);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
    {
        // The picker's month is taken as one-based, which formatMonth and the padded key both rely
        // on.
        WinnersMonthFragment.this.month = month;
        WinnersMonthFragment.this.year = year;
        selected_month.setText(formatMonth(month) + " , " + year);

        String m = year + "";
        String mm = "";
        mm = WinnersMonthFragment.this.month + "";

        if(WinnersMonthFragment.this.month < 10)
        {
            mm = "0" + WinnersMonthFragment.this.month;
        }

        m = m + "-" + mm;

        no_data.setVisibility(View.GONE);
        mDefaultPresenter.winnerHistory("Monthly", m);
    }

    /**
     * Names a one-based month in BaseMethod.month's pattern: position 5 sets Calendar.MONTH to 4,
     * May. The day is set to 1 first so that on the 31st a short month is not rolled into the next
     * one.
     */
    public String formatMonth(int position)
    {
        GregorianCalendar cal = new GregorianCalendar();
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.MONTH, position-1);
        return BaseMethod.month.format(cal.getTime());
    }

    @Override
    public void onSuccess(String response)
    {
        try
        {
            JSONObject object = new JSONObject(response);
            printLog(object.toString());
            Gson gson = new Gson();
            Type type = new TypeToken<List<WinnersData>>() {
            }.getType();

            // getString returns the list's JSON text, which Gson maps to WinnersData objects
            // through the TypeToken's list type.
            List<WinnersData> history = gson.fromJson(object.getString("history_data"), type);

            // The adapter gets the list, the response's path value and the "winner" tag before the
            // empty check. A missing key or malformed JSON ends in the catch below and leaves the
            // list and the message as they were.
            adapter.addEvents(history, object.getString("path"), "winner");

            if(history.size() > 0)
            {
                no_data.setVisibility(View.GONE);
            }
            else
            {
                no_data.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * This and the next three callbacks do nothing, so only the single-argument onSuccess updates
     * the list.
     */
    @Override
    public void onSuccess(String response, String from)
    {

    }

    @Override
    public void onSuccessOther(String response)
    {

    }

    @Override
    public void onSuccessOther(String response, String from)
    {

    }

    @Override
    public void onError(String error)
    {

    }

    @Override
    public void onShowDialog(String message)
    {
        // The presenter's show and hide callbacks toggle the loading layout through the base
        // class; the message text is not used.
        showLoading(loading);
    }

    @Override
    public void onHideDialog()
    {
        hideLoading(loading);
    }

    @Override
    public void onShowToast(String message)
    {
        showToast(rootViewMain, message);
    }

    @Override
    public void onPrintLog(String log)
    {
        printLog(log);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.select_month:
                selectMonth();
                break;
        }
    }
}
