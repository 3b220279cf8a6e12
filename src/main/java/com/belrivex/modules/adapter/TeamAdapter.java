/*
 * Lists team levels through TeamRowBinding view binding. addData supplies both the levels and the
 * presenter, then redraws. Each row shows "Level N" and "N members", and tapping a row hands that
 * level to the presenter's downlineData.
 */
package com.belrivex.modules.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivex.databinding.TeamRowBinding;
import com.belrivex.modules.model.LevelData;
import com.belrivex.modules.presenter.DefaultPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the levels of the user's team with their member counts. Tapping a level asks the presenter
 * given in addData for that level's members (downlineData).
 */
public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.Holder> {

    private LayoutInflater mLayoutInflater;
    public List<LevelData> dataList = new ArrayList<>();
    /**
     * Set together with the list in addData; the click handler calls it with no null check.
     */
    DefaultPresenter mDefaultPresenter;

    public TeamAdapter(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(TeamRowBinding.inflate(mLayoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void addData(List<LevelData> myData, DefaultPresenter mDefaultPresenter) {
        this.dataList = myData;
        this.mDefaultPresenter = mDefaultPresenter;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {

        final TeamRowBinding binding;

        public Holder(TeamRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(LevelData level) {
            // Example: level "3" with count "12" shows "Level 3" and "12 members".
            binding.level.setText("Level " + level.getLevel());
            binding.count.setText(level.getCount() + " members");
            // Each bind sets a new listener that replaces the one from the row's previous item, so
            // a recycled row reports its current level.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDefaultPresenter.downlineData(level.getLevel());
                }
            });
        }
    }
}
