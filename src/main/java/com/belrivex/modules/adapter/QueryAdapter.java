/*
 * Shows a list of enquiries, one query_row per entry. addData replaces the whole list and redraws
 * every row. Each bind fills in the description and date and decides whether the reply line is
 * visible.
 */
package com.belrivex.modules.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivex.R;
import com.belrivex.modules.model.EnquiryData;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's queries, each with its reply below it once there is one.
 */
public class QueryAdapter extends RecyclerView.Adapter<QueryAdapter.Holder> {

    private LayoutInflater mLayoutInflater;
    /**
     * Starts empty, so getItemCount returns 0 before addData. addData keeps the caller's list
     * itself rather than a copy.
     */
    public List<EnquiryData> dataList = new ArrayList<>();

    public QueryAdapter(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.query_row, parent, false);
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

    public void addData(List<EnquiryData> myData) {
        this.dataList = myData;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.date_time)
        TextView date_time;
        @BindView(R.id.reply)
        TextView reply;

        public Holder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; they must be bound before bind() uses
            // them.
            ButterKnife.bind(this, itemView);
        }

        public void bind(EnquiryData enquiry) {
            description.setText(enquiry.getDescription());
            date_time.setText(enquiry.getDate_time());
            // Recycled rows keep their visibility, so both branches set it.
            if (TextUtils.isEmpty(enquiry.getReply())) {
                reply.setVisibility(View.GONE);
            } else {
                reply.setVisibility(View.VISIBLE);
                reply.setText(enquiry.getReply());
            }
        }
    }
}
