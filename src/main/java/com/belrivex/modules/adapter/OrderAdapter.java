/*
 * Displays OrderData entries in a RecyclerView. addData swaps in a new list and redraws all rows.
 * onCreateViewHolder inflates order_row into a Holder, and onBindViewHolder passes it the order at
 * that position to format into four text views.
 */
package com.belrivex.modules.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivex.R;
import com.belrivex.modules.model.OrderData;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's orders: product, amount, status and date.
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.Holder> {

    private LayoutInflater mLayoutInflater;
    /**
     * Empty until addData, so the list first shows no rows. The caller's list is kept, not copied.
     */
    public List<OrderData> dataList = new ArrayList<>();

    public OrderAdapter(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(mLayoutInflater.inflate(R.layout.order_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void addData(List<OrderData> myData) {
        this.dataList = myData;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.product)
        TextView product;
        @BindView(R.id.amount)
        TextView amount;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.date_time)
        TextView date_time;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(OrderData order) {
            product.setText(order.getProduct());
            // The amount is shown as given after a rupee sign, so 250 reads "₹250", with no number
            // formatting. The status gets a label, such as "Status: Success".
            amount.setText("₹" + order.getAmount());
            status.setText("Status: " + order.getStatus());
            // The date text is shown as received, without parsing it into a relative span.
            date_time.setText(order.getDate_time());
        }
    }
}
