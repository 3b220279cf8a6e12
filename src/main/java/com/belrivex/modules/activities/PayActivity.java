/*
 * Shows the recharge wallet balance and moves money to another user through a bottom sheet. The
 * pay button opens the sheet, and submit calls walletTransfer with the entered number and amount.
 * The presenter reports back through the DefaultView callbacks: on success the returned user JSON
 * replaces the stored user, the balance is redrawn from it, and the sheet closes. The bottomSheet
 * field lets onError show messages on the open sheet instead of behind it.
 */
package com.belrivex.modules.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.databinding.WalletTransferDialogBinding;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

/**
 * Pay: sends money from the recharge wallet to another user. The receiver (username or mobile)
 * and the amount are entered in the wallet_transfer_dialog sheet; walletTransfer answers the
 * sender's updated user, which is stored.
 */
public class PayActivity extends BaseActivity implements DefaultView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.wallet_amount)
    TextView wallet_amount;
    @BindView(R.id.pay)
    TextView pay;

    DefaultPresenter mDefaultPresenter;
    BottomSheetDialog dialog;
    /** Non-null while the sheet is open: messages show on it then. */
    FrameLayout bottomSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        setToolbar(mToolbar);
        mDefaultPresenter = new DefaultPresenter(this);
        // The balance is the stored user's recharge_wallet, with a currency sign in front.
        wallet_amount.setText("\u20b9" + mDatabase.getUserData().getRecharge_wallet());
        pay.setOnClickListener(view -> transferSheet());
    }

    private void transferSheet() {
        // Inflated with no parent because the dialog becomes its container.
        WalletTransferDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.wallet_transfer_dialog, null, false);
        // A new dialog is built on each tap; the field keeps the latest so onSuccess can dismiss
        // it.
        dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        // Clears bottomSheet on any dismissal, so later errors fall back to showError.
        dialog.setOnDismissListener(d -> bottomSheet = null);
        // design_bottom_sheet is the Material bottom sheet's container, which exists once
        // setContentView has run; that is why this lookup comes after it.
        bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        binding.submit.setOnClickListener(view -> {
            hideKeyBoard(binding.amount);
            // Both values are passed as raw text, with no check made here.
            mDefaultPresenter.walletTransfer(binding.number.getText().toString(), binding.amount.getText().toString());
        });
        dialog.show();
    }

    /** walletTransfer succeeded: data is the sender's updated user. */
    @Override
    public void onSuccess(String data) {
        // The user must be stored first, because the next line reads the balance back from the
        // stored user.
        mDatabase.setUserData(data);
        wallet_amount.setText("\u20b9" + mDatabase.getUserData().getRecharge_wallet());
        // dialog is null if the sheet was never opened.
        if (dialog != null) {
            dialog.dismiss();
        }
        showToast("Money sent successfully");
    }

    @Override
    public void onSuccess(String message, String data) {

    }

    @Override
    public void onSuccessOther(String message) {

    }

    @Override
    public void onSuccessOther(String message, String data) {

    }

    @Override
    public void onError(String message) {
        if (bottomSheet != null) {
            // The concatenation turns a null message into the text "null" before it is handed to
            // the Snackbar.
            Snackbar.make(bottomSheet, "" + message, Snackbar.LENGTH_LONG).show();
        } else {
            showError(message);
        }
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
