/*
 * Keeps the signed-in user's presence record under /online_users in Firebase Realtime Database,
 * keyed by the username from UserPreferencesImpl. On start it looks up the user's record and
 * either marks it online or creates it, then schedules one more such check a minute later. When
 * the service is destroyed or its task is swiped away, it writes offline and not-typing flags with
 * a fresh timestamp. Firebase and the preferences are set up in onStartCommand, so the other
 * methods rely on that call having run first. Flags and timestamps are stored as strings such as
 * "1", "0" and a millisecond count.
 */
package com.belrivex.utils;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.belrivex.modules.chatting.OnlineUsers;
import com.belrivex.preferences.UserPreferences;
import com.belrivex.preferences.UserPreferencesImpl;

import java.util.Date;

public class OnClearFromRecentService extends Service
{

    public FirebaseDatabase mFirebaseDatabase;
    public UserPreferences mDatabase;

    /**
     * The handler is bound to the thread that constructs the service, the main thread, so the
     * runnable runs there.
     */
    Handler handler = new Handler();
    /**
     * Runs one delayed presence check and does not repost itself, so each onStartCommand yields a
     * single follow-up check.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            checkOnlineUser(getOnlineUsers());
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        Log.d("ClearFromRecentService", "Service Started");
        mDatabase = new UserPreferencesImpl();
        mFirebaseDatabase = FirebaseDatabase.getInstance();
        checkOnlineUser(getOnlineUsers());
        handler.postDelayed(runnable,(1000 * 60));
        // The system does not restart the service after killing it, so presence is refreshed only
        // when something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Marks the user offline and not typing, then removes the pending one-minute check so that
        // check cannot mark the user online again.
        updateOnlineUser(getOnlineUsers(), "0");
        updateUserTyping(getOnlineUsers(), "0");
        if(runnable!=null)
            handler.removeCallbacks(runnable);
        Log.d("ClearFromRecentService", "Service Destroyed");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.e("ClearFromRecentService", "END");
        updateOnlineUser(getOnlineUsers(), "0");
        updateUserTyping(getOnlineUsers(), "0");
        if(runnable!=null)
            handler.removeCallbacks(runnable);
        // Stopping the service also leads to onDestroy, which writes the same offline values a
        // second time.
        stopSelf();
    }

    public DatabaseReference getOnlineUsers()
    {
        // Relies on mFirebaseDatabase, which stays null until onStartCommand runs.
        return mFirebaseDatabase.getReference("/online_users");
    }

    public static long getCurrentTimeLong()
    {
        return new Date().getTime(); // This will give the current time in milliseconds
    }

    public void checkOnlineUser(final DatabaseReference getOnlineUserReference)
    {
        // Posting with zero delay defers the query to a later turn of this thread's message loop.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                final long current_time = getCurrentTimeLong();
                final String username = mDatabase.getUsername();


                // Without a stored username, nothing is queried or written.
                if(username != null && !username.equals("")){
                    final OnlineUsers addOnlineUser = new OnlineUsers("" + username, "1", "0", "" + current_time, "");

                    // The lookup matches on the username child, while writes use the username as
                    // the key, so one read decides between updating and creating the record.
                    getOnlineUserReference.orderByChild("username").equalTo(username).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            getOnlineUserReference.removeEventListener(this);
                            // An existing match only gets online set to "1" and a new last_time,
                            // and its other fields are left as they are.
                            if (dataSnapshot.exists())
                            {
                                updateOnlineUser(getOnlineUserReference, "1");
                            } else
                            {
                                addOnlineUser(getOnlineUserReference,addOnlineUser);
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            getOnlineUserReference.removeEventListener(this);
                        }
                    });
                }

            }
        },0);
    }

    public void addOnlineUser(final DatabaseReference getOnlineUserReference,final OnlineUsers addOnlineUser)
    {
        // Writes the whole record at child(username) after 100 ms, reading the username again so
        // nothing is written if it was cleared in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                String username = mDatabase.getUsername();

                if (username != null && !username.equals("")){
                    getOnlineUserReference.child(username).setValue(addOnlineUser);
                }
            }
        },100);
    }

    public void updateOnlineUser(DatabaseReference getOnlineUserReference, String isOnline)
    {
        String username = mDatabase.getUsername();

        if (username != null && !username.equals(""))
        {
            // These are two separate setValue writes, so online and last_time are not updated
            // together as one operation.
            getOnlineUserReference.child(username).child("online").setValue(isOnline);
            getOnlineUserReference.child(username).child("last_time").setValue("" + getCurrentTimeLong());
        }
    }

    public void updateUserTyping(DatabaseReference getOnlineUserReference, String isTyping)
    {

        String username = mDatabase.getUsername();

        if (username != null && !username.equals(""))
        {
            // This also refreshes last_time, so a shutdown writes last_time twice, once per
            // method, with timestamps taken moments apart.
            getOnlineUserReference.child(username).child("is_typing").setValue(isTyping);
            getOnlineUserReference.child(username).child("last_time").setValue("" + getCurrentTimeLong());
        }
    }
}
