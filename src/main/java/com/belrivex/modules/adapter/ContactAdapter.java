/*
 * Shows contacts in a RecyclerView and narrows them by search text. Two lists hold the state.
 * dataList keeps every contact passed to addEvents and is the only input to filtering. filterList
 * is what rows are counted and bound from. getFilter returns a new Filter whose result replaces
 * filterList and redraws the list, and a tapped row sends its number to the DefaultView supplied
 * with the data.
 */
package com.belrivex.modules.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivex.R;
import com.belrivex.modules.model.ContactData;
import com.belrivex.modules.view.DefaultView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Device contacts. The filter keeps contacts whose name (ignoring case) or number contains the
 * search text. Tapping a row hands its number to the DefaultView's onSuccessOther.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.Holder> implements Filterable {

    private LayoutInflater mLayoutInflater;
    public List<ContactData> dataList = new ArrayList<>();
    /**
     * Rows are counted and bound only from this list, so any replacement must be followed by a
     * notify call.
     */
    List<ContactData> filterList = new ArrayList<>();
    DefaultView mDefaultView;

    public ContactAdapter(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.contact_row, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bind(filterList.get(position));
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    /**
     * Shows the whole list until the next filter call narrows it.
     */
    public void addEvents(List<ContactData> myData, DefaultView mDefaultView) {
        this.dataList = myData;
        // Both fields point to the same list here. Filtering later swaps in a new list without
        // touching dataList.
        this.filterList = myData;
        this.mDefaultView = mDefaultView;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Android's Filter runs this method on a worker thread and publishResults on the
                // main thread, so only publishResults writes filterList.
                List<ContactData> all = dataList;
                List<ContactData> result = new ArrayList<>();
                // Locale.ROOT keeps lower-casing the same whatever the device language. A null
                // constraint becomes the empty query, and since every string contains the empty
                // string, an empty query keeps all contacts. Example: "An" becomes "an" and keeps
                // a contact named "Ankit".
                String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
                for (ContactData data : all) {
                    String name = data.getName() == null ? "" : data.getName().toLowerCase(Locale.ROOT);
                    // Numbers are matched as stored, without lower-casing, so typing "98" keeps a
                    // contact with number "98765 43210".
                    String number = data.getNumber() == null ? "" : data.getNumber();
                    if (name.contains(query) || number.contains(query))
                        result.add(data);
                }
                FilterResults results = new FilterResults();
                results.values = result;
                results.count = result.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The list built by performFiltering replaces filterList outright, and dataList
                // stays whole for the next query.
                filterList = (List<ContactData>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.number)
        TextView number;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ContactData data) {
            name.setText(data.getName());
            number.setText(data.getNumber());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Concatenating with the empty string turns a null number into the text "null"
                    // instead of passing null.
                    mDefaultView.onSuccessOther("" + data.getNumber());
                }
            });
        }
    }
}
