/*
 * Shows staff members in a RecyclerView, each with a photo loaded through Glide. addData swaps in
 * the caller's list and redraws every row. Each bind writes three texts and starts an image load
 * into the row's ImageView.
 */
package com.belrivex.modules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivex.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrivex.modules.model.StaffData;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the company's staff: photo, name, designation and mobile.
 */
public class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.Holder> {

    private LayoutInflater mLayoutInflater;
    /**
     * Starts empty, so the list shows no rows before addData.
     */
    public List<StaffData> dataList = new ArrayList<>();

    public StaffAdapter(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(mLayoutInflater.inflate(R.layout.staff_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void addData(List<StaffData> myData) {
        this.dataList = myData;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        /**
         * Row context taken once in the constructor and reused for Glide on each bind.
         */
        private Context mContext;

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.designation)
        TextView designation;
        @BindView(R.id.mobile)
        TextView mobile;

        public Holder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // Binds the annotated fields to this row's views; bind relies on them being set.
            ButterKnife.bind(this, itemView);
        }

        public void bind(StaffData staff) {
            name.setText(staff.getName());
            designation.setText(staff.getDesignation());
            mobile.setText(staff.getMobile());
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.drawable.no)
                    .error(R.drawable.no);
            // Unlike the product and reward lists, no base path is prepended, so getImage must
            // already be a loadable address. The same drawable shows while loading and if the load
            // fails.
            Glide.with(mContext).load(staff.getImage()).apply(myOptions).into(image);
        }
    }
}
