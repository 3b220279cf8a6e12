/*
 * Lists grouped call log entries and narrows them by a typed number. addEvents points both lists
 * at the given data. The Filter searches dataList on a worker thread, and publishResults swaps its
 * new list into filterList on the UI thread. Counting rows and binding them read only filterList.
 */
package com.belrivex.modules.adapter;

import android.text.TextUtils;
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
import com.belrivex.modules.model.CallLogMergeData;
import com.belrivex.modules.view.DefaultView;

import java.util.ArrayList;
import java.util.List;

/**
 * Recent calls, one row per grouped entry. The filter keeps entries whose number contains the
 * typed text. Tapping a row hands its number to the DefaultView's onSuccessOther.
 */
public class PhoneAdapter extends RecyclerView.Adapter<PhoneAdapter.Holder> implements Filterable {

    private LayoutInflater mLayoutInflater;
    /**
     * Full, unfiltered entries. The filter always searches this list, never filterList, so
     * deleting typed text widens the result again.
     */
    public List<CallLogMergeData> dataList = new ArrayList<>();
    List<CallLogMergeData> filterList = new ArrayList<>();
    DefaultView mDefaultView;

    public PhoneAdapter(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.phone_row, parent, false);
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
    public void addEvents(List<CallLogMergeData> myData, DefaultView mDefaultView) {
        this.dataList = myData;
        // Both fields now reference the same list object, not a copy; a filter result later
        // replaces filterList with a new list of its own and leaves dataList as it is.
        this.filterList = myData;
        this.mDefaultView = mDefaultView;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<CallLogMergeData> all = dataList;
                List<CallLogMergeData> result = new ArrayList<>();
                // A null constraint is treated like empty text, which keeps every entry.
                String query = constraint == null ? "" : constraint.toString();
                for (CallLogMergeData data : all) {
                    // The match is a case-sensitive substring test: query "98" keeps "9876543210"
                    // and "0198765432" but not "8900000000". Entries with a null number are kept
                    // only while the query is empty.
                    if (query.length() == 0 || (data.getNumber() != null && data.getNumber().contains(query)))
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
                filterList = (List<CallLogMergeData>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.call_detail)
        TextView call_detail;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CallLogMergeData data) {
            // The call count suffix appears only for more than one grouped call: 3 calls give "
            // (3)", while 1 call or a null list gives nothing.
            String count = data.getCalls() != null && data.getCalls().size() > 1 ? " (" + data.getCalls().size() + ")" : "";
            name.setText((TextUtils.isEmpty(data.getName()) ? data.getNumber() : data.getName()) + count);
            number.setText(data.getNumber());
            // With a null type only the date_time is shown; otherwise the type and the date are
            // separated by two spaces.
            call_detail.setText((data.getType() == null ? "" : data.getType() + "  ") + data.getDate_time());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Concatenating with "" yields a String, so a null number is sent as the text
                    // "null". mDefaultView is read when the row is tapped, not when it is bound.
                    mDefaultView.onSuccessOther("" + data.getNumber());
                }
            });
        }
    }
}
