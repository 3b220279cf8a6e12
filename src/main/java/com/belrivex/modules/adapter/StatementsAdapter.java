/*
 * Shows wallet history in a RecyclerView. addData swaps in a list and redraws every row.
 * RecyclerView then sizes the list through getItemCount, inflates statement_row in
 * onCreateViewHolder, and passes the entry at each position to Holder.bind, which fills the text
 * and picks sign and color.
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
import com.belrivex.modules.model.WalletData;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists wallet history. Debits show in red with a minus sign, everything else in green with a
 * plus sign.
 */
public class StatementsAdapter extends RecyclerView.Adapter<StatementsAdapter.Holder> {

    private LayoutInflater mLayoutInflater;
    /**
     * addData replaces this with the caller's own list object and makes no copy.
     */
    public List<WalletData> dataList = new ArrayList<>();

    public StatementsAdapter(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.statement_row, parent, false);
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

    public void addData(List<WalletData> myData) {
        this.dataList = myData;
        // A full refresh; without it the RecyclerView keeps drawing rows sized and filled from the
        // old list.
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.date_time)
        TextView date_time;
        @BindView(R.id.amount)
        TextView amount;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(WalletData wallet) {
            description.setText(wallet.getDescription());
            date_time.setText(wallet.getDate_time());
            // Case is ignored, so "Debit" and "DEBIT" both count; any other type, null included,
            // is shown as a credit.
            boolean debit = "debit".equalsIgnoreCase(wallet.getType());
            // The amount is appended as sent, with no formatting: a debit of "250" reads "- ₹250"
            // and a credit of "250" reads "+ ₹250".
            amount.setText((debit ? "- ₹" : "+ ₹") + wallet.getAmount());
            amount.setTextColor(ContextCompat.getColor(itemView.getContext(), debit ? R.color.red : R.color.green_end));
        }
    }
}
