/*
 * Shows team members in rows built with ReferralsRowBinding. addData swaps in the caller's list by
 * reference and redraws. bind writes the name, username, mobile and join date, and shows the
 * earned amount only when one is present.
 */
package com.belrivex.modules.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivex.databinding.ReferralsRowBinding;
import com.belrivex.modules.model.TeamData;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists people of the user's team: a level's members in the team sheet, and the direct referrals
 * with what each earned the user (the amount shows only when the row has one).
 */
public class ReferralsAdapter extends RecyclerView.Adapter<ReferralsAdapter.Holder> {

    private LayoutInflater mLayoutInflater;
    public List<TeamData> dataList = new ArrayList<>();

    public ReferralsAdapter(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ReferralsRowBinding.inflate(mLayoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void addData(List<TeamData> myData) {
        this.dataList = myData;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {

        final ReferralsRowBinding binding;

        /**
         * Keeps the binding so bind can reach the row's views without further lookups.
         */
        public Holder(ReferralsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TeamData member) {
            binding.name.setText(member.getName());
            binding.username.setText(member.getUsername());
            binding.mobile.setText(member.getMobile());
            // The date is used as given, with "Joined " placed before the raw date_time string.
            binding.dateTime.setText("Joined " + member.getDate_time());
            // A null amount hides the view, and any non-null value, even zero, is shown, e.g.
            // "Earned ₹50". Both branches set visibility because a recycled row may carry the
            // other state.
            if (member.getAmount() != null) {
                binding.amount.setVisibility(View.VISIBLE);
                binding.amount.setText("Earned ₹" + member.getAmount());
            } else {
                binding.amount.setVisibility(View.GONE);
            }
        }
    }
}
