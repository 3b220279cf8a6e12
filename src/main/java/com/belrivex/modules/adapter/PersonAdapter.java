/*
 * Lists chat threads in a RecyclerView and keeps a live online mark on each row. addEvents
 * supplies the threads, the current username and an image base path, then redraws. Each Holder's
 * bind uses username to work out which side of the thread is the other user. It fills in the name,
 * last message, relative time and avatar, then attaches a Firebase Realtime Database listener to
 * that user's presence entry. Each Holder keeps that reference and listener so the next bind can
 * detach them before following someone else.
 */
package com.belrivex.modules.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateUtils;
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
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.belrivex.R;
import com.belrivex.modules.activities.MessageActivity;
import com.belrivex.modules.chatting.OnlineUsers;
import com.belrivex.modules.chatting.Users;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat list rows. Each row shows the other participant: the receiver when username sent the chat,
 * otherwise the sender, with a mark green while that user's online_users row says online. A tap opens MessageActivity with the chat's JSON in the "user" extra.
 */
public class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.Holder> {

    private LayoutInflater mLayoutInflater;
    public List<Users> dataList = new ArrayList<>();
    /**
     * Matched against each thread's username_s to decide which side's fields the row shows.
     */
    String username = "";
    /**
     * Base prefix put before an avatar file name, used only when that name is non-empty.
     */
    String path = "";

    public PersonAdapter(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.person_row, parent, false);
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

    public void addEvents(List<Users> myData, String username, String path) {
        this.dataList = myData;
        this.username = username;
        this.path = path;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private Context mContext;

        @BindView(R.id.user_image)
        ImageView user_image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.last_message)
        TextView last_message;
        @BindView(R.id.last_time)
        TextView last_time;
        @BindView(R.id.online)
        View online;
        /**
         * The presence entry this holder follows now, with its listener. Both stay null until the
         * holder's first bind.
         */
        DatabaseReference presence;
        ValueEventListener presenceListener;

        public Holder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        public void bind(Users users) {
            // If username equals username_s, the _r name, image and username are shown; otherwise
            // the _s ones are. Example: username "a", username_s "a" and username_r "b" show b's
            // name, picture and presence.
            boolean sender = username.equals(users.getUsername_s());
            String image = sender ? users.getImage_r() : users.getImage_s();
            name.setText(sender ? users.getName_r() : users.getName_s());
            last_message.setText(users.getLast_message());
            // last_time is epoch milliseconds as text; anything else shows no time.
            try {
                // The span is measured against the current time. Clearing on failure stops a
                // recycled row from showing another thread's time.
                last_time.setText(DateUtils.getRelativeTimeSpanString(Long.parseLong(users.getLast_time())));
            } catch (Exception e) {
                last_time.setText("");
            }
            // fallback covers the null model used when there is no image, placeholder covers
            // loading and error covers a failed load, all with the same drawable.
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.drawable.no)
                    .error(R.drawable.no)
                    .fallback(R.drawable.no);
            // Passing null instead of the bare prefix keeps Glide from requesting the base path
            // alone when no image name is set.
            String url = TextUtils.isEmpty(image) ? null : path + image;
            // Follows the same user whose name and picture this row shows.
            watchPresence(sender ? users.getUsername_r() : users.getUsername_s());
            Glide.with(mContext).load(url).apply(myOptions).into(user_image);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MessageActivity.class);
                    // The whole thread object is sent as Gson JSON under the "user" key, so the
                    // chat screen gets both sides' fields, not just the other user.
                    intent.putExtra("user", new Gson().toJson(users));
                    mContext.startActivity(intent);
                }
            });
        }

        /** Follows the other user's presence row; a recycled row stops following its old user. */
        private void watchPresence(String other) {
            // Detaching first stops a recycled holder from still receiving updates for the user it
            // showed before, which would otherwise recolour this row.
            if (presence != null) {
                presence.removeEventListener(presenceListener);
            }
            // Grey shows until the first snapshot arrives. It stays if the entry is missing or the
            // listener is cancelled.
            online.setBackgroundResource(R.color.grey);
            // Concatenating with "" turns a null username into the child key "null" instead of
            // passing null to child().
            presence = FirebaseDatabase.getInstance().getReference("/online_users").child("" + other);
            // addValueEventListener returns the listener it was given, and that listener is kept
            // so the next bind can remove it.
            presenceListener = presence.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    OnlineUsers row = dataSnapshot.getValue(OnlineUsers.class);
                    // Only the string "1" in online counts as online. A missing entry, a null
                    // field or any other value leaves the mark grey.
                    boolean isOnline = row != null && "1".equals(row.getOnline());
                    online.setBackgroundResource(isOnline ? R.color.green_end : R.color.grey);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });
        }
    }
}
