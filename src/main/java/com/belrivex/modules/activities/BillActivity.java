/*
 * Bill payment screen. onCreate derives the bill type from the title extra and asks
 * DefaultPresenter for that type's operators. The two-argument onSuccess parses the "operators"
 * array and rebuilds the spinner with a placeholder at position 0, and the selection listener
 * keeps the chosen operator's id in selected_operator. payBill validates the form against the
 * stored recharge wallet and hands the payment to the presenter. The one-argument onSuccess stores
 * the response as user data and moves on to ReportsActivity, while loading, errors and toasts go
 * through BaseActivity helpers.
 */
package com.belrivex.modules.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.modules.adapter.OperatorSpinnerAdapter;
import com.belrivex.modules.model.OperatorData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Pays an electricity, landline, gas or water bill from the recharge wallet. The "title" extra
 * ("Electricity Bill", ...) names the bill; its first word is the type sent to the presenter.
 */
public class BillActivity extends BaseActivity implements DefaultView {

    private DefaultPresenter mDefaultPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.wallet_amount)
    TextView wallet_amount;
    @BindView(R.id.consumer_number)
    EditText consumer_number;
    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.select_operator)
    AppCompatSpinner select_operator;
    @BindView(R.id.loading)
    LinearLayout loading;

    String type = "";
    /** Position 0 of the spinner; the operator check compares against it, as Recharge does. */
    String selected_operator = "Select Operator";
    /**
     * Spinner labels: the placeholder at index 0, then one operator name per entry of
     * operatorDataList, so label i matches operatorDataList.get(i - 1).
     */
    ArrayList<String> operator_list = new ArrayList<>();
    List<OperatorData> operatorDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);
        ButterKnife.bind(this);
        setToolbar(mToolbar);

        // The title extra must be present, since the replace calls below need a string.
        String billTitle = getIntent().getStringExtra("title");
        title.setText(billTitle);
        type = billTitle.replace(" Bill", "");
        // "Electricity Bill" gives the hint "Electricity Consumer Number".
        consumer_number.setHint(billTitle.replace("Bill", "Consumer Number"));

        operator_list.add("Select Operator");
        // Shows only the placeholder until the operator list arrives.
        loadOperatorSpinner();

        mDefaultPresenter = new DefaultPresenter(this);
        mDefaultPresenter.historyCircleOperators(type);
    }

    private void loadOperatorSpinner() {
        OperatorSpinnerAdapter adapter = new OperatorSpinnerAdapter(getActivity(), operator_list);
        select_operator.setAdapter(adapter);
        // The listener reads operator_list and operatorDataList through the activity's fields, so
        // after a reload it sees the new lists. Each call also installs a new adapter and
        // listener.
        select_operator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 keeps the placeholder text. Position 2, for example, stores
                // operatorDataList.get(1).getId(), so selected_operator holds an id, not the shown
                // name.
                if (i == 0)
                    selected_operator = operator_list.get(i);
                else
                    selected_operator = operatorDataList.get(i - 1).getId();
                adapter.addData(selected_operator);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /** Checks in Recharge's order: number, operator, amount, balance; then pays the bill. */
    public void payBill(View view) {
        String number = consumer_number.getText().toString();
        String s_amount = amount.getText().toString();

        if (number.trim().length() == 0) {
            showError("Please enter consumer number");
            // Clears whitespace-only input such as "   " so the field shows empty.
            consumer_number.setText("");
            return;
        }

        if (selected_operator.equals("Select Operator")) {
            showError("Please select operator");
            return;
        }

        if (s_amount.trim().length() == 0) {
            showError("Please enter amount");
            amount.setText("");
            return;
        }

        // This is a numeric comparison against the stored wallet: amount "150" with wallet
        // "120.50" is refused, while "120.5" passes because only a larger amount fails.
        if (Double.parseDouble(s_amount) > Double.parseDouble(mDatabase.getUserData().getRecharge_wallet())) {
            showError("You don't have sufficient balance for this bill.");
            return;
        }

        hideKeyBoard(consumer_number);
        // Same argument order as Recharge: number, operator, amount, type, std_code, dob, circle, ac_number.
        mDefaultPresenter.doMobileRecharge("" + number, "" + selected_operator, "" + s_amount, "" + type, "" + 0, "" + 0, "1", "0");
    }

    @Override
    public void onSuccess(String jsonObj) {
        // Stores the response as the user data before leaving; finish keeps this screen off the
        // back stack.
        mDatabase.setUserData(jsonObj);
        startActivity(new Intent(getActivity(), ReportsActivity.class));
        finish();
    }

    @Override
    public void onSuccess(String jsonObj, String status) {
        try {
            JSONObject jsonObject = new JSONObject(jsonObj);
            // Both lists are replaced together, so the index mapping in the listener stays
            // aligned.
            operatorDataList = new Gson().fromJson(jsonObject.getString("operators"),
                    new TypeToken<List<OperatorData>>() {
                    }.getType());
            operator_list = new ArrayList<>();
            operator_list.add("Select Operator");
            for (OperatorData datum : operatorDataList) {
                operator_list.add(datum.getName());
            }
            loadOperatorSpinner();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccessOther(String jsonObj) {
    }

    @Override
    public void onSuccessOther(String jsonObj, String status) {
    }

    @Override
    public void onError(String msg) {
        showError(msg);
    }

    @Override
    public void onShowDialog(String msg) {
        // The message is ignored; only the loading layout is shown.
        showLoading(loading);
    }

    @Override
    public void onHideDialog() {
        hideLoading(loading);
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void onPrintLog(String msg) {
        printLog(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is reread on every resume, so a change made elsewhere shows when the user
        // returns, for example "Wallet Balance : ₹250".
        wallet_amount.setText("Wallet Balance : ₹" + mDatabase.getUserData().getRecharge_wallet());
    }
}
