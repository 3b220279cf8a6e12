/*
 * Shows the shop's products and reports which one the user chose to buy. addData sets the list,
 * the image base path and the callback together, then redraws. Each bind writes the texts and
 * starts a Glide load into the row's image. It attaches a listener to the buy view only, so
 * tapping elsewhere on the row does nothing here.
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
import com.belrivex.modules.model.ProductData;
import com.belrivex.modules.view.DefaultView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the shop's products, images from path + image. "Buy Now" hands the product's JSON to the
 * DefaultView given in addData.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.Holder> {

    private LayoutInflater mLayoutInflater;
    public List<ProductData> dataList = new ArrayList<>();
    /**
     * Prefix joined to each product's image name: "img/" plus "p1.png" loads "img/p1.png". It
     * stays empty until addData.
     */
    String path = "";
    DefaultView mDefaultView;

    public ProductAdapter(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(mLayoutInflater.inflate(R.layout.product_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void addData(List<ProductData> myData, String path, DefaultView defaultView) {
        this.dataList = myData;
        this.path = path;
        this.mDefaultView = defaultView;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        /**
         * Taken once from the row view and reused as Glide's context for every later bind of this
         * holder.
         */
        private Context mContext;

        @BindView(R.id.product_image)
        ImageView product_image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.amount)
        TextView amount;
        @BindView(R.id.detail)
        TextView detail;
        @BindView(R.id.buy)
        TextView buy;

        public Holder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        public void bind(final ProductData product) {
            name.setText(product.getName());
            amount.setText("₹" + product.getAmount());
            detail.setText(product.getDetail());
            // The same drawable covers both the loading state and a failed load.
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.drawable.no)
                    .error(R.drawable.no);
            Glide.with(mContext).load(path + product.getImage()).apply(myOptions).into(product_image);
            buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each bind sets a new listener, replacing the one from the row's previous
                    // product. Gson serializes the captured product's fields to JSON.
                    mDefaultView.onSuccessOther(new Gson().toJson(product));
                }
            });
        }
    }
}
