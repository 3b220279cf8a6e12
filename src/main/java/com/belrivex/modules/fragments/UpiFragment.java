/*
 * Collects a UPI id, prefilled from the given payment details, and on submit opens a bottom-sheet
 * dialog asking for an amount to withdraw. Submitting the dialog passes the amount and UPI id to
 * the presenter's newWithdraw as a "UPI" withdrawal. Errors and toasts go to the bottom sheet
 * while it is open and to the fragment's container otherwise, so bottomSheet is cleared whenever
 * the dialog closes. A success reported through onSuccessOther closes the dialog and shows a
 * confirmation message.
 */
package com.belrivex.modules.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belrivex.R;
import com.belrivex.base.BaseFragment;
import com.belrivex.databinding.WithdrawDialogBinding;
import com.belrivex.modules.model.PaymentData;
import com.belrivex.modules.model.UserData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

public class UpiFragment extends BaseFragment implements DefaultView, View.OnClickListener {

    public Context mContext;
    /**
     * submit and loading point into the current dialog's layout and are replaced each time
     * withdrawAmount runs; submit_main is the fragment's own button.
     */
    TextView submit;
    LinearLayout loading;
    DefaultPresenter mDefaultPresenter;

    @BindView(R.id.submit)
    TextView submit_main;
    @BindView(R.id.upi_id)
    EditText upi_id;

    ViewGroup rootViewMain;
    /**
     * Non-null only while the withdraw sheet is open, and it decides where messages are shown.
     */
    FrameLayout bottomSheet;
    PaymentData mPaymentData;
    DefaultView mDefaultView;

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup rootViewMain, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upi, rootViewMain, false);
        mContext = getActivity();
        ButterKnife.bind(this, view);
        this.rootViewMain = rootViewMain;
        submit_main.setOnClickListener(this);
        mDefaultPresenter = new DefaultPresenter(this);
        // Re-created by the system: the details come back from the arguments, the view is the host's.
        if (mPaymentData == null)
            mPaymentData = (PaymentData) getArguments().getSerializable("payment_data");
        // Without a caller-given view, the host activity is used, which must implement
        // DefaultView.
        if (mDefaultView == null)
            mDefaultView = (DefaultView) getActivity();
        setValue();
        return view;
    }

    public UpiFragment() {
    }

    /**
     * Puts the payment details in the arguments as a Serializable so they return after
     * re-creation; the view reference is not kept there.
     */
    public UpiFragment(PaymentData mPaymentData, DefaultView mDefaultView) {
        this.mPaymentData = mPaymentData;
        this.mDefaultView = mDefaultView;
        Bundle args = new Bundle();
        args.putSerializable("payment_data", mPaymentData);
        setArguments(args);
    }

    private void setValue() {
        // mPaymentData comes from the constructor or the arguments and must not be null. This runs
        // after binding, so upi_id exists.
        upi_id.setText(mPaymentData.getBank_upi());
    }

    @Override
    public void onError(String msg) {
        if (bottomSheet != null) {
            showError(bottomSheet, msg);
        } else {
            showError(rootViewMain, msg);
        }
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onSuccessOther(String msg) {

    }

    @Override
    public void onSuccessOther(String msg, String call_from) {
        // Closes the current dialog and clears bottomSheet so later messages appear on the
        // fragment's container.
        if (dialog!=null){
            dialog.dismiss();
            bottomSheet = null;
        }
        onShowMessageDialogBase(mContext, "Request send successfully", true);
    }

    @Override
    public void onShowDialog(String msg) {
        showDialog(msg);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }

    @Override
    public void onShowToast(String message) {
        if (bottomSheet != null) {
            showError(bottomSheet, message);
        } else {
            showError(rootViewMain, message);
        }
    }

    @Override
    public void onPrintLog(String message) {
        printLog(message);
    }

    @Override
    public void onSuccess(String msg, String call_from) {

    }

    @Override
    public void onClick(View v) {
        // Only the fragment's submit button is handled; any other id is ignored.
        switch (v.getId()) {
            case R.id.submit:
                checkValidation();
                break;
        }
    }

    private void checkValidation() {
        // Whitespace-only input counts as empty, so "  " is rejected, yet the value sent later is
        // the untrimmed text.
        if (TextUtils.isEmpty(upi_id.getText().toString().trim())) {
            showError(rootViewMain, "Please enter UPI");
        } else {
            withdrawAmount();
        }
    }

    public void withdrawAmount() {
        // A new dialog is built on every submit and stored in the inherited dialog field, so
        // onSuccessOther dismisses the latest one.
        WithdrawDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.withdraw_dialog, null, false);
        dialog = new BottomSheetDialog(getActivity(), R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        // Back and outside taps do not close it; in this class it closes through the close image
        // or after a successful request.
        dialog.setCancelable(false);
        changeStatusBarColor(dialog);
        // The sheet container is looked up so the sheet opens expanded and messages can be
        // anchored to it; the peek height is in pixels.
        bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setSkipCollapsed(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setPeekHeight(600);
        }
        binding.amount.requestFocus();
        UserData mUserData = mDatabase.getUserData();
        // Shows the recharge wallet value from the local database behind a rupee sign, for example
        // 250 is shown as ₹250.
        binding.walletAmount.setText("₹" + mUserData.getRecharge_wallet());
        submit = binding.submit;
        loading = binding.loading;

        binding.dialogImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close image works only while submit is visible; the dismissal runs 200 ms
                // after the tap, together with the keyboard hide.
                if (binding.submit.getVisibility() == View.VISIBLE) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideKeyBoard(mContext, binding.amount);
                            bottomSheet = null;
                            dialog.dismiss();
                        }
                    }, 200);
                }
            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = binding.amount.getText().toString();
                // Only emptiness is checked here, and a valid amount is sent as typed, untrimmed.
                if (TextUtils.isEmpty(amount.trim())) {
                    showError(bottomSheet, "Please enter amount");
                } else {
                    hideKeyBoard(mContext, binding.amount);
                    String upiId = upi_id.getText().toString();
                    // After the amount and method "UPI", five empty strings are passed and then
                    // the UPI id, with mDefaultView last.
                    mDefaultPresenter.newWithdraw(""+amount, "UPI", "", "", "", "", "", ""+upiId, mDefaultView);
                }
            }
        });
        dialog.show();
    }
}
