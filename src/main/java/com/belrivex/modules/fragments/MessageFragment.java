/*
 * Shows the user's chats, newest first, and opens a bottom sheet where a mobile number can be
 * typed to start a new chat. Loading the list reads the stored chats, sorts them, checks each
 * partner's presence once, then hands them to the adapter. A typed number goes to the presenter's
 * checkReferralName; a status "1" reply is parsed and sent to checkUser, and onSuccess(String)
 * closes the sheet and opens MessageActivity for the username it receives. While bottomSheet is
 * non-null, errors and toasts go to the sheet, otherwise to rootView.
 */
package com.belrivex.modules.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DatabaseError;
import com.belrivex.R;
import com.belrivex.base.BaseFragment;
import com.belrivex.databinding.AddDialogBinding;
import com.belrivex.modules.activities.MessageActivity;
import com.belrivex.modules.adapter.PersonAdapter;
import com.belrivex.modules.chatting.OnlineUsers;
import com.belrivex.modules.chatting.Users;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class MessageFragment extends BaseFragment implements View.OnClickListener, DefaultView {

    @BindView(R.id.list_item)
    RecyclerView list_item;
    @BindView(R.id.add_chat)
    ImageView add_chat;
    public Context mContext;
    DefaultPresenter mDefaultPresenter;
    PersonAdapter adapter;
    ViewGroup rootView;
    /**
     * Set only in addChat; onShowDialog and onHideDialog touch it only while bottomSheet is
     * non-null, and in this class bottomSheet is set only by addChat.
     */
    ImageView proceed = null;
    LinearLayout loading;

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Kept so errors and toasts have a view to show on when no sheet is open.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_message, parent, false);
        mContext = getActivity();
        // Fills list_item and add_chat through MessageFragment_ViewBinding, so it must run before
        // setValues and the click listener below, which use them.
        ButterKnife.bind(this, rootView);
        // Created before setValues, which calls mDefaultPresenter.getUsers.
        mDefaultPresenter = new DefaultPresenter(this);
        setValues();
        add_chat.setOnClickListener(this);
        return rootView;
    }

    private void setValues() {
        // The adapter must exist before sortDate, which passes the sorted chats to
        // adapter.addEvents.
        adapter = new PersonAdapter(getLayoutInflater());
        list_item.setHasFixedSize(true);
        list_item.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        list_item.setAdapter(adapter);
        sortDate();
        // When the presenter calls back onSuccessOther(String), sortDate runs again and reloads
        // the list.
        mDefaultPresenter.getUsers(getUsers());
    }


    /**
     * Sorts the stored chats in place, latest first: the comparator compares u2 to u1, so a chat
     * whose last time is later than another's comes ahead of it. For each chat the partner is the
     * username that is not the local one, and that partner's presence is checked.
     */
    public void sortDate() {
        List<Users> users = mDatabase.getChat();
        Collections.sort(users, new Comparator<Users>() {
            @Override
            public int compare(Users u1, Users u2) {
                return u2.getLast_time().compareTo(u1.getLast_time());
            }
        });
        // If the local user sent the chat, the receiver is checked; otherwise the sender is.
        for (Users user : users) {
            if (mDatabase.getUsername().equals(user.getUsername_s())) {
                checkOnlineUser(user.getUsername_r());
            } else {
                checkOnlineUser(user.getUsername_s());

            }

        }
        // The presence checks are asynchronous, so the list reaches the adapter before any of them
        // finish.
        adapter.addEvents(users, mDatabase.getUsername(), mDatabase.getUserData().getPath());
    }


    /**
     * Reads the user's presence once; sortDate() checks again on each reload of the list.
     */
    public void checkOnlineUser(String user) {
        // Matches entries whose "username" child equals user and reads them once; later changes
        // are not listened to.
        getOnlineUsers().orderByChild("username").equalTo(user).addListenerForSingleValueEvent(new com.google.firebase.database.ValueEventListener() {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    OnlineUsers users = null;
                    // If several entries match, the last one read is the one checked.
                    for (com.google.firebase.database.DataSnapshot data : dataSnapshot.getChildren()) {
                        users = data.getValue(OnlineUsers.class);
                    }
                    try {
                        if (users != null) {
                            // last_time is parsed as milliseconds; a value that is not a number
                            // throws, is caught below, and leaves online unchanged. For example,
                            // 31 minutes of inactivity gives diff 1,860,000, which is above
                            // 1,800,000, so online becomes "0".
                            long diff = new Date().getTime() - Long.parseLong(users.getLast_time());
                            // Mark as offline after 30 minutes without activity
                            if ((diff > (30 * 60 * 1000))) {
                                // The write goes to the child keyed by the username itself, while
                                // the query above matched on the "username" field.
                                getOnlineUsers().child(user).child("online").setValue("0");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        // add_chat is the only view this listener is registered on.
        if (v.getId() == R.id.add_chat) {
            addChat();
        }
    }

    @Override
    public void onPrintLog(String message) {
        printLog(message);
    }

    @Override
    public void onError(String message) {
        if (bottomSheet != null) {
            showError(bottomSheet, message);
        } else {
            showError(rootView, message);
        }
    }

    @Override
    public void onSuccess(String username) {
        // dialog is null if no sheet was ever opened, so it is checked before dismissing.
        if(dialog!=null){
            dialog.dismiss();
        }
        Intent intent = new Intent(mContext, MessageActivity.class);
        intent.putExtra("user", username);
        mContext.startActivity(intent);
    }

    @Override
    public void onSuccess(String status, String message) {
        // "1" means the lookup succeeded and message holds JSON with name, username and mobile.
        // getString throws if a key is missing; the exception is printed and checkUser is not
        // called.
        if (status.equals("1")) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                String name = jsonObject.getString("name");
                String username = "" + jsonObject.getString("username");
                String mobile = "" + jsonObject.getString("mobile");
                mDefaultPresenter.checkUser(getUsers(), "" + name, "" + mobile, "" + username, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showError(bottomSheet, message);
        }
    }

    @Override
    public void onSuccessOther(String status, String message) {

    }

    @Override
    public void onSuccessOther(String message) {
        sortDate();
    }

    @Override
    public void onShowDialog(String message) {
        // Hiding proceed while loading blocks a second submit; it also disables the close icon,
        // which only acts while proceed is visible.
        showLoading(loading);
        if (bottomSheet != null) {
            proceed.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHideDialog() {
        hideLoading(loading);
        if (bottomSheet != null) {
            proceed.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShowToast(String message) {
        if (bottomSheet != null) {
            showToast(bottomSheet, message);
        } else {
            showToast(rootView, message);
        }
    }

    public void addChat() {

        // Inflated without a parent; each call builds a fresh binding and dialog and replaces
        // proceed, loading and bottomSheet.
        final AddDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.add_dialog, null, false);

        dialog = new BottomSheetDialog(mContext,R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        proceed = binding.proceed;
        loading = binding.loading;
        changeStatusBarColor(dialog);
        // design_bottom_sheet is Material's container for the sheet content and is only present
        // after setContentView.
        bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setSkipCollapsed(false);
            // The sheet opens fully expanded; the peek height of 600 px applies only if it
            // collapses.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setPeekHeight(600);
        }

        binding.mobileNumber.requestFocus();
        binding.proceed.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                String mobileNumber = binding.mobileNumber.getText().toString();
                // Input of only whitespace counts as empty and the field is cleared; otherwise the
                // untrimmed text goes to the presenter.
                if (mobileNumber.replaceAll("\\s", "").length() == 0) {
                    showError(bottomSheet, "Please enter mobile Number");
                    binding.mobileNumber.setText("");
                } else {
                    hideKeyBoard(mContext, binding.mobileNumber);
                    mDefaultPresenter.checkReferralName(mobileNumber);
                }

            }
        });

        binding.dialogImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing works only while no request is loading. The 200 ms delay lets the
                // keyboard hide first, and clearing bottomSheet sends later messages to rootView.
                if (binding.proceed.getVisibility() == View.VISIBLE) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideKeyBoard(mContext, binding.mobileNumber);
                            bottomSheet = null;
                            dialog.dismiss();
                        }
                    }, 200);
                }
            }
        });
        dialog.show();

    }
}
