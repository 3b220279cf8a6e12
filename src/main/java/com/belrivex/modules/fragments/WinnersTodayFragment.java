/*
 * Shows the winners list for a single day. On creation it loads yesterday, and the Select Date
 * button opens a date picker whose choice reloads the list. The fragment and its nested SelectDate
 * dialog share the static selected_from_date: the dialog reads it to open on the shown day and
 * writes the new choice back. Each request sends the day in BaseMethod.format1 with the "Daily"
 * period to the presenter. The presenter answers through onSuccess and the loading callbacks.
 */
package com.belrivex.modules.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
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

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class WinnersTodayFragment extends BaseFragment implements DefaultView, View.OnClickListener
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

    /**
     * Static so the static SelectDate dialog can read and update it. initializeEventsList sets it
     * before the button can be pressed, and onCreateDialog needs it non-null.
     */
    static Date selected_from_date;

    @Override
    public View provideYourFragmentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        rootView = layoutInflater.inflate(R.layout.fragment_winners, viewGroup, false);
        mContext = getActivity();
        ButterKnife.bind(this, rootView);
        rootViewMain = viewGroup;
        select_month.setText("Select Date");
        select_month.setOnClickListener(this);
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

        selected_from_date = new Date();
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTime(new Date());
        // Yesterday is the default, the same as the latest day the picker allows.
        yesterday.add(Calendar.DATE, -1);
        selected_from_date = yesterday.getTime();
        selected_month.setText(BaseMethod.dateFormat.format(selected_from_date));
        no_data.setVisibility(View.GONE);


        // The label uses BaseMethod.dateFormat while the request uses BaseMethod.format1, so the
        // shown and sent text of the same day can differ.
        mDefaultPresenter.winnerHistory("Daily", BaseMethod.format1.format(selected_from_date));
    }

    private void selectDate()
    {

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

            // The adapter gets the list, the path value and the "winner" tag before the empty
            // check. Malformed JSON or a missing key lands in the catch and leaves the list and
            // the empty-list message unchanged.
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
        // Toggles the loading layout through the base class; the message text is not used.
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
                // Clears any old empty-list message before a new day is chosen.
                no_data.setVisibility(View.GONE);
                // The label and the presenter are handed over directly because this nested class
                // is static and has no reference to the fragment; a re-created dialog finds them
                // through its target.
                SelectDate selectDate = new SelectDate(selected_month, mDefaultPresenter);
                selectDate.setTargetFragment(this, 0);
                selectDate.show(getFragmentManager(), "Select From Date");
                break;
        }
    }

    /**
     * Date picker dialog whose choice updates the label and the shared selected_from_date and then
     * sends a new presenter request.
     */
    public static class SelectDate extends DialogFragment
    {
        DefaultPresenter mDefaultPresenter;
        TextView from_date_txt;

        public SelectDate(TextView from_date_txt, DefaultPresenter mDefaultPresenter)
        {
            this.from_date_txt = from_date_txt;
            this.mDefaultPresenter = mDefaultPresenter;
        }

        /**
         * Used by the framework when it re-creates the dialog. The label and presenter stay null
         * until onDateSet fetches them from the target fragment.
         */
        public SelectDate()
        {
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            // Start the picker at the currently selected date
            final Calendar c = Calendar.getInstance();
            c.setTime(selected_from_date);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog dpd = new DatePickerDialog(getActivity(), R.style.DialogTheme,new DatePickerDialog.OnDateSetListener()
            {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int day)
                {
                    // Re-created by the system, the dialog takes them from the fragment that showed it.
                    if (from_date_txt == null)
                    {
                        from_date_txt = ((WinnersTodayFragment) getTargetFragment()).selected_month;
                        mDefaultPresenter = ((WinnersTodayFragment) getTargetFragment()).mDefaultPresenter;
                    }
                    Calendar calendar = Calendar.getInstance();
                    // set() leaves milliseconds untouched, so zeroing the whole time first makes
                    // the result exactly midnight of the chosen day in the default time zone.
                    calendar.setTimeInMillis(0);
                    calendar.set(year, month, day, 0, 0, 0);
                    selected_from_date = calendar.getTime();
                    from_date_txt.setText(BaseMethod.dateFormat.format(selected_from_date));

                    mDefaultPresenter.winnerHistory("Daily", BaseMethod.format1.format(selected_from_date));

                }
            }, year, month, day);

            // A fixed earliest selectable day. If the text fails to parse, the stack trace is
            // printed and the picker keeps no lower limit.
            try
            {
                Date date = BaseMethod.format1.parse("2019-12-31");
                dpd.getDatePicker().setMinDate(date.getTime());
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }

            Calendar yesterday = Calendar.getInstance();
            yesterday.setTime(new Date());
            yesterday.add(Calendar.DATE, -1);

            // Blocks today and later, the same bound the default load uses.
            dpd.getDatePicker().setMaxDate(yesterday.getTimeInMillis());

            return dpd;
        }
    }
}
