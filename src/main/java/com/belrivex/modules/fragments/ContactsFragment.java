/*
 * Shows the device's phone contacts in a searchable list and dials a number passed to
 * onSuccessOther. On view creation the adapter is first filled with the list stored in mDatabase.
 * An AsyncTask then reads the contacts provider off the main thread and drops later rows whose
 * name repeats an earlier one. It stores the result as JSON back in mDatabase and refreshes the
 * adapter. The search box filters the adapter on each edit, and the adapter is given this fragment
 * as its DefaultView.
 */
package com.belrivex.modules.fragments;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belrivex.R;
import com.belrivex.base.BaseFragment;
import com.belrivex.modules.adapter.ContactAdapter;
import com.belrivex.modules.model.ContactData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragment extends BaseFragment implements View.OnClickListener, DefaultView {

    /*additional fields*/
    public Context mContext;
    DefaultPresenter mDefaultPresenter;

    ViewGroup rootView;
    @BindView(R.id.search_number)
    EditText search_number;
    @BindView(R.id.list_item)
    RecyclerView list_item;
    @BindView(R.id.pbProgress)
    ProgressBar pbProgress;


    ContactAdapter adapter;

    DefaultView mDefaultView;

    @Override
    public View provideYourFragmentView(LayoutInflater layoutInflater, final ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = (ViewGroup) layoutInflater.inflate(R.layout.fragment_contacts, viewGroup, false);
        mContext = getActivity();
        // Binding must come before setValues, which touches search_number, list_item and
        // pbProgress.
        ButterKnife.bind(this, rootView);
        // Set before setValues, which hands this reference to the adapter.
        mDefaultView = this;
        mDefaultPresenter = new DefaultPresenter(this);
        setValues();
        // Started after setValues, so the adapter already exists when onPostExecute refreshes it.
        new AsyncTaskResponse().execute();
        return rootView;
    }

    private void setValues() {
        adapter = new ContactAdapter(getLayoutInflater());
        list_item.setHasFixedSize(true);
        list_item.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        list_item.setAdapter(adapter);
        search_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Each edit runs the filter on the whole current text, not just the changed
                // characters.
                adapter.getFilter().filter(s.toString());
            }
        });
        // Shows the previously stored contacts at once, before the background read finishes.
        adapter.addEvents(mDatabase.getContact(), mDefaultView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onSuccess(String message, String from) {
    }

    @Override
    public void onSuccess(String message) {
    }

    @Override
    public void onSuccessOther(String number) {
        // Places a call to the given number through the BaseFragment helper.
        makeACall(mContext, number);
    }

    @Override
    public void onSuccessOther(String message, String from) {

    }

    @Override
    public void onError(String message) {
        showError(rootView, message);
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
        if (bottomSheet != null)
            showToast(bottomSheet, message);
        else
            showToast(rootView, message);
    }

    @Override
    public void onPrintLog(String message) {
        printLog(message);
    }

    /**
     * Runs on the AsyncTask's background thread; it reads every phone row, sorted by display name,
     * then keeps one row per name.
     */
    private List<ContactData> getContactList() {
        ContentResolver cr = mContext.getContentResolver();
        // Each phone number is its own row, so a contact with two numbers yields two rows with the
        // same name.
        Cursor cur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, "display_name ASC");
        List<ContactData> contactData = new ArrayList<>();

        while (cur.moveToNext()) {
            String name = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            String phoneNo = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

            contactData.add(new ContactData(name, phoneNo));
        }
        cur.close();

        List<ContactData> logMergeData = new ArrayList<ContactData>();
        // Keep only the first contact of each name in the combined list
        List<ContactData> remainingData = contactData;
        // Each pass takes the first remaining row and moves every row with the same name into the
        // match list and the rest into leftOverData. It keeps the first match and repeats on
        // leftOverData. For rows A:111, A:222, B:333 the first pass keeps A:111 and leaves B:333.
        // The second pass keeps B:333, giving two rows in their original order.
        while (remainingData.size() > 0) {
            // Create an list to hold our data that fit the current primaryValue
            List<ContactData> dataMatchingPrimaryVal = new ArrayList<>();

            ContactData contactData1 = remainingData.get(0);
            String primaryVal = contactData1.getName();

            List<ContactData> leftOverData = new ArrayList<>();
            for (ContactData m : remainingData) {
                // Match the primary value with the desired value
                // A row with no name matches only itself.
                if (primaryVal != null ? primaryVal.equals(m.getName()) : m == contactData1) {
                    // Add to the match list
                    dataMatchingPrimaryVal.add(m);
                } else {
                    // Add to the leftover list
                    leftOverData.add(m);
                }
            }

            // The match list always holds at least contactData1, since a non-null name equals
            // itself and a null name matches by identity.
            logMergeData.add(dataMatchingPrimaryVal.get(0));

            remainingData = leftOverData;
        }

        printLog("logMergeData "+logMergeData.size());
        printLog("contactData "+contactData.size());

        return logMergeData;
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and touch the views; doInBackground
     * does the provider query.
     */
    private class AsyncTaskResponse extends AsyncTask<String, String, List<ContactData>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pbProgress.setVisibility(View.VISIBLE);
        }

        @Override
        protected List<ContactData> doInBackground(final String... args) {
            // If reading contacts throws, null is returned, and onPostExecute keeps the stored
            // list.
            List<ContactData> contactData = null;
            try {
                contactData = getContactList();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return contactData;
        }

        @Override
        protected void onPostExecute(List<ContactData> result) {
            // Only a successful read replaces the stored JSON and the shown list; the progress bar
            // is hidden either way.
            if (result != null) {
                Gson gson = new Gson();
                String json = gson.toJson(result);
                mDatabase.setContact(json);
                adapter.addEvents(result, mDefaultView);
            }
            pbProgress.setVisibility(View.GONE);
        }

    }

}
