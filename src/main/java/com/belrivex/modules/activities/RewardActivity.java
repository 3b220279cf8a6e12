/*
 * Lists rewards and shows who won a chosen one. get_rewards fills the list and records the image
 * path. A tap reported through onSuccessOther(String, String) sends get_reward_winner. Both
 * answers arrive in onSuccess(String), so asked is set before each request and read there to pick
 * the parser. showWinner builds the winner dialog from the stored path and reward name.
 */
package com.belrivex.modules.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.base.BaseMethod;
import com.belrivex.databinding.RewardSuccessNewBinding;
import com.belrivex.modules.adapter.RewardAdapter;
import com.belrivex.modules.model.RewardData;
import com.belrivex.modules.model.RewardWinnerData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

import org.json.JSONObject;

import java.util.List;

/**
 * Rewards: get_rewards lists them; a tap asks get_reward_winner and shows the winner in the
 * reward_success_new dialog. Both answers arrive in onSuccess(String), told apart by what was asked.
 */
public class RewardActivity extends BaseActivity implements DefaultView {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.loading)
    LinearLayout loading;

    DefaultPresenter mDefaultPresenter;
    RewardAdapter adapter;
    /**
     * Image base taken from the rewards answer; it stays empty until that answer arrives and is
     * prefixed to the winner's image file name.
     */
    String path = "";
    /** "rewards" or "winner": the request whose answer comes next. */
    String asked = "rewards";
    /**
     * Set on a tap so the winner dialog can use the reward's name as its title.
     */
    String reward_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        ButterKnife.bind(this);
        setToolbar(findViewById(R.id.toolbar));

        adapter = new RewardAdapter(getLayoutInflater());
        recycler_view.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler_view.setAdapter(adapter);

        mDefaultPresenter = new DefaultPresenter(this);
        // Set right before the request so its answer takes the list branch.
        asked = "rewards";
        mDefaultPresenter.get_rewards();
    }

    @Override
    public void onSuccess(String response) {
        try {
            Gson gson = new Gson();
            if ("winner".equals(asked)) {
                showWinner(gson.fromJson(response, RewardWinnerData.class));
            } else {
                // The rewards answer is an object: "path" is kept for images, and "reward_data"
                // holds the list.
                JSONObject object = new JSONObject(response);
                path = object.getString("path");
                List<RewardData> rewards = gson.fromJson(object.getString("reward_data"),
                        new TypeToken<List<RewardData>>() {
                        }.getType());
                adapter.addEvents(rewards, path, this);
            }
        } catch (Exception e) {
            // A parse failure, a missing key or a bad winner date ends here with only a stack
            // trace, and no dialog appears.
            e.printStackTrace();
        }
    }

    private void showWinner(RewardWinnerData winner) throws Exception {
        final RewardSuccessNewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.reward_success_new, null, false);
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(binding.getRoot());
        binding.title.setText(reward_name);
        // date_time is parsed with format_new and reformatted with dateFormat; a string that does
        // not match throws before dialog.show() is reached.
        binding.message.setText(winner.getName() + " won it on "
                + BaseMethod.dateFormat.format(BaseMethod.format_new.parse(winner.getDate_time())));
        RequestOptions options = new RequestOptions().placeholder(R.drawable.no).error(R.drawable.no);
        // With path "img/" and image "a.png", Glide loads "img/a.png". The no drawable shows while
        // the image loads and if loading fails.
        Glide.with(this).load(path + winner.getImage()).apply(options).into(binding.coinBg);
        // Tapping dialogImage is how this code closes the dialog.
        binding.dialogImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onSuccess(String response, String from) {
    }

    @Override
    public void onSuccessOther(String response) {
    }

    /** A tapped reward from RewardAdapter: its id and name. */
    @Override
    public void onSuccessOther(String reward_id, String name) {
        // The name is stored and asked is switched before the request, so the answer goes to
        // showWinner with the right title.
        reward_name = name;
        asked = "winner";
        mDefaultPresenter.get_reward_winner(reward_id);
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
