/*
 * Shows a user's bank details in editable fields and sends a withdrawal request from them. The
 * details come from a PaymentData given to the constructor or, after the system re-creates the
 * fragment, from its arguments. Tapping submit checks that every field is filled, then opens a
 * non-cancelable bottom sheet asking for an amount, whose own submit passes the amount and the
 * current field text to DefaultPresenter.newWithdraw. While the sheet is open, bottomSheet points
 * at it so error and toast messages appear there; on success or close it is set back to null and
 * messages go to the page root.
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

public class BankFragment extends BaseFragment implements DefaultView, View.OnClickListener {

    public Context mContext;
    PaymentData mPaymentData;
    DefaultView mDefaultView;
    ViewGroup rootViewMain;
    DefaultPresenter mDefaultPresenter;
    TextView submit;
    FrameLayout bottomSheet;
    LinearLayout loading;

    public BankFragment() {
    }

    /**
     * Puts the payment data in the arguments under "payment_data" so it survives re-creation. The
     * DefaultView is only held in a field and is lost then.
     */
    public BankFragment(PaymentData mPaymentData, DefaultView defaultView) {
        this.mPaymentData = mPaymentData;
        this.mDefaultView = defaultView;
        Bundle args = new Bundle();
        args.putSerializable("payment_data", mPaymentData);
        setArguments(args);
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bank, parent, false);
        mContext = getActivity();
        // Must come before the listener is set, because submit_main and the four text fields are
        // null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        rootViewMain = parent;
        submit_main.setOnClickListener(this);
        mDefaultPresenter = new DefaultPresenter(this);
        // Re-created by the system: the details come back from the arguments, the view is the host's.
        if (mPaymentData == null)
            mPaymentData = (PaymentData) getArguments().getSerializable("payment_data");
        // The cast requires the host activity to implement DefaultView; otherwise it throws
        // ClassCastException.
        if (mDefaultView == null)
            mDefaultView = (DefaultView) getActivity();
        setValue();
        return view;
    }

    /**
     * Prefills the fields. The user may edit them, and checkValidation and the sheet's submit read
     * the edited text, not mPaymentData.
     */
    private void setValue() {
        ac_holder.setText(mPaymentData.getAccount_holder_name());
        bank_name.setText(mPaymentData.getBank_name());
        ac_no.setText(mPaymentData.getAccount_no());
        ifsc_code.setText(mPaymentData.getIfc_code());
    }

    @BindView(R.id.ac_holder)
    EditText ac_holder;
    @BindView(R.id.bank_name)
    EditText bank_name;
    @BindView(R.id.ac_no)
    EditText ac_no;
    @BindView(R.id.ifsc_code)
    EditText ifsc_code;
    @BindView(R.id.submit)
    TextView submit_main;

    @Override
    public void onSuccess(String response) {

    }

    @Override
    public void onSuccess(String response, String other) {

    }

    @Override
    public void onSuccessOther(String response) {

    }

    @Override
    public void onError(String message) {
        // Messages go to the open sheet when there is one, so they appear on it, and otherwise to
        // the parent given at view creation.
        if (bottomSheet != null)
            this.showError(bottomSheet, message);
        else
            this.showError(rootViewMain, message);
    }

    @Override
    public void onSuccessOther(String response, String other) {
        // Closes the amount sheet and clears bottomSheet so later messages target the page again,
        // then confirms the request.
        if (dialog != null) {
            dialog.dismiss();
            bottomSheet = null;
        }
        onShowMessageDialogBase(mContext, "Request send successfully", true);
    }

    @Override
    public void onShowDialog(String message) {
        this.showDialog(message);
    }

    @Override
    public void onHideDialog() {
        this.hideDialog();
    }

    @Override
    public void onShowToast(String message) {
        if (bottomSheet != null)
            this.showError(bottomSheet, message);
        else
            this.showError(rootViewMain, message);
    }

    @Override
    public void onPrintLog(String message) {
        this.printLog(message);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.submit) {
            checkValidation();
        }
    }

    /**
     * Checks in order and reports only the first blank field, ignoring spaces. With all fields
     * filled but IFSC set to "  ", the message is "Please enter IFSC Code" and no sheet opens. The
     * text is checked trimmed but sent untrimmed.
     */
    private void checkValidation() {
        String ac_holder_name = ac_holder.getText().toString();
        String bank_name_s = bank_name.getText().toString();
        String ac_no_s = ac_no.getText().toString();
        String ifsc_code_s = ifsc_code.getText().toString();
        if (TextUtils.isEmpty(ac_holder_name.trim())) {
            this.showError(rootViewMain, "Please enter account holder name");
        } else if (TextUtils.isEmpty(bank_name_s.trim())) {
            this.showError(rootViewMain, "Please enter bank name");
        } else if (TextUtils.isEmpty(ac_no_s.trim())) {
            this.showError(rootViewMain, "Please enter account no");
        } else if (TextUtils.isEmpty(ifsc_code_s.trim())) {
            this.showError(rootViewMain, "Please enter IFSC Code");
        } else {
            withdrawAmount();
        }

    }

    public void withdrawAmount() {
        WithdrawDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.withdraw_dialog, null, false);
        dialog = new BottomSheetDialog(getActivity(), R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        // Back and outside taps cannot close the sheet; here it closes from the dialogImage tap or
        // on success.
        dialog.setCancelable(false);
        changeStatusBarColor(dialog);
        // Kept as the target for messages while the sheet is open, and used to expand it.
        bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setSkipCollapsed(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // The peek height of 600 is in pixels and sets the collapsed height; with
            // skipCollapsed false the sheet can still be dragged down to it from expanded.
            behavior.setPeekHeight(600);
        }
        binding.amount.requestFocus();
        UserData userData = mDatabase.getUserData();
        // Shows the recharge wallet balance after the rupee sign.
        binding.walletAmount.setText("\u20b9" + userData.getRecharge_wallet());
        submit = binding.submit;
        loading = binding.loading;

        binding.dialogImage.setOnClickListener(view -> {
            // The close tap is ignored while submit is hidden. When it acts, it waits 200 ms, then
            // hides the keyboard, clears bottomSheet and dismisses.
            if (binding.submit.getVisibility() == View.VISIBLE) {
                new Handler().postDelayed(() -> {
                    hideKeyBoard(mContext, binding.amount);
                    bottomSheet = null;
                    dialog.dismiss();
                }, 200);

            }
        });

        binding.submit.setOnClickListener(view -> {
            String amount = binding.amount.getText().toString();
            // Only emptiness is checked; the amount goes to the presenter as the entered text,
            // unparsed.
            if (TextUtils.isEmpty(amount.trim())) {
                showError(bottomSheet, "Please enter amount");
            } else {

                hideKeyBoard(mContext, binding.amount);
                String ac_holder_name = ac_holder.getText().toString();
                String bank_name_s = bank_name.getText().toString();
                String ac_no_s = ac_no.getText().toString();
                String ifsc_code_s = ifsc_code.getText().toString();

                // Reads the page's four fields again at this moment, so edits made after the first
                // check are sent. The two trailing strings are empty, and mDefaultView, not this
                // fragment, is passed as the view.
                mDefaultPresenter.newWithdraw(""+amount, "Bank", ""+ac_holder_name, ""+bank_name_s, ""+ac_no_s, ""+ifsc_code_s, "", "", mDefaultView);
            }
        });

        dialog.show();
    }
}
