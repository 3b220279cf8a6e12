/*
 * Fills a grid of applet tiles. addEvents sets the list, the image path prefix and the odd flag
 * together, then redraws. Attaching to a RecyclerView with a GridLayoutManager installs a span
 * lookup that reads those fields at layout time. Holder.bind sets the name and loads the image
 * with Glide.
 */
package com.belrivex.modules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrivex.R;
import com.belrivex.modules.model.AppletsData;

import java.util.ArrayList;
import java.util.List;

/**
 * Applet tiles for a two-column grid, images from path + image. odd is 1 for an odd count; the
 * last tile then spans the whole row.
 */
public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.Holder> {

    private LayoutInflater mLayoutInflater;
    public List<AppletsData> dataList = new ArrayList<>();
    String path = "";
    /**
     * Set only through addEvents; 1 makes the final position fill a whole row, and any other value
     * keeps every tile one span wide.
     */
    int odd = 0;

    public StoreAdapter(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With any other layout manager no lookup is installed, and odd has no effect.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Reads odd and dataList on each layout, so a later addEvents applies without
                    // reattaching. Example: 5 applets, odd 1, span count 2 gives 1 span each to
                    // positions 0 to 3 and 2 spans to position 4. The flag is taken as given and
                    // is not compared with the list size.
                    return (odd == 1 && position == dataList.size() - 1) ? manager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.store_row, parent, false);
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
     * All three values change before the refresh, so every bind and span lookup after it sees the
     * same set.
     */
    public void addEvents(List<AppletsData> myData, String path, int odd) {
        this.dataList = myData;
        this.path = path;
        this.odd = odd;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private Context mContext;

        @BindView(R.id.applet_image)
        ImageView applet_image;
        @BindView(R.id.name)
        TextView name;

        public Holder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        public void bind(AppletsData applet) {
            name.setText(applet.getName());
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.drawable.no)
                    .error(R.drawable.no);
            // Plain string concatenation, so path must carry any separator; the no drawable shows
            // while loading and when the load fails.
            Glide.with(mContext).load(path + applet.getImage()).apply(myOptions).into(applet_image);
        }
    }
}
