/*
 * Runs a dialer screen that keeps the typed number in the shared static BaseMethod.call_number and
 * filters the recent-calls list by it. Keypad clicks append a character, remove drops one and a
 * long press clears all; each edit updates the number strip, the centre icon of the navigation bar
 * and the adapter filter. The list is first filled from the JSON cache in mDatabase. On each
 * resume an AsyncTask re-reads the system call log off the main thread, groups it by number and
 * day, writes it back to the cache and refills the adapter.
 */
package com.belrivex.modules.fragments;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.belrivex.R;
import com.belrivex.base.BaseFragment;
import com.belrivex.base.BaseMethod;
import com.belrivex.modules.adapter.PhoneAdapter;
import com.belrivex.modules.model.CallLogData;
import com.belrivex.modules.model.CallLogMergeData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements DefaultView so the presenter and the adapter can report back through the callback
 * methods below.
 */
public class PhoneFragment extends BaseFragment implements View.OnClickListener, DefaultView {
    public Context mContext;
    ViewGroup rootView;
    PhoneAdapter adapter;
    /**
     * Set to this in provideYourFragmentView and handed to the adapter on both fills as its
     * callback view.
     */
    DefaultView mDefaultView;

    @BindView(R.id.list_item)
    RecyclerView list_item;

    @BindView(R.id.dial_button)
    LinearLayout dial_button;

    @BindView(R.id.dial_pad)
    LinearLayout dial_pad;

