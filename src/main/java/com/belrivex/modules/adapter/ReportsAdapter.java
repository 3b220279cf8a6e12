/*
 * Shows recharge history rows from RechargeData. addData replaces the list and redraws. Each bind
 * writes the texts, reformats the date through two shared formats in BaseMethod and colours the
 * status.
 */
package com.belrivex.modules.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivex.R;
import com.belrivex.base.BaseMethod;
import com.belrivex.modules.model.RechargeData;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists recharges and bill payments: number, operator and type, amount, the time and the status
 * (green for "Success", red otherwise).
 */
public class ReportsAdapter extends RecyclerView.Adapter<ReportsAdapter.Holder> {

    private LayoutInflater mLayoutInflater;
    public List<RechargeData> dataList = new ArrayList<>();

    public ReportsAdapter(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.report_row, parent, false);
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

    public void addData(List<RechargeData> myData) {
        this.dataList = myData;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.operator)
        TextView operator;
        @BindView(R.id.amount)
        TextView amount;
        @BindView(R.id.date_time)
        TextView date_time;
        @BindView(R.id.status)
        TextView status;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(RechargeData recharge) {
            number.setText(recharge.getNumber());
            // Operator and type are joined with a middle dot: operator "X" and type "Prepaid" give
            // "X · Prepaid". A null part shows as "null".
            operator.setText(recharge.getOperator() + " · " + recharge.getType());
            amount.setText("₹" + recharge.getAmount());
            // Parses date_time with format_new and prints it with dateFormatNew. Both are shared
            // static formats in BaseMethod, so their patterns decide both the accepted input and
            // the shown output.
            try {
                date_time.setText(BaseMethod.dateFormatNew.format(BaseMethod.format_new.parse(recharge.getDate_time())));
            } catch (Exception e) {
                date_time.setText(recharge.getDate_time());
            }
            status.setText(recharge.getStatus());
            status.setTextColor(ContextCompat.getColor(itemView.getContext(),
                    "Success".equals(recharge.getStatus()) ? R.color.green_end : R.color.red));
        }
    }
}
