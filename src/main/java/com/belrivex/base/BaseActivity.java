/*
 * Base class that gives activities shared helpers: a toolbar with back navigation, a no-internet
 * panel that checks again on retry, an MD5 hex helper, log, snackbar and toast messages, loading
 * views, and keyboard hiding. The progress dialog is built on the first showDialog call and kept
 * in a field. Later showDialog calls only change its message, and hideDialog dismisses that same
 * instance. setLayout checks connectivity once when it is called and again on each retry tap.
 */
package com.belrivex.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.belrivex.preferences.UserPreferences;
import com.belrivex.preferences.UserPreferencesImpl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class BaseActivity extends AppCompatActivity {

    /**
     * Each activity builds its own preferences object; subclasses use it for stored user data.
     */
    public UserPreferences mDatabase = new UserPreferencesImpl();

    /**
     * Null until the first showDialog call, which is why hideDialog checks for null.
     */
    private ProgressDialog mProgressDialog;

    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * The toolbar becomes the action bar; its back arrow acts as the back key. The screens show
     * their own title view, so the bar's title is hidden.
     */
    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the arrow through onBackPressed, so any subclass override of back handling
                // also applies to the toolbar.
                onBackPressed();
            }
        });
    }

    /**
     * Shows the no-internet layout while there is no connection. Retry checks again and, once
     * online, hides it and reloads the screen.
     */
    public void setLayout(final LinearLayout noInternet, TextView retry, String from) {
        noInternet.setVisibility(isOnline() ? View.GONE : View.VISIBLE);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnline()) {
                    noInternet.setVisibility(View.GONE);
                    // recreate rebuilds the activity, so onCreate runs again and the screen's
                    // loads start over.
                    recreate();
                } else {
                    showToast("No internet connection");
                }
            }
        });
    }

    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and having no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Lower-case hex MD5 of the text; null counts as "".
     */
    public String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Fixing the encoding to UTF-8 means the same text gives the same hash on every
            // device.
            byte[] bytes = digest.digest((s == null ? "" : s).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns the signed byte into a value from 0 to 255, so byte -1
                // prints as "ff". %02x pads each byte to two digits, so the 16 digest bytes always
                // give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the caller gets "" rather than an exception.
            return "";
        }
    }

    public void printLog(String message) {
        // Concatenating with "" turns a null message into the text "null"; the message helpers
        // below do the same.
        Log.e(getClass().getSimpleName(), "" + message);
    }

    public void showError(String message) {
        // The snackbar is anchored on the content root, so callers need no view of their own.
        Snackbar.make(findViewById(android.R.id.content), "" + message, Snackbar.LENGTH_LONG).show();
    }

    public void showToast(String message) {
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    public void showLoading(LinearLayout loading) {
        // Null views are ignored, so screens without a loading panel can still call these.
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading(LinearLayout loading) {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    public void showDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        // isShowing stops show() from being called twice, while the message is still updated.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideDialog() {
        // Does nothing if no dialog was ever shown or it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void hideKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // Flags 0 hides the keyboard however it was opened; a null view is skipped because it
            // has no window token.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