    @BindView(R.id.call_area)
    LinearLayout call_area;
    @BindView(R.id.call_area_number)
    TextView call_area_number;
    @BindView(R.id.remove)
    ImageView remove;
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.three)
    TextView three;
    @BindView(R.id.four)
    TextView four;
    @BindView(R.id.five)
    TextView five;
    @BindView(R.id.six)
    TextView six;
    @BindView(R.id.seven)
    TextView seven;
    @BindView(R.id.eight)
    TextView eight;
    @BindView(R.id.nine)
    TextView nine;
    @BindView(R.id.zero)
    TextView zero;
    @BindView(R.id.star)
    TextView star;
    @BindView(R.id.huch)
    TextView huch;

    DefaultPresenter mDefaultPresenter;
    SpaceNavigationView spaceNavigationView;

    public PhoneFragment(SpaceNavigationView spaceNavigationView) {
        this.spaceNavigationView = spaceNavigationView;
    }

    public PhoneFragment() {
    }

    @Override
    public View provideYourFragmentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        rootView = (ViewGroup) layoutInflater.inflate(R.layout.fragment_phone, viewGroup, false);
        mContext = getActivity();
        // Binding must come before any listener setup below, since every @BindView field is null
        // until then.
        ButterKnife.bind(this, rootView);
        mDefaultPresenter = new DefaultPresenter(this);
        // A fragment re-created by the system takes the bar from its activity.
        if (spaceNavigationView == null) {
            spaceNavigationView = getActivity().findViewById(R.id.space);
        }

        dial_button.setOnClickListener(this);
        remove.setOnClickListener(this);

        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        six.setOnClickListener(this);
        seven.setOnClickListener(this);
        eight.setOnClickListener(this);
        nine.setOnClickListener(this);
        zero.setOnClickListener(this);
        star.setOnClickListener(this);
        huch.setOnClickListener(this);

        // Stores the keypad in a static field of BaseMethod so code outside this fragment can
        // reach it.
        BaseMethod.dial_pad = dial_pad;
        mDefaultView = this;
        remove.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                clearAllNumber();
                // Returns false, so the long press is not marked as consumed.
                return false;
            }
        });

        // Must run after spaceNavigationView is resolved above, because setValues ends in
        // setCallNumber, which changes the bar's icon.
        setValues();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the filter because call_number is static and may have changed while the
        // fragment was paused.
        if (adapter != null) {
            adapter.getFilter().filter(BaseMethod.call_number);
        }
        // Reloads the call log on every resume; the result replaces both the list and the cached
        // JSON.
        new AsyncTaskResponse().execute();
    }

    /**
     * Appends one character and syncs the UI. With "" it only refreshes the strip, icon and filter
     * for the current number. For example, "12" plus "3" gives "123", which shows the call area
     * and the call icon. An empty result hides the area and shows the dial icon.
     */
    private void setCallNumber(String call_string) {
        BaseMethod.call_number = BaseMethod.call_number + "" + call_string;
        call_area_number.setText(BaseMethod.call_number);

        if (BaseMethod.call_number.length() > 0) {
            spaceNavigationView.changeCenterButtonIcon(R.drawable.call);
            call_area.setVisibility(View.VISIBLE);
        } else {
            call_area.setVisibility(View.GONE);
            spaceNavigationView.changeCenterButtonIcon(R.drawable.dial);
        }
        // Needs adapter to be non-null, which holds once setValues has run.
        adapter.getFilter().filter(BaseMethod.call_number);
    }

    /**
     * Since the number is set to empty first, only the else branch below can run here.
     */
    private void clearAllNumber() {
        try {
            BaseMethod.call_number = "";
            call_area_number.setText(BaseMethod.call_number);

            if (BaseMethod.call_number.length() > 0) {
                spaceNavigationView.changeCenterButtonIcon(R.drawable.call);
                call_area.setVisibility(View.VISIBLE);
            } else {
                call_area.setVisibility(View.GONE);
                spaceNavigationView.changeCenterButtonIcon(R.drawable.dial);
            }
            adapter.getFilter().filter(BaseMethod.call_number);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the whole number instead of appending, then updates the UI and filter the same way
     * setCallNumber does.
     */
    private void refreshView(String number) {
        BaseMethod.call_number = number;
        call_area_number.setText(BaseMethod.call_number);

        if (BaseMethod.call_number.length() > 0) {
            spaceNavigationView.changeCenterButtonIcon(R.drawable.call);
            call_area.setVisibility(View.VISIBLE);
        } else {
            call_area.setVisibility(View.GONE);
            spaceNavigationView.changeCenterButtonIcon(R.drawable.dial);
        }
        adapter.getFilter().filter(BaseMethod.call_number);
    }

    /**
     * Drops the last character, so "123" becomes "12". On an empty number, substring(0, -1) throws
     * StringIndexOutOfBoundsException, which is printed, and nothing changes.
     */
    private void removeOne() {
        try {
            BaseMethod.call_number = BaseMethod.call_number.substring(0, BaseMethod.call_number.length() - 1);
            call_area_number.setText(BaseMethod.call_number);

            if (BaseMethod.call_number.length() > 0) {
                spaceNavigationView.changeCenterButtonIcon(R.drawable.call);
                call_area.setVisibility(View.VISIBLE);
            } else {
                call_area.setVisibility(View.GONE);
                spaceNavigationView.changeCenterButtonIcon(R.drawable.dial);
            }
            adapter.getFilter().filter(BaseMethod.call_number);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setValues() {
        adapter = new PhoneAdapter(getLayoutInflater());
        list_item.setHasFixedSize(true);
        list_item.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        list_item.setAdapter(adapter);
        // Scrolling down (dy > 0) hides the keypad and restores the dial icon. Scrolling up does
        // nothing.
        list_item.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    spaceNavigationView.changeCenterButtonIcon(R.drawable.dial);
                    dial_pad.setVisibility(View.GONE);
                }
            }
        });
        // Fills the list from the cached recent calls so it shows at once, before the background
        // call-log read finishes.
        adapter.addEvents(mDatabase.getRecentContact(), mDefaultView);
        // An empty append makes the strip, icon and filter match any number already held in
        // BaseMethod.call_number.
        setCallNumber("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dial_button:
                // The dial button hides itself and the keypad takes its place.
                dial_button.setVisibility(View.GONE);
                dial_pad.setVisibility(View.VISIBLE);
                break;

            case R.id.one:
                setCallNumber("1");
                break;

            case R.id.two:
                setCallNumber("2");
                break;

            case R.id.three:
                setCallNumber("3");
                break;

            case R.id.four:
                setCallNumber("4");
                break;

            case R.id.five:
                setCallNumber("5");
                break;

            case R.id.six:
                setCallNumber("6");
                break;

            case R.id.seven:
                setCallNumber("7");
                break;

            case R.id.eight:
                setCallNumber("8");
                break;

            case R.id.nine:
                setCallNumber("9");
                break;

            case R.id.zero:
                setCallNumber("0");
                break;

            case R.id.star:
                setCallNumber("*");
                break;

            case R.id.huch:
                setCallNumber("#");
                break;

            case R.id.remove:
                removeOne();
                break;
        }
    }

    @Override
    public void onError(String message) {
        showError(rootView, message);
    }

    @Override
    public void onSuccess(String message) {

    }


    /**
     * The single-argument form treats its argument as the number to call and hands it to
     * makeACall.
     */
    @Override
    public void onSuccessOther(String number) {
        makeACall(mContext, number);
    }

    @Override
    public void onSuccess(String message, String data) {

    }

    @Override
    public void onSuccessOther(String message, String data) {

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
        // Anchors the message on bottomSheet when one is set, otherwise on the fragment's root
        // view.
        if (bottomSheet != null) {
            showToast(bottomSheet, message);
        } else {
            showToast(rootView, message);
        }
    }

    @Override
    public void onPrintLog(String message) {
        printLog(message);
    }

    private class AsyncTaskResponse extends AsyncTask<String, String, List<CallLogMergeData>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<CallLogMergeData> doInBackground(String... strings) {
            List<CallLogMergeData> contactList = new ArrayList<>();
            try {
                contactList = getCallDetails(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return contactList;
        }

        @Override
        protected void onPostExecute(List<CallLogMergeData> contacts) {
            Gson gson = new Gson();
            String json = gson.toJson(contacts);
            mDatabase.setRecentContact(json);
            adapter.addEvents(contacts, mDefaultView);
            adapter.getFilter().filter(BaseMethod.call_number);
        }
    }

    /**
     * Queries the call log newest first and maps each row to a CallLogData with a formatted date
     * and a direction label. It then folds the rows into CallLogMergeData groups.
     */
    private static List<CallLogMergeData> getCallDetails(Context context) {
        List<CallLogData> contactList = new ArrayList<>();
        List<CallLogMergeData> contactMergeList = new ArrayList<>();
        String[] projection = {CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION};

        Uri allCalls = Uri.parse("content://call_log/calls");
        Cursor managedCursor = context.getContentResolver().query(allCalls, projection, null, null, CallLog.Calls.DATE + " DESC");
        try {
            while (managedCursor.moveToNext()) {
                String name = managedCursor.getString(managedCursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
                String phoneNumber = managedCursor.getString(managedCursor.getColumnIndex(CallLog.Calls.NUMBER));
                String callType = managedCursor.getString(managedCursor.getColumnIndex(CallLog.Calls.TYPE));
                String callDate = managedCursor.getString(managedCursor.getColumnIndex(CallLog.Calls.DATE));
                // DATE holds epoch milliseconds, which are parsed and formatted with
                // BaseMethod.callDateTime. The day test below depends on that format.
                String callDateTime = BaseMethod.callDateTime.format(new Date(Long.parseLong(callDate)));
                String duration = managedCursor.getString(managedCursor.getColumnIndex(CallLog.Calls.DURATION));
                String dir = null;
                // Any type code other than the three below leaves dir null.
                int dircode = Integer.parseInt(callType);
                switch (dircode) {
                    case CallLog.Calls.OUTGOING_TYPE:
                        dir = "OUTGOING";
                        break;

                    case CallLog.Calls.INCOMING_TYPE:
                        dir = "INCOMING";
                        break;

                    case CallLog.Calls.MISSED_TYPE:
                        dir = "MISSED";
                        break;
                }
                contactList.add(new CallLogData(name, phoneNumber, callDateTime, dir, duration));
            }
        } finally {
            // The finally block closes the cursor even when parsing a row throws.
            managedCursor.close();
        }

        List<CallLogData> leftOverItems = new ArrayList<>();
        List<CallLogData> mergeItem = new ArrayList<>();

        // Group calls with the same number on the same day into one entry; the rest is grouped on the next pass
        while (contactList.size() > 0) {
            leftOverItems = new ArrayList<>();
            mergeItem = new ArrayList<>();
            String date = contactList.get(0).getDate_time();
            String number = contactList.get(0).getNumber();
            for (CallLogData data : contactList) {
                String date1 = data.getDate_time();
                String number1 = data.getNumber();

                // The day is the text before the first space of the formatted date, and the number
                // test is a substring match, not equality. So if the group's number is "12345", a
                // call from "+112345" on the same day joins the group. An empty (private) number
                // only joins an empty one.
                if (date.split(" ")[0].equals(date1.split(" ")[0]) && (number.isEmpty() ? number1.isEmpty() : number1.contains(number))) {
                    mergeItem.add(data);
                } else {
                    leftOverItems.add(data);
                }
            }
            // The group is never empty, so get(0) is safe. The name comes from the last (oldest)
            // member, while the number, time, type and duration come from the first (newest) one.
            contactMergeList.add(new CallLogMergeData(mergeItem.get(mergeItem.size() - 1).getName(), mergeItem.get(0).getNumber(), mergeItem.get(0).getDate_time(), mergeItem.get(0).getType(), mergeItem.get(0).getDuration(), mergeItem));
            contactList = leftOverItems;
        }
        return contactMergeList;
    }
}
