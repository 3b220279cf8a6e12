/*
 * Tests Home's dashboard and tiles, prepaid, postpaid and DTH recharges, plan selection, bill
 * payment and the reports list against the stub back end, driving real activities under
 * Robolectric. System.out is split so that every line the server prints also lands in log.
 * requests counts logged request_url lines, which lets a test prove that a refused form never
 * reached the server. Screens hand values to each other through static fields on BaseMethod (the
 * typed number and a chosen plan's amount), so the number is cleared after each test. Balances are
 * read from the server before each action and checked as differences.
 */
package com.belrivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivex.base.BaseMethod;
import com.belrivex.modules.activities.AcceptActivity;
import com.belrivex.modules.activities.BillActivity;
import com.belrivex.modules.activities.MainActivity;
import com.belrivex.modules.activities.PayActivity;
import com.belrivex.modules.activities.PlanActivity;
import com.belrivex.modules.activities.RechargeActivity;
import com.belrivex.modules.activities.ReportsActivity;
import com.belrivex.modules.activities.StatementsActivity;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.preferences.UserPreferencesImpl;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import stubserver.BackendServer;

/** Home's dashboard, recharges, plans, bills and reports against the back end in-process. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    /**
     * Started once for the class, so balances changed by one test carry into later ones.
     */
    private static BackendServer server;
    /** The back end logs each request_url it handles. */
    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @BeforeClass
    public static void startServer() {
        PrintStream out = System.out;
        // Each byte goes both to the real console and to log. write is synchronized because server
        // threads and the test thread may print at the same time, and autoflush passes each
        // println through promptly.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public synchronized void write(int b) {
                out.write(b);
                log.write(b);
            }
        }, true));
        // The tee is installed before the server starts so that its first requests are captured
        // too.
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Recharge keeps the number last typed for the process's life: start each test without it. */
    @After
    public void forgetTheRechargeNumber() {
        BaseMethod.mobile = "";
    }

    /**
     * Parses the server's current JSON for the user, so server-side changes can be checked apart
     * from the app's stored copy.
     */
    private static JsonObject serverUser(String username) {
        return JsonParser.parseString(server.userJson(username)).getAsJsonObject();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> type, String title) {
        // The "title" extra picks which kind of recharge or bill the screen handles, the same
        // extra Home's tiles put on their intents.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("title", title);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        TestSupport.settle();
        return controller;
    }

    private static void pick(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        TestSupport.settle();
    }

    private static void set(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * Taps the button with that text, as the user does. Material holds a snackbar queued behind a
     * showing one only weakly, so a garbage collection before its turn loses it: each tap's message
     * starts on a fresh snackbar manager and shows at once.
     */
    private static void press(Activity activity, String label) {
        TestSupport.forgetSnackbars();
        findButton(activity.getWindow().getDecorView(), label).performClick();
        TestSupport.settle();
    }

    private static View findButton(View view, String label) {
        // The search is depth-first and returns the first Button whose text equals the label
        // exactly, or null if there is none.
        if (view instanceof Button && label.equals(((Button) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findButton(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns the class name of the next activity the screen started, or null if it started
        // none. Each call consumes that intent.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static int requests(String requestUrl) {
        // The limit -1 keeps trailing empty pieces, so the count stays right when the log ends in
        // a match. For example, "request x\nrequest x\n" splits into three pieces, giving 2;
        // without -1 the empty pieces would be dropped and the count would be 0.
        return log.toString().split("request " + requestUrl + "\n", -1).length - 1;
    }

    @Test
    public void homeShowsTheDashboardTheBannerAndGoesOnlineAndEveryTileOpensItsScreen() {
        TestSupport.logInAs(server, "BRX1002");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();

        // The rupee figure is checked against the server's own string for the balance. The coin
        // and reward fields have fixed seeded values.
        assertEquals("₹" + serverUser("BRX1002").get("recharge_wallet").getAsString(), text(main, R.id.recharge_wallet));
        assertEquals("40", text(main, R.id.coin_wallet));
        assertEquals("12.00", text(main, R.id.monthly_winner_coin));
        assertEquals("20.00", text(main, R.id.active_wallet));
        assertEquals("Welcome! Daily winners are announced at 9 PM.", text(main, R.id.news));
        assertEquals("Purchase and upgrade to premium.", text(main, R.id.account_type));
        assertEquals("✕", text(main, R.id.online_status));
        // Home opens a banner dialog on start, and that dialog holds the video view.
        Dialog banner = ShadowDialog.getLatestDialog();
        assertTrue(banner != null && banner.isShowing());
        assertTrue(banner.findViewById(R.id.exercise_video) != null);

        main.findViewById(R.id.make_online).performClick();
        TestSupport.settle();
        assertEquals("✓", text(main, R.id.online_status));
        assertEquals("Yes", serverUser("BRX1002").get("online_status").getAsString());
        // Once the user is online, a second tap must send no further updateOnlineStatus request:
        // the count stays where it was.
        int sent = requests("updateOnlineStatus");
        main.findViewById(R.id.make_online).performClick();
        TestSupport.settle();
        assertEquals(sent, requests("updateOnlineStatus"));

        // The camera grant lets the Accept tile start its screen, which the tile loop below
        // expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Each row holds a tile's view id, the screen it must start, and an extra's key and
        // expected value. A null key skips the extra check.
        Object[][] tiles = {
                {R.id.prepaid, RechargeActivity.class, "title", "Prepaid Recharge"},
                {R.id.postpaid, RechargeActivity.class, "title", "Postpaid Recharge"},
                {R.id.dth, RechargeActivity.class, "title", "DTH Recharge"},
                {R.id.electricity, BillActivity.class, "title", "Electricity Bill"},
                {R.id.landline, BillActivity.class, "title", "Landline Bill"},
                {R.id.gas, BillActivity.class, "title", "Gas Bill"},
                {R.id.water, BillActivity.class, "title", "Water Bill"},
                {R.id.report, ReportsActivity.class, null, null},
                {R.id.pay, PayActivity.class, null, null},
                {R.id.accept, AcceptActivity.class, null, null},
                {R.id.statement, StatementsActivity.class, "from", "coin"},
                {R.id.coin_wallet, StatementsActivity.class, "from", "coin"},
                {R.id.wallet_history, StatementsActivity.class, "from", "wallet"},
        };
        for (Object[] tile : tiles) {
            main.findViewById((Integer) tile[0]).performClick();
            // getNextStartedActivity consumes each intent, so every tap is checked against the
            // intent it started.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) tile[1]).getName(), next.getComponent().getClassName());
            if (tile[2] != null) {
                assertEquals(tile[3], next.getStringExtra((String) tile[2]));
            }
        }
    }

    @Test
    public void homeShowsTwoDecimalsAndThePremiumAndFreeBranches() {
        TestSupport.logInAs(server, "BRX1001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        // Amounts show two decimals, and a premium user sees the congratulation text, no upgrade
        // banner and "View Order".
        assertEquals("45.50", text(main, R.id.monthly_winner_coin));
        assertEquals("75.25", text(main, R.id.premium_wallet));
        assertEquals("250.00", text(main, R.id.active_wallet));
        assertEquals("Congratulation, Asha Verma\nYou are a premium user.", text(main, R.id.account_type));
        assertEquals(View.GONE, main.findViewById(R.id.upgrade_account_bg).getVisibility());
        assertEquals("View Order", text(main, R.id.purchase));
        assertEquals("✓", text(main, R.id.online_status));

        // A free user gets the other branch: the upgrade banner is visible, the button reads "Make
        // Order" and the news line is hidden.
        TestSupport.logInAs(server, "BRX1003");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        assertEquals("0.00", text(main, R.id.yearly_winner_coin));
        assertEquals("Purchase and upgrade to premium.", text(main, R.id.account_type));
        assertEquals(View.VISIBLE, main.findViewById(R.id.upgrade_account_bg).getVisibility());
        assertEquals("Make Order", text(main, R.id.purchase));
        assertEquals(View.GONE, main.findViewById(R.id.news).getVisibility());
    }

    @Test
    public void aPrepaidRechargeLowersTheWalletAndShowsFirstInReports() {
        TestSupport.logInAs(server, "BRX1001");
        double before = serverUser("BRX1001").get("recharge_wallet").getAsDouble();
        RechargeActivity recharge = open(RechargeActivity.class, "Prepaid Recharge").get();
        set(recharge, R.id.mobile_number, "9000000011");
        // Operator position 4 and circle position 1 are the spinner entries the report later shows
        // as Jio prepaid.
        pick(recharge, R.id.select_operator, 4);
        pick(recharge, R.id.select_circle, 1);
        set(recharge, R.id.amount, "100");
        // A successful recharge opens Reports and finishes the recharge screen.
        press(recharge, "Recharge");

        // With a balance of 500.00, the expected balance is "400.00". It must match both the
        // server's string and the stored user's.
        String left = String.format(java.util.Locale.US, "%.2f", before - 100);
        assertEquals(left, serverUser("BRX1001").get("recharge_wallet").getAsString());
        assertEquals(left, new UserPreferencesImpl().getUserData().getRecharge_wallet());
        assertEquals(ReportsActivity.class.getName(), nextScreen(recharge));
        assertTrue(recharge.isFinishing());

        // Reports is built fresh, so the list comes from the server after the recharge. Position 0
        // is the newest entry and must be this recharge.
        ReportsActivity reports = Robolectric.buildActivity(ReportsActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView list = reports.findViewById(R.id.list_data);
        // findViewByPosition returns only rows that are laid out, and setup lays the list out, so
        // row 0 exists.
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("9000000011", ((TextView) first.findViewById(R.id.number)).getText().toString());
        assertEquals("Jio · Prepaid", ((TextView) first.findViewById(R.id.operator)).getText().toString());
        assertEquals("₹100.00", ((TextView) first.findViewById(R.id.amount)).getText().toString());
        assertEquals("Success", ((TextView) first.findViewById(R.id.status)).getText().toString());
        assertTrue(TestSupport.shown(reports).contains("05 Feb 2021, 09:15 AM"));
        // The empty-state view stays hidden while the list has rows.
        assertEquals(View.GONE, reports.findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void anEmptyHistoryShowsNoData() {
        TestSupport.logInAs(server, "BRX1003");
        ReportsActivity reports = Robolectric.buildActivity(ReportsActivity.class).setup().get();
        TestSupport.settle();
        // An empty history leaves the adapter with no rows and shows the empty-state text instead.
        assertEquals(0, ((RecyclerView) reports.findViewById(R.id.list_data)).getAdapter().getItemCount());
        assertTrue(TestSupport.shown(reports).contains("No data found"));
    }

    @Test
    public void aTappedPlanOfTheChosenOperatorAndCircleFillsRechargesAmount() {
        TestSupport.logInAs(server, "BRX1001");
        ActivityController<RechargeActivity> controller = open(RechargeActivity.class, "Prepaid Recharge");
        RechargeActivity recharge = controller.get();
        set(recharge, R.id.mobile_number, "9000000012");
        pick(recharge, R.id.select_operator, 2);
        pick(recharge, R.id.select_circle, 1);
        recharge.findViewById(R.id.view_plan).performClick();
        Intent toPlans = shadowOf(recharge).getNextStartedActivity();
        // The plan screen receives the plan service's ids as strings, not the spinner positions.
        assertEquals("4", toPlans.getStringExtra("selected_operator"));
        assertEquals("5", toPlans.getStringExtra("selected_circle"));

        PlanActivity plans = Robolectric.buildActivity(PlanActivity.class, toPlans).setup().get();
        TestSupport.settle();
        // Operator 2 (BSNL) and circle 1 are the plan service's operator 4 and circle 5, which have
        // their own plans; crossed ids would ask for operator 5 in circle 4 (₹199).
        String shown = TestSupport.shown(plans);
        assertTrue(shown, shown.contains("₹155"));
        assertFalse(shown.contains("₹199"));
        RecyclerView fullTalktime = plans.findViewById(R.id.pager).findViewById(R.id.list_data);
        // Tapping the first full-talktime plan stores its amount in BaseMethod.amount and closes
        // the plan screen.
        fullTalktime.getLayoutManager().findViewByPosition(0).performClick();
        assertTrue(plans.isFinishing());
        assertEquals("155", BaseMethod.amount);

        // Pausing and resuming the recharge screen is enough for it to read the chosen amount
        // back, and the typed number survives as well.
        controller.pause().resume();
        assertEquals("155", text(recharge, R.id.amount));
        assertEquals("9000000012", text(recharge, R.id.mobile_number));
    }

    @Test
    public void rechargeChecksNumberOperatorCircleAmountAndBalanceInThatOrder() {
        TestSupport.logInAs(server, "BRX1001");
        RechargeActivity recharge = open(RechargeActivity.class, "Prepaid Recharge").get();
        int sent = requests("doMobileRecharge");
        // Each press checks one more field. Only the first missing value's message may show, in
        // the order number, operator, circle, amount.
        press(recharge, "Recharge");
        assertTrue(TestSupport.shown(recharge).contains("Please enter mobile number"));
        assertFalse(TestSupport.shown(recharge).contains("Please select operator"));
        set(recharge, R.id.mobile_number, "9000000013");
        press(recharge, "Recharge");
        assertTrue(TestSupport.shown(recharge).contains("Please select operator"));
        pick(recharge, R.id.select_operator, 1);
        press(recharge, "Recharge");
        assertTrue(TestSupport.shown(recharge).contains("Please select circle"));
        pick(recharge, R.id.select_circle, 2);
        press(recharge, "Recharge");
        assertTrue(TestSupport.shown(recharge).contains("Please enter amount"));
        // No failed check may send a recharge request to the server.
        assertEquals(sent, requests("doMobileRecharge"));

        // Postpaid has no circle to pick: the amount is the next check.
        RechargeActivity postpaid = open(RechargeActivity.class, "Postpaid Recharge").get();
        set(postpaid, R.id.mobile_number, "9000000014");
        pick(postpaid, R.id.select_operator, 1);
        press(postpaid, "Recharge");
        assertTrue(TestSupport.shown(postpaid).contains("Please enter amount"));
        assertFalse(TestSupport.shown(postpaid).contains("Please select circle"));
    }

    @Test
    public void theWalletMustCoverTheAmountEqualPassesOverIsRefused() {
        TestSupport.logInAs(server, "BRX1002");
        // The stored balance string is used as the amount, so the test holds for whatever the
        // earlier tests left in this user's wallet.
        String wallet = new UserPreferencesImpl().getUserData().getRecharge_wallet();
        RechargeActivity dth = open(RechargeActivity.class, "DTH Recharge").get();
        int sent = requests("doMobileRecharge");
        set(dth, R.id.mobile_number, "3012345678");
        pick(dth, R.id.select_operator, 2);
        set(dth, R.id.amount, String.valueOf(Double.parseDouble(wallet) + 0.01));
        press(dth, "Recharge");
        assertTrue(TestSupport.shown(dth).contains("You don't have sufficient balance for this recharge."));
        assertEquals(sent, requests("doMobileRecharge"));

        set(dth, R.id.amount, wallet);
        press(dth, "Recharge");
        assertEquals("0.00", serverUser("BRX1002").get("recharge_wallet").getAsString());
        assertEquals(ReportsActivity.class.getName(), nextScreen(dth));

        // The server refuses what the wallet does not hold, whatever the app believed.
        TestSupport.RecordingView view = new TestSupport.RecordingView();
        // The wallet is now empty, so an amount of 10 sent straight through the presenter can only
        // be refused by the server.
        new DefaultPresenter(view).doMobileRecharge("3012345678", "2", "10", "DTH", "0", "0", "1", "0");
        TestSupport.settle();
        assertEquals("Insufficient balance in recharge wallet", view.last("onError"));
    }

    @Test
    public void aBillIsPaidFromTheWalletAndShowsInReports() {
        TestSupport.logInAs(server, "BRX1001");
        double before = serverUser("BRX1001").get("recharge_wallet").getAsDouble();
        BillActivity bill = open(BillActivity.class, "Electricity Bill").get();
        assertEquals("Electricity Bill", text(bill, R.id.title));
        // The electricity bill's operator spinner holds exactly three entries.
        assertEquals(3, ((Spinner) bill.findViewById(R.id.select_operator)).getAdapter().getCount());
        // Pressing Pay Bill with an empty form must ask for the consumer number first.
        press(bill, "Pay Bill");
        assertTrue(TestSupport.shown(bill).contains("Please enter consumer number"));
        set(bill, R.id.consumer_number, "EL-20931");
        pick(bill, R.id.select_operator, 1);
        set(bill, R.id.amount, "250.50");
        press(bill, "Pay Bill");

        // A balance of 500.00 must end as "249.50": the amount is taken with its paise.
        assertEquals(String.format(java.util.Locale.US, "%.2f", before - 250.50),
                serverUser("BRX1001").get("recharge_wallet").getAsString());
        assertEquals(ReportsActivity.class.getName(), nextScreen(bill));
        ReportsActivity reports = Robolectric.buildActivity(ReportsActivity.class).setup().get();
        TestSupport.settle();
        // The newest report row must be the bill, showing the consumer number, the operator and
        // its kind, and the amount with two decimals.
        View first = ((RecyclerView) reports.findViewById(R.id.list_data)).getLayoutManager().findViewByPosition(0);
        assertEquals("EL-20931", ((TextView) first.findViewById(R.id.number)).getText().toString());
        assertEquals("City Power Board · Electricity", ((TextView) first.findViewById(R.id.operator)).getText().toString());
        assertEquals("₹250.50", ((TextView) first.findViewById(R.id.amount)).getText().toString());
    }

    @Test
    public void typedNumberAndAmountSurviveLeavingTheAppAndARotation() {
        TestSupport.logInAs(server, "BRX1001");
        ActivityController<RechargeActivity> controller = open(RechargeActivity.class, "Prepaid Recharge");
        set(controller.get(), R.id.mobile_number, "9000000021");
        set(controller.get(), R.id.amount, "50");
        // The screen goes through the full lifecycle of the user leaving the app and coming back,
        // and then a recreation as on rotation. The number and amount must survive both.
        controller.pause().stop().restart().start().resume();
        assertEquals("9000000021", text(controller.get(), R.id.mobile_number));
        assertEquals("50", text(controller.get(), R.id.amount));
        controller.recreate();
        TestSupport.settle();
        assertEquals("9000000021", text(controller.get(), R.id.mobile_number));
        assertEquals("50", text(controller.get(), R.id.amount));
    }

    @Test
    public void homeAndPlansComeBackWhenTheSystemRecreatesThem() {
        TestSupport.logInAs(server, "BRX1001");
        // Home must fill the premium wallet again after being recreated.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.settle();
        main.recreate();
        TestSupport.settle();
        assertEquals("75.25", text(main.get(), R.id.premium_wallet));

        // The plan screen is opened with ids taken straight from the plan service, not with
        // spinner positions.
        Intent toPlans = new Intent(RuntimeEnvironment.getApplication(), PlanActivity.class)
                .putExtra("selected_operator", "4").putExtra("selected_circle", "5");
        ActivityController<PlanActivity> plans = Robolectric.buildActivity(PlanActivity.class, toPlans).setup();
        TestSupport.settle();
        plans.recreate();
        TestSupport.settle();
        assertTrue(TestSupport.shown(plans.get()).contains("₹155"));
        RecyclerView fullTalktime = plans.get().findViewById(R.id.pager).findViewById(R.id.list_data);
        // After recreation, the first plan must still be tappable and set the shared amount.
        fullTalktime.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals("155", BaseMethod.amount);
    }

    @Test
    public void aFailureWithNoMessageIsReportedAsAnError() throws Exception {
        TestSupport.RecordingView view = new TestSupport.RecordingView();
        // The callback class is not public, so it is built through reflection with the presenter
        // it reports to.
        java.lang.reflect.Constructor<?> make = Class.forName("com.belrivex.modules.presenter.DefaultPresenterCallback")
                .getDeclaredConstructor(DefaultPresenter.class);
        make.setAccessible(true);
        ((retrofit2.Callback<?>) make.newInstance(new DefaultPresenter(view))).onFailure(null, new java.io.IOException());
        // The expected text is the prefix with "null" joined on for the missing message.
        assertEquals("Error during.null", view.last("onError"));
    }
}
