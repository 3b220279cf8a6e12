/*
 * Shows one two-person chat and sends messages into it. onCreate decodes the Users entry and picks
 * the other party by comparing the logged-in username with username_s. It then titles the bar,
 * attaches a presence listener, and asks the presenter for the pair's messages and to update the
 * read time. The presenter's answer arrives in onSuccess(String), which replaces the messages
 * list, sorts it and hands it to the adapter; send reads that same list to decide whether the
 * outgoing message is the first. The presence reference and listener are kept in fields so
 * onDestroy can detach them.
 */
package com.belrivex.modules.activities;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.databinding.ActivityMessageBinding;
import com.belrivex.modules.adapter.MessageAdapter;
import com.belrivex.modules.chatting.OnlineUsers;
import com.belrivex.modules.chatting.Users;
import com.belrivex.modules.model.MessageData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One chat, opened with the extra "user" (the chat's Users entry as JSON): the other user's name
 * and presence in the bar, the pair's messages in time order, and sending a new one.
 */
public class MessageActivity extends BaseActivity implements DefaultView {

    ActivityMessageBinding binding;
    DefaultPresenter mDefaultPresenter;
    MessageAdapter adapter;
    Users users;
    /**
     * Replaced wholesale by onSuccess; until the first answer arrives it stays empty, so send
     * marks a message as the first call.
     */
    List<MessageData> messages = new ArrayList<>();
    /**
     * Set together with presenceListener in watchPresence during onCreate, and used again in
     * onDestroy to remove that same listener.
     */
    DatabaseReference presence;
    ValueEventListener presenceListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        setToolbar(binding.appBar.toolbar);
        mDefaultPresenter = new DefaultPresenter(this);
        users = new Gson().fromJson(getIntent().getStringExtra("user"), Users.class);
        // True when the logged-in user is the _s side of the chat; then the other party is the _r
        // side. For example, logged in as username_s gives the title name_r and the presence of
        // username_r.
        boolean sender = mDatabase.getUsername().equals(users.getUsername_s());
        binding.appBar.title.setText(sender ? users.getName_r() : users.getName_s());
        binding.appBar.addMore.setVisibility(View.GONE);
        adapter = new MessageAdapter(getLayoutInflater());
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Stacking from the end keeps a short chat at the bottom of the list, next to the input.
        manager.setStackFromEnd(true);
        binding.listItem.setLayoutManager(manager);
        binding.listItem.setAdapter(adapter);
        binding.send.setOnClickListener(v -> send());
        watchPresence(sender ? users.getUsername_r() : users.getUsername_s());
        // Both calls key the chat by the pair's combined username_s_r; the message list comes back
        // through onSuccess(String).
        mDefaultPresenter.getMessage(getReference("/chats"), users.getUsername_s_r());
        mDefaultPresenter.updateReadTime(getReference("/users"), users.getUsername_s_r(), mDatabase.getUsername());
    }

    private DatabaseReference getReference(String path) {
        return FirebaseDatabase.getInstance().getReference(path);
    }

    /** A chat's first message is sent with first_call "Yes". */
    private void send() {
        // Trimming makes whitespace-only input count as empty, so nothing is sent for it.
        String text = binding.message.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        // The field is cleared before the presenter call, so it empties without waiting for a
        // reply.
        binding.message.setText("");
        // messages holds what onSuccess last loaded; an empty list makes this the chat's first
        // message.
        mDefaultPresenter.sendMessage(getReference("/chats"), getReference("/users"), users, text,
                messages.isEmpty() ? "Yes" : "No");
    }

    /** The bar shows "typing…", "Online" or the last-seen time from the other user's online_users row. */
    private void watchPresence(String other) {
        // The empty-string prefix turns a null username into the text "null" instead of passing
        // null to child().
        presence = getReference("/online_users").child("" + other);
        // The listener fires once with the current value and again on every change, until
        // onDestroy removes it.
        presenceListener = presence.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The row is null when the user has no online_users entry; the state then stays
                // empty.
                OnlineUsers row = dataSnapshot.getValue(OnlineUsers.class);
                String state = "";
                // online "1" takes precedence, and typing is shown only while the user is online.
                if (row != null && "1".equals(row.getOnline())) {
                    state = getString("1".equals(row.getIs_typing()) ? R.string.typing : R.string.online);
                } else if (row != null) {
                    try {
                        // last_time is parsed as epoch milliseconds and shown relative to now,
                        // such as "5 minutes ago"; a missing or non-numeric value lands in the
                        // catch and clears the state.
                        state = getString(R.string.last_seen, DateUtils.getRelativeTimeSpanString(Long.parseLong(row.getLast_time())));
                    } catch (Exception e) {
                        state = "";
                    }
                }
                binding.appBar.online.setText(state);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaching stops presence callbacks that would otherwise keep writing to binding after
        // the screen is gone.
        presence.removeEventListener(presenceListener);
        super.onDestroy();
    }

    /** getMessage's answer: the pair's messages, put in time order (their keys are not). */
    @Override
    public void onSuccess(String message) {
        // The list is replaced, not appended to, so each answer is taken as the whole chat.
        messages = new Gson().fromJson(message, new TypeToken<List<MessageData>>() {
        }.getType());
        // Ascending by last_time: times 300, 100 and 200 come out as 100, 200, 300.
        Collections.sort(messages, (m1, m2) -> Long.compare(time(m1), time(m2)));
        adapter.addEvents(messages, mDatabase.getUsername());
        // max() covers the empty list, where size - 1 would be -1.
        binding.listItem.scrollToPosition(Math.max(messages.size() - 1, 0));
    }

    /**
     * Long.parseLong throws NumberFormatException on null or non-numeric text; such messages count
     * as time 0 and sort first instead of breaking the sort.
     */
    private static long time(MessageData data) {
        try {
            return Long.parseLong(data.getLast_time());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onSuccess(String status, String message) {
    }

    /** addChats' answer to a chat's first message. */
    @Override
    public void onSuccessOther(String message) {
        showToast(message);
    }

    @Override
    public void onSuccessOther(String status, String message) {
    }

    @Override
    public void onPrintLog(String message) {
        printLog(message);
    }

    @Override
    public void onError(String message) {
        showError(message);
    }

    @Override
    public void onShowDialog(String message) {
    }

    @Override
    public void onHideDialog() {
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }
}
