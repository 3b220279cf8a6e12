/*
 * Listens for telephony call-state changes and tells the owning activity when the state becomes
 * idle, as long as that activity implements CallTracker.Callback.
 */
package com.belrivex.modules.view;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AppCompatActivity;

public class CallTracker extends PhoneStateListener implements Runnable {
    private Callback mCallback;
    private AppCompatActivity mActivity;
    public interface Callback {
        void onCallEnded();
    }

    public CallTracker(AppCompatActivity activity) {
        this.mActivity = activity;
        // If the activity does not implement Callback, mCallback stays null and every state change
        // is ignored.
        if (activity instanceof Callback) {
            mCallback = (Callback) activity;
        }
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        if (state == TelephonyManager.CALL_STATE_IDLE && mCallback != null) {
            mCallback.onCallEnded();
        }
    }

    @Override
    public void run() {

    }
}
