/*
 * Shows recharge plans through a view-binding row and reports which plan was tapped. addData
 * replaces the list and the callback target together. Each row's click stores the amount in a
 * shared field, then sends the whole plan, serialized by Gson, to onSuccessOther.
 */
package com.belrivex.modules.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.belrivex.base.BaseMethod;
import com.belrivex.databinding.PlanRowBinding;
import com.belrivex.modules.model.PlanData;
import com.belrivex.modules.view.DefaultView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists recharge plans. Tapping a plan puts its amount in BaseMethod.amount for the recharge
 * screen and hands the plan's JSON to the DefaultView given in addData.
 */
public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.Holder> {

    private LayoutInflater mLayoutInflater;
    public List<PlanData> dataList = new ArrayList<>();
    DefaultView mDefaultView;

    public PlanAdapter(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(PlanRowBinding.inflate(mLayoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Keeps the caller's list by reference and redraws every row. mDefaultView must be set here
     * before any row is tapped.
     */
    public void addData(List<PlanData> myData, DefaultView mDefaultView) {
        this.dataList = myData;
        this.mDefaultView = mDefaultView;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {

        final PlanRowBinding binding;

        public Holder(PlanRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(PlanData plan) {
            // Fields are concatenated as they are, so a plan amount of 199 shows as "₹199" and a
            // validity of "28 days" as "Validity: 28 days".
            binding.amount.setText("₹" + plan.getAmount());
            binding.validity.setText("Validity: " + plan.getValidity());
            binding.talktime.setText("Talktime: " + plan.getTalktime());
            binding.detail.setText(plan.getDetail());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The amount is stored before the callback runs, so whatever handles
                    // onSuccessOther can already read BaseMethod.amount.
                    BaseMethod.amount = "" + plan.getAmount();
                    mDefaultView.onSuccessOther("" + new Gson().toJson(plan));
                }
            });
        }
    }
}
