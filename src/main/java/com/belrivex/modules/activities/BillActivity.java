package com.belrivex.modules.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.belrivex.R;
import com.belrivex.base.BaseActivity;

public class BillActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);
        setToolbar(findViewById(R.id.toolbar));
        // The "title" extra names the bill (Electricity Bill, Landline Bill, Gas Bill, Water Bill).
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            ((TextView) findViewById(R.id.title)).setText(title);
        }
    }
}
