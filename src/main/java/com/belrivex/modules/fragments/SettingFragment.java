/*
 * Shows the signed-in user's profile on a settings screen and opens bottom sheets for changing or
 * resetting the password, editing the name, chatting enquiries and sending feedback. Clicks on the
 * screen's rows go through onClick to a method that builds one sheet and stores it in dialog and
 * bottomSheet. Each sheet also points the shared fields submit, loading and chatSendButton at its
 * own widgets. Requests go to DefaultPresenter, which reports back through the DefaultView
 * callbacks. Those callbacks act on whichever sheet those fields currently describe, or on
 * rootView when no sheet is open.
 */
package com.belrivex.modules.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrivex.R;
import com.belrivex.base.BaseFragment;
import com.belrivex.base.BaseMethod;
import com.belrivex.databinding.EditProfileDialogBinding;
import com.belrivex.databinding.FeedbackDialogBinding;
import com.belrivex.databinding.SendQueryDialogBinding;
import com.belrivex.databinding.SettingDialogBinding;
import com.belrivex.modules.activities.OrdersActivity;
import com.belrivex.modules.activities.ReferralsActivity;
import com.belrivex.modules.adapter.QueryAdapter;
import com.belrivex.modules.model.EnquiryData;
import com.belrivex.modules.model.UserData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SettingFragment extends BaseFragment implements View.OnClickListener, DefaultView {

    @BindView(R.id.user_icon)
    ImageView user_icon;

    @BindView(R.id.full_name)
    TextView full_name;

    @BindView(R.id.username)
    TextView username;

    @BindView(R.id.mobile_number)
    TextView mobile_number;

    @BindView(R.id.account_type)
    TextView account_type;

    @BindView(R.id.activation_date)
    TextView activation_date;

    @BindView(R.id.referrals_income)
    LinearLayout referrals_income;

    @BindView(R.id.logout)
    LinearLayout logout;

    @BindView(R.id.query)
    LinearLayout query;

    @BindView(R.id.feedback)
    LinearLayout feedback;

    @BindView(R.id.update_profile_img)
    ImageView update_profile_img;

    @BindView(R.id.edit_profile)
    LinearLayout edit_profile;

    @BindView(R.id.direct_refer)
    LinearLayout direct_refer;

    @BindView(R.id.setting)
    LinearLayout setting;

    @BindView(R.id.view_order)
    LinearLayout view_order;

    /**
     * Set to the hosting activity in provideYourFragmentView and used as the context for every
     * sheet and message.
     */
    public Context mContext;
    DefaultPresenter mDefaultPresenter;
    /**
     * Falls back as the target for errors and toasts when bottomSheet is null.
     */
    ViewGroup rootView;

    /**
     * Any non-empty value makes setValues show a fixed upload-success message once; setValues then
     * empties it, so a later call shows nothing.
     */
    String uploadMessage = "";

    public SettingFragment(String uploadMessage) {
        this.uploadMessage = uploadMessage;
    }

    /** Used when the system re-creates the fragment; the upload message was already shown. */
    public SettingFragment() {
    }

    /**
     * Views are bound before the listeners are attached, and the presenter exists before any click
     * can reach it. setValues runs last because it writes into the bound views.
     */
    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_setting, parent, false);
        mContext = getActivity();
        ButterKnife.bind(this, rootView);

        mDefaultPresenter = new DefaultPresenter(this);

        setting.setOnClickListener(this);
        direct_refer.setOnClickListener(this);
        edit_profile.setOnClickListener(this);
        update_profile_img.setOnClickListener(this);

        referrals_income.setOnClickListener(this);
        query.setOnClickListener(this);
        feedback.setOnClickListener(this);
        logout.setOnClickListener(this);
        view_order.setOnClickListener(this);

        setValues();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fills the header from the stored user record on each call, so it can be run again after the
     * record changes.
     */
    private void setValues() {
        UserData userData = mDatabase.getUserData();
        // The picture is loaded only when the image name is non-empty; its address is the path
        // joined directly to the image name.
        if (!userData.getImage().equals("")) {
            setImageUser(userData.getPath() + userData.getImage(), user_icon);
        }

        // The text shown is fixed; the content of uploadMessage only decides whether it appears.
        if (!uploadMessage.equals("")) {
            onShowMessageDialogBase(mContext, "Profile image uploaded successfully.", true);
        }

        uploadMessage = "";

        full_name.setText(userData.getName());
        mobile_number.setText(userData.getMobile());
        account_type.setText(userData.getUser_type());

        // The orders row is shown only when the type is exactly "Premium", compared
        // case-sensitively; any other value hides it.
        if (userData.getUser_type().equals("Premium")) {
            view_order.setVisibility(View.VISIBLE);
        } else {
            view_order.setVisibility(View.GONE);
        }

        // A stored date that the input format cannot parse, or any other exception here, leaves
        // "N/A" in place of the activation date.
        try {
            Date dateTime = BaseMethod.format_new.parse(mDatabase.getUserData().getDate_time());
            activation_date.setText(BaseMethod.dateFormatNew.format(dateTime));
        } catch (Exception e) {
            e.printStackTrace();
            activation_date.setText("N/A");
        }

        // The username line repeats the mobile number inside parentheses, for example
        // "(9876543210)".
        username.setText("(" + userData.getMobile() + ")");
    }

    @Override
    public void onClick(View v) {
        // Ids that match no case are ignored.
        switch (v.getId()) {
            case R.id.update_profile_img:
                selectImage();
                break;
            case R.id.setting:
                openSetting();
                break;
            case R.id.direct_refer:
                shareIt(mContext);
                break;
            case R.id.edit_profile:
                editProfile();
                break;
            case R.id.referrals_income:
                startActivity(new Intent(mContext, ReferralsActivity.class));
                break;
            case R.id.query:
                sendQuery();
                break;
            case R.id.feedback:
                sendFeedback();
                break;
            case R.id.logout:
                logout();
                break;
            case R.id.view_order:
                startActivity(new Intent(mContext, OrdersActivity.class));
                break;
        }
    }

    /**
     * These fields describe the widgets of the sheet opened last. onError shows submit again,
     * onShowDialog and onHideDialog toggle loading, and chatSendButton is only set while the query
     * sheet is in use.
     */
    View submit = null;
    ImageView chatSendButton = null;
    LinearLayout loading;

    /**
     * Opens a sheet with change and reset options. It cannot be cancelled by tapping outside, so
     * the close image is the only way out.
     */
    public void openSetting() {
        final SettingDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.setting_dialog, null, false);
        dialog = new BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        changeStatusBarColor(dialog);

        bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // The sheet starts fully expanded; a peek height of 600 pixels applies if it is
            // collapsed.
            BottomSheetBehavior bsb = BottomSheetBehavior.from(bottomSheet);
            bsb.setSkipCollapsed(false);
            bsb.setState(BottomSheetBehavior.STATE_EXPANDED);
            bsb.setPeekHeight(600);
        }

        submit = binding.submit;
        loading = binding.loading;

        // Swaps the option panel for the change-password form. From then on the form's spinner
        // and submit button drive onShowDialog/onHideDialog and onError.
        binding.change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.scrollView.setVisibility(View.VISIBLE);
                binding.optionBg.setVisibility(View.GONE);
                loading = binding.loading;
                submit = binding.submit;
                showSoftKeyboard(mContext, binding.oldPassword);
            }
        });

        // Reset uses its own spinner, so loading is pointed at loadingOther before the request
        // starts, and submit at the reset button so that onError shows it again.
        binding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.reset.setVisibility(View.GONE);
                loading = binding.loadingOther;
                submit = binding.reset;
                binding.loadingOther.setVisibility(View.VISIBLE);
                mDefaultPresenter.resetPassword();
            }
        });

        binding.dialogImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is refused while the current spinner is visible, so the sheet stays open
                // until the request reports back.
                if (!(loading.getVisibility() == View.VISIBLE)) {
                    hideKeyBoard(mContext, binding.oldPassword);

                    // The 200 ms delay lets the keyboard hide before the sheet goes away. Clearing
                    // the fields afterwards marks that no sheet is open, so a second quick tap's
                    // run finds no dialog to dismiss.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (dialog != null) dialog.dismiss();
                            bottomSheet = null;
                            dialog = null;
                            chatSendButton = null;
                        }
                    }, 200);
                }
            }
        });

        // Sending hides the button. If the request fails, onError shows the button again; if it
        // succeeds, the success callback closes the sheet.
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldPassword = binding.oldPassword.getText().toString();
                String newPassword = binding.newPassword.getText().toString();
                String reNewPassword = binding.reNewPassword.getText().toString();

                // Empty checks use trimmed text; the match check compares the untrimmed passwords
                // that are sent.
                if (TextUtils.isEmpty(oldPassword.trim())) {
                    // Because the empty checks trim, a password of only spaces is rejected. A
                    // matching pair such as " a" and " a" passes and is sent with its spaces.
                    showError(bottomSheet, "Please enter old password");
                } else if (TextUtils.isEmpty(newPassword.trim())) {
                    showError(bottomSheet, "Please enter new password");
                } else if (!newPassword.equals(reNewPassword)) {
                    showError(bottomSheet, "Confirm password doesn't matched");
                } else {
                    binding.submit.setVisibility(View.GONE);
                    hideKeyBoard(mContext, binding.oldPassword);
                    mDefaultPresenter.updatePassword(oldPassword, newPassword);
                }
            }
        });

        dialog.show();
    }

    /**
     * Opens a sheet with the stored name, mobile number and email, though only the full name is
     * read back and sent.
     */
    public void editProfile() {
        final EditProfileDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.edit_profile_dialog, null, false);
        dialog = new BottomSheetDialog(getActivity(), R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        changeStatusBarColor(dialog);

        UserData userData = mDatabase.getUserData();
        // With no stored user the fields stay blank and the sheet still opens.
        if (userData != null) {
            binding.fullName.setText(userData.getName());
            binding.mobileNumber.setText(userData.getMobile());
            binding.emailId.setText(userData.getEmail());
        }

        submit = binding.submit;
        loading = binding.loading;

        bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior bsb = BottomSheetBehavior.from(bottomSheet);
            bsb.setSkipCollapsed(false);
            bsb.setState(BottomSheetBehavior.STATE_EXPANDED);
            bsb.setPeekHeight(600);
        }

        binding.dialogImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here a hidden submit button marks a request in flight, so closing is refused
                // until onError shows the button again or a success callback dismisses the sheet.
                if (submit.getVisibility() == View.VISIBLE) {
                    hideKeyBoard(mContext, binding.fullName);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (dialog != null) dialog.dismiss();
                            bottomSheet = null;
                            dialog = null;
                        }
                    }, 200);
                }
            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fullName = binding.fullName.getText().toString();

                if (TextUtils.isEmpty(fullName.trim())) {
                    showError(bottomSheet, "Please enter full name");
                } else {
                    binding.submit.setVisibility(View.GONE);
                    hideKeyBoard(mContext, binding.fullName);
                    // The untrimmed name is sent. onSuccess(String, String) then stores the
                    // returned record and refreshes full_name.
                    mDefaultPresenter.updateProfile(fullName);
                }
            }
        });

        dialog.show();
    }

    /**
     * Opens a chat-style sheet listing past enquiries with a box for sending a new one.
     */
    public void sendQuery() {
        final SendQueryDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.send_query_dialog, null, false);
        dialog = new BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        changeStatusBarColor(dialog);

        // This sheet has no submit button; the presenter callbacks toggle chatSendButton together
        // with loading.
        loading = binding.loading;
        chatSendButton = binding.chatSendButton;

        bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior bsb = BottomSheetBehavior.from(bottomSheet);
            bsb.setSkipCollapsed(false);
            bsb.setState(BottomSheetBehavior.STATE_EXPANDED);
            bsb.setPeekHeight(700);
        }

        // An empty enquiry is sent as soon as the sheet opens. onSuccessOther parses any JSON list
        // it receives and adds it to the adapter assigned just below.
        mDefaultPresenter.addEnquiry("");
        adapter = new QueryAdapter(getLayoutInflater());
        binding.chatList.setHasFixedSize(true);
        // The third argument reverses the layout, so item 0 sits at the bottom as in a chat.
        binding.chatList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true));
        binding.chatList.setAdapter(adapter);

        // Unlike the other sheets, closing is not blocked while a request is running.
        binding.dialogImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard(mContext, binding.typeMessage);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) dialog.dismiss();
                        bottomSheet = null;
                        dialog = null;
                    }
                }, 200);
            }
        });

        binding.chatSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String enquiryStr = binding.typeMessage.getText().toString();

                if (TextUtils.isEmpty(enquiryStr.trim())) {
                    showError(bottomSheet, "Please enter query");
                } else {
                    // The button stays hidden until onHideDialog shows it again. The input box is
                    // cleared right after the text is handed to the presenter.
                    binding.chatSendButton.setVisibility(View.GONE);
                    mDefaultPresenter.addEnquiry("" + enquiryStr);
                    binding.typeMessage.setText("");
                }
            }
        });

        dialog.show();
    }

    /**
     * Opens a sheet for free-text feedback with a live count of remaining characters.
     */
    public void sendFeedback() {
        final FeedbackDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.feedback_dialog, null, false);
        dialog = new BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        changeStatusBarColor(dialog);

        submit = binding.submit;
        loading = binding.loading;

        bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior bsb = BottomSheetBehavior.from(bottomSheet);
            bsb.setSkipCollapsed(false);
            bsb.setState(BottomSheetBehavior.STATE_EXPANDED);
            bsb.setPeekHeight(600);
        }

        binding.dialogImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (submit.getVisibility() == View.VISIBLE) {
                    hideKeyBoard(mContext, binding.query);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (dialog != null) dialog.dismiss();
                            bottomSheet = null;
                            dialog = null;
                        }
                    }, 200);
                }
            }
        });

        binding.query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed after every edit from a limit of 100; for example 30 typed characters
                // show "70/100".
                binding.remaining.setText((100 - s.toString().length()) + "/100");
            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String query = binding.query.getText().toString();

                if (TextUtils.isEmpty(query.trim())) {
                    showError(bottomSheet, "Please enter feedback");
                } else {
                    binding.submit.setVisibility(View.GONE);
                    hideKeyBoard(mContext, binding.query);
                    mDefaultPresenter.addFeedback("" + query);
                }
            }
        });

        dialog.show();
    }

    /**
     * Replaced by sendQuery each time the query sheet opens; onSuccessOther adds parsed enquiries
     * to it.
     */
    QueryAdapter adapter = null;

    /**
     * While a sheet is open, the hidden submit button is shown again so the user can retry, and
     * the error appears on the sheet; otherwise it appears on the fragment's root view.
     */
    @Override
    public void onError(String data) {
        if (bottomSheet != null) {
            if (submit != null && submit.getVisibility() != View.VISIBLE) {
                submit.setVisibility(View.VISIBLE);
            }

            showError(bottomSheet, data);
        } else {
            showError(rootView, data);
        }
    }

    @Override
    public void onSuccess(String data) {
        // Only bottomSheet is cleared here, so dialog keeps the dismissed sheet. The message waits
        // 200 ms so that the sheet is gone before it appears.
        if (dialog != null) {
            dialog.dismiss();
            bottomSheet = null;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onShowMessageDialogBase(mContext, data, true);
            }
        }, 200);
    }

    @Override
    public void onSuccessOther(String data) {
        // Null data leaves the list empty, and an empty list is still passed to the adapter.
        // Otherwise the text is parsed as a JSON array of EnquiryData.
        List<EnquiryData> enquiryData = new ArrayList<>();
        Gson gson = new Gson();

        if (data != null) {
            Log.e("datadata", data);

            Type type = new TypeToken<List<EnquiryData>>() {
            }.getType();
            enquiryData = gson.fromJson(data, type);
        }

        adapter.addData(enquiryData);
    }

    @Override
    public void onSuccess(String data, String data_other) {
        // A non-empty data string is stored as the new user record, and the name shown in the
        // header is refreshed from it. The other header fields keep their old values.
        if (!data.equals("")) {
            mDatabase.setUserData(data);

            UserData user = mDatabase.getUserData();
            full_name.setText(user.getName());
        }

        // All three close-handlers check dialog for null, so clearing it here stops their delayed
        // runs from acting again.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
            bottomSheet = null;
        }

        // data_other is the message shown to the user whether or not a record was stored.
        onShowMessageDialogBase(mContext, data_other, true);
    }

    @Override
    public void onSuccessOther(String data, String data_other) {

    }

    @Override
    public void onShowDialog(String data) {
        // The argument is ignored. The spinner shown is whichever view loading points to, which
        // the reset button switches to loadingOther.
        showLoading(loading);

        if (chatSendButton != null) {
            chatSendButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHideDialog() {
        // Reverses onShowDialog, which also brings back the query sheet's send button when
        // chatSendButton is set.
        hideLoading(loading);

        if (chatSendButton != null) {
            chatSendButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShowToast(String data) {
        // Toasts follow the same rule as errors: on the open sheet if there is one, otherwise on
        // rootView.
        if (bottomSheet != null) {
            showToast(bottomSheet, data);
        } else {
            showToast(rootView, data);
        }
    }

    @Override
    public void onPrintLog(String data) {
        printLog(data);
    }
}
