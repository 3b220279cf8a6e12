/*
 * Shows the home dashboard: wallet balances, winner coins, a news line, account tier and online
 * status, all read from the stored user record, plus a grid of tiles that open other screens. When
 * the view is built, the views are bound, each tile gets this fragment as its click listener, and
 * the presenter is asked for dashboard data with the push token and device id. The presenter
 * answers through the DefaultView callbacks below; a dashboard result is saved to mDatabase and
 * then drawn by setValues, which also runs on every onResume. onClick dispatches by view id to an
 * activity, the bottom navigation or an online-status update.
 */
package com.belrivex.modules.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.belrivex.R;
import com.belrivex.base.BaseFragment;
import com.belrivex.databinding.VideoPlayDialogBinding;
import com.belrivex.modules.activities.AcceptActivity;
import com.belrivex.modules.activities.BillActivity;
import com.belrivex.modules.activities.BlogActivity;
import com.belrivex.modules.activities.BusinessPlanActivity;
import com.belrivex.modules.activities.InviteActivity;
import com.belrivex.modules.activities.LeaderBoardActivity;
import com.belrivex.modules.activities.OrdersActivity;
import com.belrivex.modules.activities.OurTeamActivity;
import com.belrivex.modules.activities.PayActivity;
import com.belrivex.modules.activities.ProductActivity;
import com.belrivex.modules.activities.RechargeActivity;
import com.belrivex.modules.activities.ReportsActivity;
import com.belrivex.modules.activities.RewardActivity;
import com.belrivex.modules.activities.StatementsActivity;
import com.belrivex.modules.activities.TeamActivity;
import com.belrivex.modules.activities.WinnersActivity;
import com.belrivex.modules.activities.WithdrawActivity;
import com.belrivex.modules.activities.YoutubeChanelActivity;
import com.belrivex.modules.model.UserData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

import java.text.DecimalFormat;

public class HomeFragment extends BaseFragment implements View.OnClickListener, DefaultView {

    /**
     * Set to the host activity when the view is built and used for intents and Glide; it is null
     * before provideYourFragmentView runs.
     */
    public Context mContext;
    @BindView(R.id.prepaid)
    LinearLayout prepaid;
    @BindView(R.id.postpaid)
    LinearLayout postpaid;
    @BindView(R.id.dth)
    LinearLayout dth;
    @BindView(R.id.electricity)
    LinearLayout electricity;
    @BindView(R.id.landline)
    LinearLayout landline;
    @BindView(R.id.gas)
    LinearLayout gas;
    @BindView(R.id.water)
    LinearLayout water;
    @BindView(R.id.report)
    LinearLayout report;
    @BindView(R.id.pay)
    LinearLayout pay;
    @BindView(R.id.accept)
    LinearLayout accept;
    @BindView(R.id.withdraw)
    LinearLayout withdraw;
    @BindView(R.id.statement)
    LinearLayout statement;
    @BindView(R.id.wallet_history)
    LinearLayout wallet_history;
    @BindView(R.id.leaderboard)
    LinearLayout leaderboard;
    @BindView(R.id.recharge_wallet)
    TextView recharge_wallet;
    @BindView(R.id.coin_wallet)
    TextView coin_wallet;
    @BindView(R.id.online_status)
    TextView online_status;
    @BindView(R.id.online_txt)
    TextView online_txt;
    @BindView(R.id.make_online)
    LinearLayout make_online;
    @BindView(R.id.earn_more)
    TextView earn_more;
    @BindView(R.id.start_quiz)
    LinearLayout start_quiz;
    @BindView(R.id.start_shopping)
    LinearLayout start_shopping;
    @BindView(R.id.account_type)
    TextView account_type;
    @BindView(R.id.purchase)
    TextView purchase;
    @BindView(R.id.active_wallet)
    TextView active_wallet;
    @BindView(R.id.premium_wallet)
    TextView premium_wallet;
    @BindView(R.id.news)
    TextView news;
    @BindView(R.id.daily_winner_coin)
    TextView daily_winner_coin;
    @BindView(R.id.monthly_winner_coin)
    TextView monthly_winner_coin;
    @BindView(R.id.yearly_winner_coin)
    TextView yearly_winner_coin;
    @BindView(R.id.upgrade_account)
    LinearLayout upgrade_account;
    @BindView(R.id.upgrade_account_bg)
    LinearLayout upgrade_account_bg;
    @BindView(R.id.view_winners)
    LinearLayout view_winners;
    @BindView(R.id.view_reward)
    LinearLayout view_reward;
    @BindView(R.id.view_team)
    LinearLayout view_team;
    @BindView(R.id.view_our_team)
    LinearLayout view_our_team;
    @BindView(R.id.business_plan)
    LinearLayout business_plan;
    @BindView(R.id.youtube_link)
    ImageView youtube_link;

