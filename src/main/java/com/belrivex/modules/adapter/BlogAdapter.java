/*
 * Shows blog entries in a RecyclerView and passes taps on. addData supplies the list, the image
 * base path and the listener together, then refreshes every row. onCreateViewHolder inflates
 * blog_row into a Holder. onBindViewHolder has that Holder fill the text, load the image with
 * Glide and install a click handler for its entry. All Holders share the three fields set by
 * addData through the outer instance.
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
import com.belrivex.modules.model.BlogData;
import com.belrivex.modules.view.DefaultView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the blogs, images from path + image. A tap on a blog hands its JSON to the
 * DefaultView given in addData.
 */
public class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.Holder> {

    private LayoutInflater mLayoutInflater;
    /**
     * The list starts empty, so no row is bound before addData runs, and no tap can reach
     * mDefaultView while it is null, unless this public list is filled directly.
     */
    public List<BlogData> dataList = new ArrayList<>();
    /**
     * Prefixed to each blog's image value. While it is empty, the image value alone is what Glide
     * loads.
     */
    String path = "";
    DefaultView mDefaultView;

    public BlogAdapter(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(mLayoutInflater.inflate(R.layout.blog_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void addData(List<BlogData> myData, String path, DefaultView defaultView) {
        // The caller's list is kept by reference, not copied, and the full notifyDataSetChanged
        // redraws every row.
        this.dataList = myData;
        this.path = path;
        this.mDefaultView = defaultView;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private Context mContext;

        @BindView(R.id.blog_image)
        ImageView blog_image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.description)
        TextView description;

        public Holder(View itemView) {
            super(itemView);
            // Kept for Glide, which ties each image request to this context's lifecycle.
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        public void bind(final BlogData blog) {
            title.setText(blog.getTitle());
            description.setText(blog.getDescription());
            // One drawable serves both while loading and after a failed load, so a recycled row
            // never keeps the previous blog's picture.
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.drawable.no)
                    .error(R.drawable.no);
            Glide.with(mContext).load(path + blog.getImage()).apply(myOptions).into(blog_image);
            // The listener is set again on every bind because holders are recycled. Each bind
            // replaces the handler, so a tap sends the entry now shown, turned back into JSON with
            // Gson.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDefaultView.onSuccessOther(new Gson().toJson(blog));
                }
            });
        }
    }
}
