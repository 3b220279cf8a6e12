package com.belrivex.modules.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.luseen.spacenavigation.SpaceItem;
import com.luseen.spacenavigation.SpaceOnClickListener;
import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.base.BaseFragment;
import com.belrivex.base.BaseMethod;
import com.belrivex.databinding.ActivityMainBinding;
import com.belrivex.modules.fragments.BrandFragment;
import com.belrivex.modules.fragments.CallFragment;
import com.belrivex.modules.fragments.HomeFragment;
import com.belrivex.modules.fragments.MessageFragment;
import com.belrivex.modules.fragments.SettingFragment;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.CallTracker;
import com.belrivex.modules.view.DefaultView;
import com.belrivex.modules.view.MainView;
import com.belrivex.utils.OnClearFromRecentService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSource;
import okio.Okio;

/**
 * Main screen: the bottom bar switches Home, Brand, Message and Setting; the centre button opens
 * the dialer and, on the dialer, calls the typed number. Ended calls are reported to the server.
 */
public class MainActivity extends BaseActivity implements MainView, DefaultView, CallTracker.Callback {

    private static final int CALL_REQUEST = 1003;
    private static final int PERMISSIONS_REQUEST = 1004;

    ActivityMainBinding binding;
    DefaultPresenter mDefaultPresenter;
    CallTracker mCallTracker;
    TelephonyManager mTelephonyManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mDefaultPresenter = new DefaultPresenter(this);

        binding.space.addSpaceItem(new SpaceItem("Home", android.R.drawable.ic_menu_myplaces));
        binding.space.addSpaceItem(new SpaceItem("Brand", android.R.drawable.ic_menu_gallery));
        binding.space.addSpaceItem(new SpaceItem("Message", android.R.drawable.ic_dialog_email));
        binding.space.addSpaceItem(new SpaceItem("Setting", android.R.drawable.ic_menu_manage));
        binding.space.initWithSaveInstanceState(savedInstanceState);
        binding.space.setCentreButtonIcon(R.drawable.dial);
        binding.space.setSpaceOnClickListener(new SpaceOnClickListener() {
            @Override
            public void onCentreButtonClick() {
                if (isCallShowing()) {
                    dialOrCall();
                } else {
                    openCall();
                }
            }

            @Override
            public void onItemClick(int itemIndex, String itemName) {
                switch (itemIndex) {
                    case 0:
                        openHome();
                        break;
                    case 1:
                        openBrand();
                        break;
                    case 2:
                        openMessage();
                        break;
                    case 3:
                        openSetting("");
                        break;
                }
            }

            @Override
            public void onItemReselected(int itemIndex, String itemName) {
                // The centre button leaves the last item marked, so leaving the dialer by that
                // item comes here.
                if (isCallShowing()) {
                    onItemClick(itemIndex, itemName);
                }
            }
        });

        openHome();
        startService(new Intent(getActivity(), OnClearFromRecentService.class));

        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        listenForCallEnd();

        // The dialer's lists and the call report need these; the missing ones are asked for once.
        List<String> missing = new ArrayList<>();
        for (String permission : new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE}) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSIONS_REQUEST);
        }
    }

    private void listenForCallEnd() {
        // From Android 12 the call state is only reported to apps holding READ_PHONE_STATE.
        if (mCallTracker == null && mTelephonyManager != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            mCallTracker = new CallTracker(this);
            mTelephonyManager.listen(mCallTracker, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Once the asked permissions are answered the call report registers, and a dialer already
     * open loads its lists again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST) {
            listenForCallEnd();
            if (isCallShowing()) {
                openCall();
            }
        }
    }

    private boolean isCallShowing() {
        return getSupportFragmentManager().findFragmentById(R.id.container) instanceof CallFragment;
    }

    /**
     * On the dialer the centre icon is "dial" while the pad is scrolled away (a tap brings it
     * back) and "call" while a number is typed (a tap calls it).
     */
    private void dialOrCall() {
        if (BaseMethod.dial_pad != null && BaseMethod.dial_pad.getVisibility() != View.VISIBLE) {
            BaseMethod.dial_pad.setVisibility(View.VISIBLE);
            if (BaseMethod.call_number.length() > 0) {
                binding.space.changeCenterButtonIcon(R.drawable.call);
            }
        } else if (BaseMethod.call_number.length() > 0) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", BaseMethod.call_number, null)));
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
            }
        }
    }

    private void showFragment(Fragment fragment) {
        binding.space.changeCenterButtonIcon(R.drawable.dial);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void openSetting(String message) {
        showFragment(new SettingFragment(message));
    }

    @Override
    public void openHome() {
        showFragment(new HomeFragment(binding.space));
    }

    @Override
    public void openMessage() {
        showFragment(new MessageFragment());
    }

    @Override
    public void openCall() {
        showFragment(new CallFragment(this, binding.space));
    }

    @Override
    public void openBrand() {
        showFragment(new BrandFragment());
    }

    @Override
    public void makeVisible() {
        binding.space.setVisibility(View.VISIBLE);
    }

    /**
     * Reports the newest call-log entry (duration in seconds, and its time) when a call ends.
     */
    @Override
    public void onCallEnded() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        String[] projection = {CallLog.Calls.DURATION, CallLog.Calls.DATE};
        Cursor cursor = getContentResolver().query(CallLog.Calls.CONTENT_URI, projection, null, null, CallLog.Calls.DATE + " DESC");
        if (cursor == null) {
            return;
        }
        if (cursor.moveToFirst()) {
            String duration = cursor.getString(cursor.getColumnIndex(CallLog.Calls.DURATION));
            String time = BaseMethod.callDateTime.format(new Date(cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE))));
            mDefaultPresenter.addCalls(duration, time);
        }
        cursor.close();
    }

    /**
     * SettingFragment's selectImage asks this activity for the pick; the image is uploaded as
     * the profile image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BaseFragment.PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                BufferedSource source = Okio.buffer(Okio.source(getContentResolver().openInputStream(data.getData())));
                RequestBody body = RequestBody.create(MediaType.parse("image/*"), source.readByteArray());
                source.close();
                mDefaultPresenter.profileImage(MultipartBody.Part.createFormData("image", "profile.jpg", body));
            } catch (Exception e) {
                e.printStackTrace();
                showError("Unable to read the selected image");
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mCallTracker != null) {
            mTelephonyManager.listen(mCallTracker, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

    @Override
    public void onSuccess() {

    }

    /**
     * addCalls answers here with the server's message.
     */
    @Override
    public void onSuccess(String message) {
        printLog(message);
    }

    @Override
    public void onSuccess(String message, String data) {

    }

    @Override
    public void onSuccessOther(String message) {

    }

    /**
     * profileImage answers here: a non-empty data is the updated user JSON, then Setting shows the
     * upload message.
     */
    @Override
    public void onSuccessOther(String data, String message) {
        if (data != null && !data.equals("")) {
            mDatabase.setUserData(data);
        }
        openSetting(message);
    }

    @Override
    public void onError(String message) {
        showError(message);
    }

    @Override
    public void onShowDialog(String message) {
        showDialog(message);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    @Override
    public void onPrintLog(String message) {
        printLog(message);
    }
}