    /**
     * Created again on every view creation with this fragment as its view, so its results come
     * back through the callback methods at the end of the class.
     */
    DefaultPresenter mDefaultPresenter;

    /**
     * The inflated layout, also used as the anchor for error and toast messages.
     */
    ViewGroup rootView;
    /**
     * Filled only by the one-argument constructor; otherwise it stays null until the first
     * start_shopping click looks it up.
     */
    SpaceNavigationView spaceNavigationView;

    public HomeFragment() {
    }

    /**
     * Keeps the host's navigation view so the start_shopping tile can switch tabs without a
     * lookup.
     */
    public HomeFragment(SpaceNavigationView spaceNavigationView) {
        this.spaceNavigationView = spaceNavigationView;
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_home, parent, false);
        mContext = getActivity();
        // Must run before the listener calls below, since every @BindView field is null until
        // ButterKnife fills it.
        ButterKnife.bind(this, rootView);
        mDefaultPresenter = new DefaultPresenter(this);
        earn_more.setOnClickListener(this);
        start_quiz.setOnClickListener(this);
        start_shopping.setOnClickListener(this);
        view_winners.setOnClickListener(this);
        view_team.setOnClickListener(this);
        youtube_link.setOnClickListener(this);
        pay.setOnClickListener(this);
        accept.setOnClickListener(this);
        withdraw.setOnClickListener(this);
        statement.setOnClickListener(this);
        coin_wallet.setOnClickListener(this);
        prepaid.setOnClickListener(this);
        postpaid.setOnClickListener(this);
        dth.setOnClickListener(this);
        electricity.setOnClickListener(this);
        landline.setOnClickListener(this);
        report.setOnClickListener(this);
        gas.setOnClickListener(this);
        water.setOnClickListener(this);
        wallet_history.setOnClickListener(this);
        make_online.setOnClickListener(this);
        purchase.setOnClickListener(this);
        leaderboard.setOnClickListener(this);
        business_plan.setOnClickListener(this);
        view_reward.setOnClickListener(this);
        view_our_team.setOnClickListener(this);

        String fcmToken = getFcmToken();
        String deviceId = getDeviceId(mContext);

