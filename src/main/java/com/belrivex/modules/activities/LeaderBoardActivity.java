package com.belrivex.modules.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.modules.adapter.WinnersAdapter;
import com.belrivex.modules.model.WinnersData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

import org.json.JSONObject;

import java.util.List;

/**
 * Leaderboard: the users ranked by coins as the server answers leaderBoard, in WinnersAdapter rows.
 */
public class LeaderBoardActivity extends BaseActivity implements DefaultView {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.loading)
    LinearLayout loading;

    DefaultPresenter mDefaultPresenter;
    WinnersAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leader_board);
        ButterKnife.bind(this);
        setToolbar(findViewById(R.id.toolbar));

        adapter = new WinnersAdapter(getLayoutInflater());
        recycler_view.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler_view.setAdapter(adapter);

        mDefaultPresenter = new DefaultPresenter(this);
        mDefaultPresenter.leaderBoard();
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject object = new JSONObject(response);
            List<WinnersData> ranked = new Gson().fromJson(object.getString("leader_board"),
                    new TypeToken<List<WinnersData>>() {
                    }.getType());
            adapter.addEvents(ranked, object.getString("path"), "leader");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
        showError(error);
    }

    @Override
    public void onShowDialog(String message) {
        showLoading(loading);
    }

    @Override
    public void onHideDialog() {
        hideLoading(loading);
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    @Override
    public void onPrintLog(String log) {
        printLog(log);
    }
}
