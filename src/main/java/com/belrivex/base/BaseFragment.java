/*
 * Abstract base for fragments. Subclasses supply their view through provideYourFragmentView, which
 * onCreateView returns, and inherit helpers for messages, a lazily built progress dialog, alert
 * dialogs, image loading and picking, sharing the referral text, logout, the bottom-sheet status
 * bar colour, the keyboard, camera and call permissions, the device id and references to two
 * Firebase nodes. Most helpers check getActivity and skip their work while the fragment is
 * detached. selectImage, logout and openCamera use requireActivity or requireContext instead, so
 * they throw when detached. Permission results come back to this fragment, while the image-pick
 * result goes to the activity.
 */
package com.belrivex.base;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.belrivex.R;
import com.belrivex.modules.activities.LoginActivity;
import com.belrivex.preferences.UserPreferences;
import com.belrivex.preferences.UserPreferencesImpl;

public abstract class BaseFragment extends Fragment {

    /** Request code of the profile-image pick; the result goes to the activity. */
    public static final int PICK_IMAGE_REQUEST = 1001;
    /**
     * Private codes for the two permission requests; they come back in onRequestPermissionsResult.
     */
    private static final int CAMERA_REQUEST = 1002;
    private static final int CALL_REQUEST = 1003;

    /**
     * Each fragment builds its own preferences object; logout clears the user through it.
     */
    public UserPreferences mDatabase = new UserPreferencesImpl();

    /** The bottom sheet a screen has open, and the sheet's container view. */
    public BottomSheetDialog dialog;
    /**
     * This class never sets these; screens assign them when they build a sheet.
     */
    public FrameLayout bottomSheet;

    /**
     * Built against the current activity on the first showDialog call and reused after that.
     */
    private ProgressDialog mProgressDialog;

    public abstract View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subclasses only implement provideYourFragmentView; the container is passed on as its
        // parent.
        return provideYourFragmentView(inflater, container, savedInstanceState);
    }

    public void showError(View view, String message) {
        // A snackbar needs a view to find its parent. Without one this falls back to a long toast,
        // and it shows nothing at all while the fragment is detached.
        if (view != null) {
            Snackbar.make(view, "" + message, Snackbar.LENGTH_LONG).show();
        } else if (getActivity() != null) {
            Toast.makeText(getActivity(), "" + message, Toast.LENGTH_LONG).show();
        }
    }

    public void showToast(View view, String message) {
        // Uses the view's context when a view is given, and the activity otherwise; with neither,
        // no toast is shown.
        Context context = view != null ? view.getContext() : getActivity();
        if (context != null) {
            Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
        }
    }

    public void printLog(String message) {
        Log.e(getClass().getSimpleName(), "" + message);
    }

    public void showDialog(String message) {
        // A detached fragment has no activity to host the dialog, so nothing is shown.
        if (getActivity() == null) {
            return;
        }
        if (mProgressDialog == null) {
            // The dialog stays tied to the activity it was first built with.
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void showLoading(LinearLayout loading) {
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading(LinearLayout loading) {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    /**
     * A message with an OK button; success picks the title.
     */
    public void onShowMessageDialogBase(Context context, String message, boolean success) {
        // OK has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle(success ? "Success" : "Alert")
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * A message that can only be closed with OK, which closes the screen.
     */
    public void onShowMessageDialogExit(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The activity is looked up at tap time; if the fragment has been detached
                        // since, nothing is finished.
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                })
                .show();
    }

    public void setImageUser(String url, ImageView imageView) {
        // Glide is given this fragment, so the load follows the fragment's lifecycle and stops
        // when the fragment is destroyed.
        Glide.with(this).load(url).into(imageView);
    }

    /**
     * Picks an image from the device; the activity receives the result (PICK_IMAGE_REQUEST).
     */
    public void selectImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The intent is started from the activity, so the result reaches the activity's
        // onActivityResult and not this fragment's.
        requireActivity().startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
    }

    /**
     * Shares the stored user's refer_message, the server's invite text; Invite shares through it too.
     */
    public static void shareIt(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // Being static, it builds its own preferences object and works from any context without a
        // fragment.
        intent.putExtra(Intent.EXTRA_TEXT, new UserPreferencesImpl().getUserData().getRefer_message());
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Clears the stored user and returns to the login screen as a new task.
     */
    public void logout() {
        mDatabase.clearUser();
        // The user is cleared before navigating, so the login screen opens with no stored user.
        mDatabase.setUserLogin(false);
        Activity activity = requireActivity();
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the task, so pressing back on login cannot
        // return to the signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        activity.finish();
    }

    /**
     * Gives the sheet's window the activity's status bar colour.
     */
    public void changeStatusBarColor(BottomSheetDialog bottomSheetDialog) {
        Window window = bottomSheetDialog.getWindow();
        if (window != null && getActivity() != null) {
            // setStatusBarColor only takes effect with this flag set. The colour is copied from
            // the host activity's window, so the bar keeps its colour while the sheet is open.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getActivity().getWindow().getStatusBarColor());
        }
    }

    public void showSoftKeyboard(Context context, View view) {
        // Focus comes first, because showSoftInput acts on a focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a soft request that the system may decline.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when the camera permission is granted; otherwise asks for it and returns false.
     */
    public boolean openCamera() {
        // Returns true only when the permission is already granted. Otherwise the caller gets
        // false and has to call again after the permission result arrives.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is asynchronous; the user's answer arrives later in
        // onRequestPermissionsResult with CAMERA_REQUEST.
        requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
        return false;
    }

    /**
     * Push messaging is not part of this build, so there is no token.
     */
    public String getFcmToken() {
        return "";
    }

    public String getDeviceId(Context context) {
        // Reads ANDROID_ID from secure settings through the given context's content resolver.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Calls the number when CALL_PHONE is granted; otherwise asks for the permission.
     */
    public void makeACall(Context context, String number) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // Uri.fromParts escapes the number as the scheme-specific part, so a character such as
            // # is kept in the number rather than cut off as a fragment.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null));
            context.startActivity(intent);
        } else {
            // No call is placed on this path; after the permission is granted, makeACall has to
            // run again.
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
        }
    }

    public DatabaseReference getUsers() {
        // Both paths are absolute from the database root, and each call builds a new reference to
        // the same node.
        return FirebaseDatabase.getInstance().getReference("/users");
    }

    public DatabaseReference getOnlineUsers() {
        return FirebaseDatabase.getInstance().getReference("/online_users");
    }
}