        // A missing token or device id is replaced by an empty string, so the presenter always
        // receives two non-null strings.
        if (fcmToken == null) {
            fcmToken = "";
        }
        printLog("fcmToken : " + fcmToken);
        if (deviceId == null) {
            deviceId = "";
        }
        // The dashboard request is sent once per view creation, not on every resume; onResume only
        // redraws from what is already stored.
        mDefaultPresenter.dashboardData("" + fcmToken, "" + deviceId);
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the stored record each time the fragment comes back to the foreground.
        setValues();
    }

    /**
     * Everything runs in one try block, so the first exception (null user data, a null user type,
     * a non-numeric amount) stops the remaining updates and only prints the trace, leaving the
     * later views with their previous contents.
     */
    private void setValues() {
        try {
            UserData userData = mDatabase.getUserData();
            // The coin wallet is shown exactly as stored, and the recharge wallet gets only a
            // rupee sign prefix, with no number formatting.
            coin_wallet.setText(userData.getCoin_wallet());
            recharge_wallet.setText("₹" + userData.getRecharge_wallet());
            // Each amount below is parsed and reformatted to two decimals, so "7" shows as "7.00"
            // and "12.5" as "12.50"; a null amount leaves its view unchanged.
            DecimalFormat format = new DecimalFormat("0.00");
            if (userData.getActive_wallet() != null) {
                active_wallet.setText(format.format(Double.parseDouble(userData.getActive_wallet())));
            }
            if (userData.getPremium_wallet() != null) {
                premium_wallet.setText(format.format(Double.parseDouble(userData.getPremium_wallet())));
            }
            if (userData.getDaily_winner_coin() != null) {
                daily_winner_coin.setText(format.format(Double.parseDouble(userData.getDaily_winner_coin())));
            }
            if (userData.getMonthly_winner_coin() != null) {
                monthly_winner_coin.setText(format.format(Double.parseDouble(userData.getMonthly_winner_coin())));
            }
            if (userData.getYearly_winner_coin() != null) {
                yearly_winner_coin.setText(format.format(Double.parseDouble(userData.getYearly_winner_coin())));
            }
            // The channel icon is visible only when the channel value is neither null nor empty.
            if (userData.getYou_tube_channel() != null) {
                if (!userData.getYou_tube_channel().equals("")) {
                    youtube_link.setVisibility(View.VISIBLE);
                } else {
                    youtube_link.setVisibility(View.GONE);
                }
            } else {
                youtube_link.setVisibility(View.GONE);
            }
            if (userData.getNews() != null) {
                if (!userData.getNews().equals("")) {
                    news.setVisibility(View.VISIBLE);
                    news.setText(userData.getNews());
                    // News shorter than 43 characters gets 10 pixels of left padding and stays
                    // still; longer news is set selected, which a TextView with marquee
                    // ellipsizing needs before it scrolls.
                    if (userData.getNews().length() < 43) {
                        news.setPadding(10, 0, 0, 0);
                    } else {
                        news.setSelected(true);
                    }
                } else {
                    news.setVisibility(View.GONE);
                }
            } else {
                news.setVisibility(View.GONE);
            }

            // Any type other than the exact string "Premium" gets the upgrade prompt and the "Make
            // Order" label; the purchase click handler tests the type on its own, so the label and
            // the screen it opens come from two separate checks.
            if (!userData.getUser_type().equals("Premium")) {
                account_type.setText("Purchase and upgrade to premium.");
                upgrade_account_bg.setVisibility(View.VISIBLE);
                purchase.setText("Make Order");
            } else {
                account_type.setText("Congratulation, " + userData.getName() + "\nYou are a premium user.");
                upgrade_account_bg.setVisibility(View.GONE);
                purchase.setText("View Order");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows imagePath in a cancelable dialog that also closes when the image is tapped; Glide
     * shows R.drawable.no while loading and if the load fails. The dialog is built on
     * getActivity(), so it needs the fragment to be attached.
     */
    public void startBanerDialog(String imagePath) {
        VideoPlayDialogBinding dialogBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.video_play_dialog, null, false);
        Dialog bannerDialog = new Dialog(getActivity(), R.style.DialogTheme);
        bannerDialog.setContentView(dialogBinding.getRoot());
        bannerDialog.setCancelable(true);
        dialogBinding.dialogImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bannerDialog.dismiss();
            }
        });
        RequestOptions options = new RequestOptions().placeholder(R.drawable.no).error(R.drawable.no);
        Glide.with(mContext).load(imagePath).apply(options).into(dialogBinding.exerciseVideo);
        bannerDialog.show();
    }

    /**
     * Only the exact string "Yes" counts as online: the make_online tile hides and a green check
     * shows; any other value shows a red cross and the tile. A null status throws, which the
     * caller's catch absorbs.
     */
    private void setOnlineOffline(String onlineStatus) {
        if (onlineStatus.equals("Yes")) {
            online_txt.setText("Today you are online. Now you can get all today's reward.");
            make_online.setVisibility(View.GONE);
            online_status.setText("✓");
            online_status.setTextColor(getResources().getColor(R.color.green_end));
        } else {
            online_txt.setText("Please be online for getting all today's reward.");
            make_online.setVisibility(View.VISIBLE);
            online_status.setTextColor(getResources().getColor(R.color.red));
            online_status.setText("✕");
        }
    }

    /**
     * Dispatches on the clicked view's id; a tile registered in provideYourFragmentView without a
     * case here falls to default and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.youtube_link:
                startActivity(new Intent(mContext, YoutubeChanelActivity.class));
                break;
            case R.id.view_our_team:
                startActivity(new Intent(mContext, OurTeamActivity.class));
                break;
            case R.id.view_reward:
                startActivity(new Intent(mContext, RewardActivity.class));
                break;
            case R.id.business_plan:
                startActivity(new Intent(mContext, BusinessPlanActivity.class));
                break;
            case R.id.view_team:
                startActivity(new Intent(mContext, TeamActivity.class));
                break;
            case R.id.view_winners:
                startActivity(new Intent(mContext, WinnersActivity.class));
                break;
            // Reads the stored record on each click: types "Free" and "Active" go to the product
            // list, any other type goes to the orders list.
            case R.id.purchase:
                UserData userData = mDatabase.getUserData();
                if (userData.getUser_type().equals("Free") || userData.getUser_type().equals("Active")) {
                    startActivity(new Intent(mContext, ProductActivity.class));
                } else {
                    startActivity(new Intent(mContext, OrdersActivity.class));
                }
                break;
            case R.id.start_shopping:
                // Re-created by the system, the fragment takes the host's navigation view.
                if (spaceNavigationView == null)
                    spaceNavigationView = getActivity().findViewById(R.id.space);
                // Switches the bottom navigation to item index 1 instead of starting an activity.
                spaceNavigationView.changeCurrentItem(1);
                break;
            case R.id.start_quiz:
                startActivity(new Intent(getContext(), BlogActivity.class));
                break;
            case R.id.earn_more:
                startActivity(new Intent(mContext, InviteActivity.class));
                break;
            case R.id.report:
                startActivity(new Intent(getContext(), ReportsActivity.class));
                break;
            case R.id.pay:
                // Pay and Accept open their activity only when openCamera() returns true;
                // otherwise the click has no effect here.
                if (openCamera()) {
                    startActivity(new Intent(getContext(), PayActivity.class));
                }
                break;
            case R.id.accept:
                if (openCamera()) {
                    startActivity(new Intent(getContext(), AcceptActivity.class));
                }
                break;
            case R.id.withdraw:
                startActivity(new Intent(mContext, WithdrawActivity.class));
                break;
            case R.id.statement:
            // The statement tile and the coin wallet amount share one case and both open
            // statements with "from" set to "coin"; the wallet history tile passes "wallet".
            case R.id.coin_wallet:
                Intent intent = new Intent(mContext, StatementsActivity.class);
                intent.putExtra("from", "coin");
                startActivity(intent);
                break;
            case R.id.wallet_history:
                // The intent variable declared in the statement case is in scope for the rest of
                // the switch, and each later case assigns it before use.
                intent = new Intent(mContext, StatementsActivity.class);
                intent.putExtra("from", "wallet");
                startActivity(intent);
                break;
            case R.id.leaderboard:
                startActivity(new Intent(mContext, LeaderBoardActivity.class));
                break;
            // Prepaid, postpaid and DTH go to RechargeActivity and the four bill tiles to
            // BillActivity, differing only by the "title" extra.
            case R.id.prepaid:
                intent = new Intent(mContext, RechargeActivity.class);
                intent.putExtra("title", "Prepaid Recharge");
                startActivity(intent);
                break;
            case R.id.postpaid:
                intent = new Intent(mContext, RechargeActivity.class);
                intent.putExtra("title", "Postpaid Recharge");
                startActivity(intent);
                break;
            case R.id.dth:
                intent = new Intent(mContext, RechargeActivity.class);
                intent.putExtra("title", "DTH Recharge");
                startActivity(intent);
                break;
            case R.id.electricity:
                intent = new Intent(mContext, BillActivity.class);
                intent.putExtra("title", "Electricity Bill");
                startActivity(intent);
                break;
            case R.id.landline:
                intent = new Intent(mContext, BillActivity.class);
                intent.putExtra("title", "Landline Bill");
                startActivity(intent);
                break;
            case R.id.gas:
                intent = new Intent(mContext, BillActivity.class);
                intent.putExtra("title", "Gas Bill");
                startActivity(intent);
                break;
            case R.id.water:
                intent = new Intent(mContext, BillActivity.class);
                intent.putExtra("title", "Water Bill");
                startActivity(intent);
                break;
            case R.id.make_online:
                // Sends an update only when the stored status is not already "Yes".
                if (!mDatabase.getUserData().getOnline_status().equals("Yes")) {
                    mDefaultPresenter.updateOnlineStatus("Yes");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onError(String message) {
        // Errors are shown against the root view of this fragment.
        showError(rootView, message);
    }

    /**
     * Stores the raw data as the user record and redraws; unlike the two-argument variant it
     * leaves the online status and popup untouched.
     */
    @Override
    public void onSuccess(String data) {
        mDatabase.setUserData(data);
        setValues();
    }

    /**
     * Empty data means no record: the message goes to the exit dialog and nothing is stored.
     * Otherwise the record is saved, then the online status, the popup (only for a non-empty image
     * path) and the values are drawn in that order; an exception stops the rest and is only
     * printed.
     */
    @Override
    public void onSuccess(String data, String message) {
        if (data.equals("")) {
            onShowMessageDialogExit(mContext, message);
        } else {
            try {
                mDatabase.setUserData(data);
                UserData userData = mDatabase.getUserData();
                setOnlineOffline(userData.getOnline_status());
                if (userData.getPopup_image() != null) {
                    if (!userData.getPopup_image().equals("")) {
                        startBanerDialog(userData.getPopup_image());
                    }
                }
                setValues();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Results on this callback are ignored by this screen.
     */
    @Override
    public void onSuccessOther(String data) {

    }

    @Override
    public void onSuccessOther(String data, String message) {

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
        // Toasts go to the base class's bottomSheet when one is set, otherwise to the root view.
        if (bottomSheet != null) {
            showToast(bottomSheet, message);
        } else {
            showToast(rootView, message);
        }
    }

    @Override
    public void onPrintLog(String message) {
        printLog(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
