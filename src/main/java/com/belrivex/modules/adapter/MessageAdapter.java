/*
 * Shows one conversation's messages in a RecyclerView. addEvents stores the message list and the
 * current username together and redraws. Each Holder compares a message's sender name with that
 * username to pick alignment and bubble colour, then shows the text and a relative time.
 */
package com.belrivex.modules.adapter;

import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivex.R;
import com.belrivex.modules.model.MessageData;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one chat: this user's own at the right on one colour, the other user's at the
 * left on another.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {

    private LayoutInflater mLayoutInflater;
    public List<MessageData> dataList = new ArrayList<>();
    /**
     * Compared with each message's username_s. While it stays empty, no message counts as this
     * user's unless its sender name is also empty.
     */
    String username = "";

    public MessageAdapter(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.message_row, parent, false);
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

    public void addEvents(List<MessageData> myData, String username) {
        this.dataList = myData;
        this.username = username;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.row)
        LinearLayout row;
        @BindView(R.id.bubble)
        LinearLayout bubble;
        @BindView(R.id.text)
        TextView message;
        @BindView(R.id.time)
        TextView time;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(MessageData data) {
            // equals is called on username, so a message with a null sender simply counts as the
            // other user's.
            boolean mine = username.equals(data.getUsername_s());
            // Alignment and colour are set for both outcomes because holders are recycled and
            // would otherwise keep the previous message's side.
            row.setGravity(mine ? Gravity.END : Gravity.START);
            bubble.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),
                    mine ? R.color.chat_mine : R.color.chat_theirs));
            message.setText(data.getMessage());
            // last_time is epoch milliseconds as text; anything else shows no time.
            try {
                // getRelativeTimeSpanString measures against the current time, so a value from
                // five minutes ago shows as a span such as "5 minutes ago".
                time.setText(DateUtils.getRelativeTimeSpanString(Long.parseLong(data.getLast_time())));
            } catch (Exception e) {
                // Clearing matters for recycled rows, which would otherwise show the previous
                // message's time.
                time.setText("");
            }
        }
    }
}
