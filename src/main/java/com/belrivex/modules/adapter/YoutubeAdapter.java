/*
 * Shows a list of videos in a RecyclerView, with one inflated video_row per item. addData swaps in
 * a new list and the reporting view, then redraws every row. onBindViewHolder hands each item to
 * its Holder, which fills the text and image and wires a click. Tapping a row sends that video,
 * serialized to JSON, to the reporting view through onSuccessOther.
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
import com.google.gson.Gson;
import com.belrivex.R;
import com.belrivex.modules.model.VideoDetails;
import com.belrivex.modules.view.DefaultView;

import java.util.ArrayList;
import java.util.List;

public class YoutubeAdapter extends RecyclerView.Adapter<YoutubeAdapter.Holder> {

    private LayoutInflater mLayoutInflater;
    /**
     * Starts empty, so getItemCount is 0 before addData runs. addData replaces the reference, so
     * the list passed in is used as is, not copied.
     */
    public List<VideoDetails> dataList = new ArrayList<>();
    DefaultView mDefaultView;

    public YoutubeAdapter(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to RecyclerView.
        View view = mLayoutInflater.inflate(R.layout.video_row, parent, false);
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

    public void addData(List<VideoDetails> myData, DefaultView mDefaultView) {
        this.dataList = myData;
        this.mDefaultView = mDefaultView;
        // The whole list is replaced, so every visible row is rebound rather than single
        // positions.
        notifyDataSetChanged();
    }

    /**
     * Inner, not static, so the click handler can reach the adapter's mDefaultView as it stands
     * when the row is tapped.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private Context mContext;

        @BindView(R.id.top)
        TextView top;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.product_image)
        ImageView product_image;

        public Holder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // Fills the four annotated fields; this must run before bind, which uses them.
            ButterKnife.bind(this, itemView);
        }

        public void bind(VideoDetails video) {
            // The top header shows only on the first row. Other rows set it to GONE explicitly
            // because a recycled view may have been row 0 before.
            if (getAdapterPosition() == 0) {
                top.setVisibility(View.VISIBLE);
            } else
                top.setVisibility(View.GONE);

            title.setText(video.getVideoName().trim());
            description.setText(video.getVideoDesc().trim());
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.drawable.no)
                    .error(R.drawable.no);
            // Glide runs only for a non-empty URL. The same drawable is used as the placeholder
            // while loading, as the fallback when the load fails, and for a row without a URL,
            // where a recycled row's earlier load is cleared first.
            if (!video.getURL().equals(""))
                Glide.with(mContext).load(video.getURL()).apply(myOptions).into(product_image);
            else {
                Glide.with(mContext).clear(product_image);
                product_image.setImageResource(R.drawable.no);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDefaultView.onSuccessOther("" + new Gson().toJson(video));
                }
            });
        }
    }
}
