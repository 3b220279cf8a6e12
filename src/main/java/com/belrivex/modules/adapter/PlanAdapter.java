package com.belrivex.modules.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belrivex.R;
import com.belrivex.base.BaseMethod;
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
    DefaultView mdDefaultView;

    public PlanAdapter(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.plan_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void addData(List<PlanData> myData, DefaultView mdDefaultView) {
        this.dataList = myData;
        this.mdDefaultView = mdDefaultView;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.amount)
        TextView amount;
        @BindView(R.id.validity)
        TextView validity;
        @BindView(R.id.talktime)
        TextView talktime;
        @BindView(R.id.detail)
        TextView detail;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(PlanData plan) {
            amount.setText("₹" + plan.getAmount());
            validity.setText("Validity: " + plan.getValidity());
            talktime.setText("Talktime: " + plan.getTalktime());
            detail.setText(plan.getDetail());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseMethod.amount = "" + plan.getAmount();
                    mdDefaultView.onSuccessOther("" + new Gson().toJson(plan));
                }
            });
        }
    }
}
