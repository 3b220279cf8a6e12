/*
 * Shows rewards with a Glide-loaded image and a reformatted date, and reports taps. addEvents sets
 * the list, the image path prefix and the callback together before redrawing. bind reads path at
 * bind time, and the click reads mDefaultView at tap time, both through the enclosing adapter.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrivex.R;
import com.belrivex.base.BaseMethod;
import com.belrivex.modules.model.RewardData;
import com.belrivex.modules.view.DefaultView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the rewards with their image (path + image) and date. Tapping a row hands its id and name
 * to the DefaultView's onSuccessOther.
 */
public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.Holder> {

    private LayoutInflater mLayoutInflater;
    public List<RewardData> dataList = new ArrayList<>();
    /**
     * Prefix joined to each image name: path "img/" and image "r1.png" load "img/r1.png". It stays
     * empty until addEvents.
     */
    String path = "";
    DefaultView mDefaultView;

    public RewardAdapter(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.reward_row, parent, false);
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

    public void addEvents(List<RewardData> myData, String path, DefaultView mDefaultView) {
        this.dataList = myData;
        this.path = path;
        this.mDefaultView = mDefaultView;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        /**
         * Captured from the row view in the constructor and used as Glide's context in every bind.
         */
        private Context mContext;

        @BindView(R.id.reward_image)
        ImageView reward_image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.date_time)
        TextView date_time;

        public Holder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        public void bind(final RewardData reward) {
            name.setText(reward.getName());
            try {
                // Parses with format_new and prints with dateFormat, whereas ReportsAdapter prints
                // with dateFormatNew. On any exception the raw date_time text is shown instead.
                date_time.setText(BaseMethod.dateFormat.format(BaseMethod.format_new.parse(reward.getDate_time())));
            } catch (Exception e) {
                date_time.setText(reward.getDate_time());
            }
            // One drawable serves as both the loading placeholder and the error image.
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.drawable.no)
                    .error(R.drawable.no);
            Glide.with(mContext).load(path + reward.getImage()).apply(myOptions).into(reward_image);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures this bind's reward. After recycling, the new bind's
                    // listener replaces it, so taps report the current row's id and name.
                    mDefaultView.onSuccessOther(reward.getId(), reward.getName());
                }
            });
        }
    }
}
