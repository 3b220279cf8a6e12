/*
 * Shows the levels of the user's team and, on request, the members of one level. onCreate sends
 * getDownlineLevelCount, and that answer arrives through onSuccessOther(String) to fill
 * TeamAdapter. TeamAdapter is also handed the presenter itself. The members answer comes back
 * through onSuccess(String), which opens a new bottom sheet listing them with ReferralsAdapter.
 * Progress for both requests uses showDialog and hideDialog.
 */
package com.belrivex.modules.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.databinding.ActivityTeamBinding;
import com.belrivex.databinding.TeamDialogBinding;
import com.belrivex.modules.adapter.ReferralsAdapter;
import com.belrivex.modules.adapter.TeamAdapter;
import com.belrivex.modules.model.LevelData;
import com.belrivex.modules.model.TeamData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * My Team: the levels of the user's team with their member counts (getDownlineLevelCount); a
 * level's tap lists its members (downlineData) in the team_dialog sheet.
 */
public class TeamActivity extends BaseActivity implements DefaultView {

    ActivityTeamBinding binding;
    DefaultPresenter mDefaultPresenter;
    TeamAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team);
        setToolbar(binding.toolbar);
        mDefaultPresenter = new DefaultPresenter(this);
        adapter = new TeamAdapter(getLayoutInflater());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        mDefaultPresenter.getDownlineLevelCount();
    }

    /** The members of the tapped level, in the sheet. */
    @Override
    public void onSuccess(String response) {
        List<TeamData> members = new Gson().fromJson(response, new TypeToken<List<TeamData>>() {
        }.getType());
        // Each answer gets its own sheet and adapter, held only in locals. The close button's
        // listener captures this dialog to dismiss it.
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        TeamDialogBinding dialogBinding = TeamDialogBinding.inflate(getLayoutInflater());
        ReferralsAdapter membersAdapter = new ReferralsAdapter(getLayoutInflater());
        dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dialogBinding.recyclerView.setAdapter(membersAdapter);
        // An empty array still opens the sheet with no rows; the sheet has no empty-state text.
        membersAdapter.addData(members);
        dialogBinding.dialogImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
    }

    @Override
    public void onSuccess(String response, String from) {
    }

    /** The levels with their member counts. */
    @Override
    public void onSuccessOther(String response) {
        List<LevelData> levels = new Gson().fromJson(response, new TypeToken<List<LevelData>>() {
        }.getType());
        // The presenter is passed along with the levels; the members request that follows a tap
        // answers through onSuccess(String).
        adapter.addData(levels, mDefaultPresenter);
        // No levels shows noData; otherwise it is hidden.
        binding.noData.setVisibility(levels.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSuccessOther(String response, String from) {
    }

    @Override
    public void onError(String message) {
        showError(message);
    }

    @Override
    public void onShowDialog(String message) {
        // The presenter's message goes to showDialog for both the levels request and the members
        // request.
        showDialog(message);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    @Override
    public void onPrintLog(String message) {
        printLog(message);
    }
}
