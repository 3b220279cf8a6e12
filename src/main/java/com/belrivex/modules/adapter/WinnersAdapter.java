/*
 * Lists winners with rank, photo, name, username and amount. addEvents sets the list, the image
 * path prefix and a display mode together, then redraws. Holder.bind works out the rank from the
 * row's position, formats the amount by mode, and loads the photo with Glide.
 */
package com.belrivex.modules.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrivex.R;
import com.belrivex.modules.model.WinnersData;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists winners in the order given, numbered from 1. Images load from path + image. When from is
 * "winner" the amount is shown as money.
 */
public class WinnersAdapter extends RecyclerView.Adapter<WinnersAdapter.Holder> {

    private LayoutInflater mLayoutInflater;
    public List<WinnersData> dataList = new ArrayList<>();
    String path = "";
    /**
     * Compared exactly, case included, with "winner"; any other value, the empty default included,
     * shows the amount as sent.
     */
    String from = "";

    public WinnersAdapter(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.winners_row, parent, false);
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

    /**
     * Sets all three values before the refresh, so rows bound afterward use the same path and
     * mode.
     */
    public void addEvents(List<WinnersData> myData, String path, String from) {
        this.dataList = myData;
        this.path = path;
        this.from = from;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private Context mContext;

        @BindView(R.id.rank)
        TextView rank;
        @BindView(R.id.user_image)
        ImageView user_image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.username)
        TextView username;
        @BindView(R.id.amount)
        TextView amount;

        public Holder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        public void bind(WinnersData winner) {
            // The rank comes from the row's adapter position, not from the data, so the first
            // entry shows "1". An unknown position of -1 reads "0".
            rank.setText("" + (getAdapterPosition() + 1));
            name.setText(winner.getName());
            username.setText(winner.getUsername());
            // Example: amount "500" shows "₹500" when from is "winner", and "500" otherwise.
            amount.setText("winner".equals(from) ? "₹" + winner.getAmount() : winner.getAmount());
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.drawable.no)
                    .error(R.drawable.no)
                    .fallback(R.drawable.no);
            // A winner without an image loads null, which shows the fallback drawable.
            String url = TextUtils.isEmpty(winner.getImage()) ? null : path + winner.getImage();
            Glide.with(mContext).load(url).apply(myOptions).into(user_image);
        }
    }
}
