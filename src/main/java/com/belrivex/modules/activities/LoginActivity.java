package com.belrivex.modules.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.databinding.ActivityLoginBinding;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

/**
 * Mobile and password login. The presenter checks for empty fields; a successful login answers
 * the user JSON, which is stored before Main opens.
 */
public class LoginActivity extends BaseActivity implements DefaultView {

    ActivityLoginBinding binding;
    DefaultPresenter mDefaultPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mDefaultPresenter = new DefaultPresenter(this);

        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard(binding.password);
                // Push messaging is not part of this build, so there is no FCM token to send.
                mDefaultPresenter.loginUser(binding.mobileNumber.getText().toString(),
                        binding.password.getText().toString(), "");
            }
        });
    }

    @Override
    public void onShowDialog(String message) {
        binding.login.setVisibility(View.GONE);
        showLoading(binding.loading);
    }

    @Override
    public void onHideDialog() {
        hideLoading(binding.loading);
        binding.login.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String data) {
        mDatabase.setUserData(data);
        mDatabase.setUserLogin(true);
        startActivity(new Intent(getActivity(), MainActivity.class));
        finish();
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
        showError(message);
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
