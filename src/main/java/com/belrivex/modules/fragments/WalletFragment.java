/*
 * Lists wallet history entries for the kind named by call_from. Each time the view is built, it
 * binds the views, hides the empty-state text, restores call_from from the arguments and asks the
 * presenter for walletHistory. The reply arrives in onSuccess, which parses the "history_data"
 * field into WalletData rows for the StatementsAdapter. Nothing is cached, so every view creation
 * makes a new request.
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
import com.belrivex.modules.adapter.StatementsAdapter;
import com.belrivex.modules.model.WalletData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class WalletFragment extends BaseFragment implements DefaultView{

    public Context mContext;

    @BindView(R.id.list_data)
    RecyclerView list_data;
    @BindView(R.id.pbProgress)
    ProgressBar pbProgress;
    @BindView(R.id.no_data)
    TextView no_data;

    ViewGroup rootViewMain;
    StatementsAdapter adapter;
    DefaultPresenter mDefaultPresenter;
    String call_from = "";

    public WalletFragment() {
    }

    /**
     * Keeps call_from both in a field and in the arguments, which are what come back after the
     * system re-creates the fragment.
     */
    public WalletFragment(String call_from) {
        this.call_from = call_from;
        Bundle args = new Bundle();
        args.putString("call_from", call_from);
        setArguments(args);
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup rootViewMain, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet, rootViewMain, false);
        mContext = getActivity();
        ButterKnife.bind(this, view);
        this.rootViewMain = rootViewMain;
        initializeEventsList();
        // Stays hidden until a reply arrives, then onSuccess shows it for an empty or unreadable
        // history.
        no_data.setVisibility(View.GONE);
        no_data.setText("History not available");
        mDefaultPresenter = new DefaultPresenter(this);
        // Re-created by the system, call_from comes back from the arguments.
        if (getArguments() != null)
            call_from = getArguments().getString("call_from");
        // Runs on every view creation. If the arguments exist but lack the key, call_from is null
        // at this point.
        mDefaultPresenter.walletHistory(call_from);
        return view;
    }

    private void initializeEventsList() {
        // A fresh adapter is made for each view, so it holds only the rows from the latest reply.
        adapter = new StatementsAdapter(getLayoutInflater());
        list_data.setHasFixedSize(true);
        list_data.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        list_data.setAdapter(adapter);
    }

    /**
     * The progress bar is hidden first, so it also goes away when parsing fails. The reply must be
     * a JSON object whose "history_data" holds the array of entries.
     */
    @Override
    public void onSuccess(String msg) {
        // Hidden before parsing. If parsing fails, the "no data" text is shown.
        pbProgress.setVisibility(View.GONE);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            printLog(jsonObject.toString());
            Gson gson = new Gson();
            Type listType = new TypeToken<List<WalletData>>() {
            }.getType();
            // Gson reads the array from the text of history_data; getString returns that text even
            // when the value is a nested JSON array.
            List<WalletData> mList = gson.fromJson(jsonObject.getString("history_data"), listType);
            adapter.addData(mList);
            if (mList.size()>0){
                no_data.setVisibility(View.GONE);
            }else{
                no_data.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(String msg, String call_from) {

    }

    @Override
    public void onSuccessOther(String msg) {

    }

    @Override
    public void onSuccessOther(String msg, String call_from) {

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
