/*
 * Shows a saved Paytm number from the payment details. After checking that the number is not
 * empty, it opens a bottom sheet where a withdrawal amount is entered, with the recharge wallet
 * balance shown above it. Submitting sends the amount and number to the presenter's newWithdraw
 * with mode "Paytm", along with the callback view given at construction or, failing that, the host
 * activity. onSuccessOther(String, String) closes the sheet and shows a confirmation. While
 * bottomSheet is set, errors and toasts go to the sheet, otherwise to the parent container.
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

public class PaytmFragment extends BaseFragment implements DefaultView, View.OnClickListener {


    @BindView(R.id.paytm_no)
    EditText paytm_no;
    PaymentData mPaymentData;
    @BindView(R.id.submit)
    TextView submit_main;
    TextView submit;
    /**
     * Holds the container passed in, not the inflated view, so messages shown outside the sheet
     * attach to the parent.
     */
    ViewGroup rootViewMain;
    public Context mContext;
    DefaultPresenter mDefaultPresenter;
    DefaultView mDefaultView;
    FrameLayout bottomSheet;
    LinearLayout loading;

    public PaytmFragment() {
    }

    /**
     * The details are also stored in the arguments under "payment_data", so PaymentData must be
     * Serializable to survive re-creation.
     */
    public PaytmFragment(PaymentData paymentData, DefaultView callback) {
        mPaymentData = paymentData;
        mDefaultView = callback;
        Bundle args = new Bundle();
        args.putSerializable("payment_data", paymentData);
        setArguments(args);
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_paytm, parent, false);
        mContext = getActivity();
        ButterKnife.bind(this, view);
        rootViewMain = parent;
        submit_main.setOnClickListener(this);
        mDefaultPresenter = new DefaultPresenter(this);
        // Re-created by the system: the details come back from the arguments, the view is the host's.
        if (mPaymentData == null)
            mPaymentData = (PaymentData) getArguments().getSerializable("payment_data");
        if (mDefaultView == null)
            mDefaultView = (DefaultView) getActivity();
        // Must follow the restore above, since setValue reads mPaymentData.
        setValue();
        return view;
    }

    private void setValue() {
        paytm_no.setText(mPaymentData.getPaytm_number());

    }

    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void onSuccess(String s, String message) {

    }

    @Override
    public void onSuccessOther(String status, String message) {
        // Clearing bottomSheet along with the dismiss sends later messages to rootViewMain.
        if (dialog != null) {
            dialog.dismiss();
            bottomSheet=null;
        }
        onShowMessageDialogBase(mContext, "Request send successfully", true);
    }

    @Override
    public void onSuccessOther(String message) {

    }

    @Override
    public void onError(String message) {
        if (bottomSheet != null) {
            showError(bottomSheet, message);
        } else {
            showError(rootViewMain, message);
        }
    }

    @Override
    public void onShowDialog(String message) {
        // Uses the base class's dialog rather than the sheet's loading view.
        showDialog(message);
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
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            checkValidation();
        }
    }

    private void checkValidation() {
        // A number of only spaces counts as empty; the error goes to rootViewMain because no sheet
        // is open yet.
        if (TextUtils.isEmpty(paytm_no.getText().toString().trim())) {
            showError(rootViewMain, "Please enter paytm number");

        } else {
            withdrawAmount();
        }
    }


    public void withdrawAmount() {

        final WithdrawDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.withdraw_dialog, null, false);

        // A new sheet and binding are built on each valid submit, replacing the earlier dialog,
        // bottomSheet, submit and loading.
        dialog = new BottomSheetDialog(getActivity(), R.style.AppBottomSheetDialogTheme);

        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        changeStatusBarColor(dialog);
        bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setSkipCollapsed(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setPeekHeight(600);
        }

        binding.amount.requestFocus();

        UserData userData = mDatabase.getUserData();

        // The balance from the stored user data is shown with a rupee sign in front.
        binding.walletAmount.setText("₹" + userData.getRecharge_wallet());
        submit = binding.submit;
        loading = binding.loading;

        binding.dialogImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is ignored unless submit is visible. The 200 ms delay lets the keyboard
                // hide before the dismiss, and bottomSheet is cleared so messages go back to
                // rootViewMain.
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
            public void onClick(View view) {
                String amount = binding.amount.getText().toString();
                // Only the trimmed text is checked; the untrimmed amount is what gets sent.
                if (TextUtils.isEmpty(amount.trim())) {
                    showError(bottomSheet, "Please enter amount");

                } else {
                    hideKeyBoard(mContext, binding.amount);
                    String paytm_number=paytm_no.getText().toString();
                    // The arguments are amount, mode, four empty strings, the Paytm number, one
                    // empty string, then the callback view.
                    mDefaultPresenter.newWithdraw(""+amount,"Paytm","","","","",""+paytm_number,"",mDefaultView);
                }

            }
        });


        dialog.show();
    }


}
