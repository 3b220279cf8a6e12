package com.belrivex.modules.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.base.BaseFragment;
import com.belrivex.modules.model.UserData;

/**
 * Invite (Home's "Earn More"): the stored user's refer_message and referral code (the username),
 * shared as Setting's share does.
 */
public class InviteActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.refer_message)
    TextView refer_message;
    @BindView(R.id.refer_code)
    TextView refer_code;
    @BindView(R.id.share)
    Button share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        ButterKnife.bind(this);
        setToolbar(mToolbar);
        UserData userData = mDatabase.getUserData();
        refer_message.setText(userData.getRefer_message());
        refer_code.setText(userData.getUsername());
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseFragment.shareIt(InviteActivity.this);
            }
        });
    }
}
