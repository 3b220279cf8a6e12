/*
 * Runs the recharge screen for prepaid, postpaid and DTH numbers, chosen by the "title" extra,
 * with a banner ad and a rewarded video that is shown on start. onCreate binds the views, sets the
 * mode, installs spinners that hold only a placeholder, and asks DefaultPresenter for operators
 * and circles. The presenter answers through the DefaultView callbacks, and the two-argument
 * onSuccess refills both lists and rebuilds the spinners. The spinner listeners keep
 * selected_operator and selected_circle as either placeholder text or a record id, and both
 * doRecharge and the plan button read them. The typed number and amount survive leaving the screen
 * through static fields of BaseMethod, saved in onStop and restored in onResume.
 */
package com.belrivex.modules.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.base.BaseMethod;
import com.belrivex.modules.adapter.OperatorSpinnerAdapter;
import com.belrivex.modules.model.CircleData;
import com.belrivex.modules.model.OperatorData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RechargeActivity extends BaseActivity implements DefaultView{

    /**
     * Created in onCreate once the mode is known; its results come back through the DefaultView
     * methods below.
     */
    private DefaultPresenter mDefaultPresenter;
    /**
     * Holds the raw "title" extra. Its exact text picks the mode in onCreate, and a title matching
     * none of the three cases leaves type empty.
     */
    String rechargeTitle = "";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.wallet_amount)
    TextView wallet_amount;
    @BindView(R.id.view_plan)
    RelativeLayout view_plan;
    @BindView(R.id.select_circle_bg)
    RelativeLayout select_circle_bg;
    @BindView(R.id.mobile_number)
    EditText mobile_number;
    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.select_operator)
    AppCompatSpinner select_operator;
    @BindView(R.id.select_circle)
    AppCompatSpinner select_circle;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.no_internet)
    LinearLayout no_internet;
    @BindView(R.id.retry)
    TextView retry;
    /**
     * Spinner labels. Index 0 is always the placeholder, and entries from index 1 follow
     * operatorDataList and circleDataList in order, so spinner position i maps to data index i -
     * 1.
     */
    ArrayList<String> operator_list = new ArrayList<>();
    ArrayList<String> circle_list = new ArrayList<>();

    /**
     * Mode sent to the presenter: "Prepaid", "Postpaid", "DTH", or empty if the title matched none
     * of them.
     */
    String type = "";
    /**
     * Holds the placeholder text until the user picks a real entry, then that entry's id string.
     * Every check detects "nothing chosen" by comparing against the placeholder.
     */
    String selected_operator = "Select Operator";
    String selected_circle = "Select Circle";

    @BindView(R.id.adView)
    AdView mAdView;

    /**
     * Parsed records, replaced as a whole by the two-argument onSuccess. They start empty, so
     * until data arrives only the placeholder can be chosen.
     */
    List<OperatorData> operatorDataList = new ArrayList<>();
    List<CircleData> circleDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which fills the @BindView fields from
        // it; every field used below depends on that order.
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);


        setToolbar(mToolbar);
        setLayout(no_internet,retry,"other");

        // Admob

        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The hashed, upper-cased device id is registered as a test device on the banner request.
        deviceId = md5(deviceId).toUpperCase();
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(deviceId)
                .build();
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdFailedToLoad(int adError) {
                printLog(adError + " errorCode");
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdLoaded() {
                printLog(" onAdLoaded");
                // The banner is made visible only here, once an ad has actually loaded.
                mAdView.setVisibility(View.VISIBLE);
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        });
        mAdView.loadAd(adRequest);


        rechargeTitle = getIntent().getStringExtra("title");
        title.setText(rechargeTitle);

        // Seeds each spinner list with its placeholder so that position 0 exists before the server
        // lists arrive.
        operator_list.add("Select Operator");
        circle_list.add("Select Circle");
        // Clears the shared amount so onResume leaves the amount field alone unless something sets
        // it first.
        BaseMethod.amount = "";
        // Only prepaid shows the circle picker and the plan button. Postpaid and DTH hide both,
        // and doRecharge later sends circle "1" for them.
        switch (rechargeTitle) {
            case "Prepaid Recharge":
                type = "Prepaid";
                select_circle_bg.setVisibility(View.VISIBLE);
                view_plan.setVisibility(View.VISIBLE);
                mobile_number.setHint("Mobile Number");
                break;
            case "Postpaid Recharge":
                type = "Postpaid";
                select_circle_bg.setVisibility(View.GONE);
                view_plan.setVisibility(View.GONE);
                mobile_number.setHint("Postpaid Mobile Number");
                break;
            case "DTH Recharge":
                type = "DTH";
                select_circle_bg.setVisibility(View.GONE);
                view_plan.setVisibility(View.GONE);
                mobile_number.setHint("DTH Number");
                break;
        }

        view_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Viewing plans needs both a real operator and a real circle; the button is only
                // visible in prepaid mode.
                if (selected_operator.equals("Select Operator")) {
                    showError("Please select operator");
                    return;
                }

                if (selected_circle.equals("Select Circle")) {
                    showError("Please select circle");
                    return;
                }
                // Map the local operator id to the plan service's operator id
                String s_operator_id = "";

                // For example, operator id "2" is sent as "4". An id outside "1" to "6" leaves the
                // value empty.
                switch (selected_operator) {
                    case "1":
                        s_operator_id = "1";
                        break;
                    case "2":
                        s_operator_id = "4";
                        break;
                    case "3":
                        s_operator_id = "5";
                        break;
                    case "4":
                        s_operator_id = "3";
                        break;
                    case "5":
                        s_operator_id = "10";
                        break;
                    case "6":
                        s_operator_id = "93";
                        break;
                }

                // Map the local circle id to the plan service's circle id
                String s_circle_id = "";

                // Circle ids "16" and "17" both map to "20". Any id not listed leaves s_circle_id
                // empty, and it is sent that way.
                switch (selected_circle) {
                    case "1":
                        s_circle_id = "5";
                        break;
                    case "2":
                        s_circle_id = "19";
                        break;
                    case "3":
                        s_circle_id = "17";
                        break;
                    case "4":
                        s_circle_id = "23";
                        break;
                    case "5":
                        s_circle_id = "1";
                        break;
                    case "6":
                        s_circle_id = "8";
                        break;
                    case "7":
                        s_circle_id = "18";
                        break;
                    case "8":
                        s_circle_id = "21";
                        break;
                    case "9":
                        s_circle_id = "22";
                        break;
                    case "10":
                        s_circle_id = "7";
                        break;
                    case "11":
                        s_circle_id = "14";
                        break;
                    case "12":
                        s_circle_id = "3";
                        break;
                    case "13":
                        s_circle_id = "4";
                        break;
                    case "14":
                        s_circle_id = "10";
                        break;
                    case "15":
                        s_circle_id = "2";
                        break;
                    case "16":
                    case "17":
                        s_circle_id = "20";
                        break;
                    case "18":
                        s_circle_id = "15";
                        break;
                    case "19":
                        s_circle_id = "13";
                        break;
                    case "20":
                        s_circle_id = "6";
                        break;
                    case "21":
                        s_circle_id = "9";
                        break;
                    case "22":
                        s_circle_id = "11";
                        break;
                    case "23":
                        s_circle_id = "12";
                        break;
                }

                // The number is stored in BaseMethod before leaving, so onResume can put it back
                // when the user returns from the plan list.
                BaseMethod.mobile = mobile_number.getText().toString().trim();
                Intent in = new Intent(getActivity(), PlanActivity.class);
                in.putExtra("selected_operator",s_operator_id);
                in.putExtra("selected_circle",s_circle_id);
                startActivity(in);
            }
        });

        // Binds the placeholder-only lists now; the presenter's response later calls
        // loadOperatorSpinner again with filled lists.
        loadOperatorSpinner();

        mDefaultPresenter = new DefaultPresenter(this);
        // Requests operators and circles for the current mode, so type must already have been set
        // by the switch above.
        mDefaultPresenter.historyCircleOperators(type);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The rewarded video is shown as soon as it loads and is destroyed after a reward, a
        // completion, its closing or a failed load.
        final RewardedVideoAd mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

        // The ad unit id comes from the reward_banner string resource. The listener attached right
        // after the load request shows the video as soon as it reports loaded.
        mRewardedVideoAd.loadAd("" + getResources().getString(R.string.reward_banner),
                new AdRequest.Builder().build());
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                printLog("onRewardedVideoAdLoaded");
                mRewardedVideoAd.show();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                printLog("onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoStarted() {
                printLog("onRewardedVideoStarted");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                printLog("onRewardedVideoAdClosed");
                mRewardedVideoAd.destroy(getActivity());
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                printLog("onRewarded");
                mRewardedVideoAd.destroy(getActivity());
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                printLog("onRewardedVideoAdLeftApplication");
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                printLog("onRewardedVideoAdFailedToLoad");
                // A failed load also hides the base activity's dialog before the ad is released.
                hideDialog();
                mRewardedVideoAd.destroy(getActivity());
            }

            @Override
            public void onRewardedVideoCompleted() {
                printLog("onRewardedVideoCompleted");
                mRewardedVideoAd.destroy(getActivity());
            }
        });
    }

    /**
     * Builds new adapters over the current operator_list and circle_list and wires up the
     * selection listeners. It runs once from onCreate and again after each list refresh, because
     * the refresh creates new list objects that the earlier adapters were not built over.
     */
    private void loadOperatorSpinner() {
        OperatorSpinnerAdapter adapter = new OperatorSpinnerAdapter(getActivity(), operator_list);
        select_operator.setAdapter(adapter);
        select_operator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 keeps the placeholder text. Any other position i stores the id of
                // operatorDataList element i - 1, so picking position 2 stores the id of
                // operatorDataList.get(1), the second operator.
                if (i == 0)
                    selected_operator = operator_list.get(i);
                else
                    selected_operator = operatorDataList.get(i-1).getId();

                // The chosen value, whether placeholder or id, is also handed to the adapter
                // through addData.
                adapter.addData(selected_operator);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        OperatorSpinnerAdapter adapter_circle = new OperatorSpinnerAdapter(getActivity(), circle_list);
        select_circle.setAdapter(adapter_circle);
        select_circle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Uses the same offset as the operator spinner: circle position i reads
                // circleDataList.get(i - 1).
                if (i == 0)
                    selected_circle = circle_list.get(i);
                else
                    selected_circle = circleDataList.get(i-1).getId();
                adapter_circle.addData(selected_circle);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default back handling runs first, then the keyboard attached to the number field is
        // hidden.
        hideKeyBoard(mobile_number);
    }

    /**
     * Validates in a fixed order (number, operator, circle for prepaid only, amount, then balance)
     * and stops at the first failure with an error message. Blank text fields are also emptied so
     * stray spaces do not linger. Only when every check passes does it hide the keyboard and ask
     * the presenter to recharge.
     */
    public void doRecharge(View view) {
        String number = mobile_number.getText().toString();
        String s_amount = amount.getText().toString();

        if (number.trim().length()==0) {
            showError("Please enter mobile number");
            mobile_number.setText("");
            return;
        }

        if (selected_operator.equals("Select Operator")) {
            showError("Please select operator");
            return;
        }

        if (type.equals("Prepaid")) {
            if (selected_circle.equals("Select Circle")) {
                showError("Please select circle");
                return;
            }
        } else {
            // Postpaid and DTH have no circle picker, so circle "1" is sent instead, overwriting
            // selected_circle.
            selected_circle = "1";
        }

        if (s_amount.trim().length()==0) {
            showError("Please enter amount");
            amount.setText("");
            return;
        }

        // Compares the amount numerically against the recharge wallet in the stored user data. An
        // amount of "150" with a wallet of "100.50" is refused, while "100.50" itself passes,
        // because only a strictly larger amount is rejected.
        if (Double.parseDouble(s_amount) > Double.parseDouble(mDatabase.getUserData().getRecharge_wallet())) {
            showError("You don't have sufficient balance for this recharge.");
            return;
        }

        hideKeyBoard(mobile_number);
        // Each argument becomes a string by concatenation, so ""+0 gives "0". The two "0" values
        // and the final "0" are fixed for every recharge from this screen.
        mDefaultPresenter.doMobileRecharge(""+number, ""+selected_operator, ""+s_amount, ""+type,""+0,""+0, ""+selected_circle, "0");
    }

    @Override
    public void onError(String msg) {
        showError(msg);
    }

    /**
     * Stores the returned user JSON, refreshes the balance line, then opens the reports screen and
     * finishes this one. Because the activity is then finishing, onStop skips saving the fields.
     */
    @Override
    public void onSuccess(String jsonObj) {
        mDatabase.setUserData(jsonObj);
        wallet_amount.setText("Wallet Balance : ₹"+mDatabase.getUserData().getRecharge_wallet());
        startActivity(new Intent(getActivity(), ReportsActivity.class));
        finish();
    }

    /**
     * Expects a JSON object whose "operators" and "circles" members are arrays, read back as
     * strings. Gson turns them into typed lists through TypeToken, since a plain List class would
     * lose the element type.
     */
    @Override
    public void onSuccess(String jsonObj, String status) {

        try {
            JSONObject jsonObject = new JSONObject(jsonObj);

            Gson gson = new Gson();
            Type listType = new TypeToken<List<OperatorData>>(){}.getType();
            List<OperatorData> operators = gson.fromJson(jsonObject.getString("operators"), listType);

            listType = new TypeToken<List<CircleData>>(){}.getType();
            List<CircleData> circles = gson.fromJson(jsonObject.getString("circles"), listType);

            // The lists are replaced in full rather than appended to, so a repeated response never
            // duplicates entries.
            operatorDataList = operators;
            circleDataList = circles;

            operator_list = new ArrayList<>();
            circle_list = new ArrayList<>();

            operator_list.add("Select Operator");
            circle_list.add("Select Circle");

            for (OperatorData datum : operators) {
                operator_list.add(datum.getName());
            }

            for (CircleData datum : circles) {
                circle_list.add(datum.getState_name());
            }

            // Rebuilds the spinners over the new label lists so their positions line up with the
            // new records.
            loadOperatorSpinner();

        } catch (Exception e) {
            // A parse error is only printed; if it happens before the lists are replaced, the
            // spinners keep the lists they had.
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
    public void onShowDialog(String msg) {
        // The message is ignored; the loading layout is shown instead.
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
    protected void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        // Refreshes the balance and restores the number and amount from BaseMethod each time the
        // screen resumes; an empty value leaves the field as the system restored it.
        wallet_amount.setText("Wallet Balance : ₹"+mDatabase.getUserData().getRecharge_wallet());
        if (!BaseMethod.mobile.isEmpty())
            mobile_number.setText(BaseMethod.mobile);
        if (!BaseMethod.amount.isEmpty())
            amount.setText(BaseMethod.amount);
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause, mirroring onResume, where it resumes after
        // super.onResume.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // What was typed is kept for onResume while the screen stays; a plan picked meanwhile
        // replaces the amount.
        if (!isFinishing()) {
            // Skipped when the activity is finishing, as after a successful recharge or a back
            // press, so values are saved only while the screen can still resume.
            BaseMethod.mobile = mobile_number.getText().toString();
            BaseMethod.amount = amount.getText().toString();
        }
    }
}
