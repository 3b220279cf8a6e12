/*
 * Tests the money screens (withdraw, statements, pay and accept) and the presenter's wallet calls
 * against one stub back end that is started once for the whole class. Each test logs a seeded user
 * in, drives the screens or a DefaultPresenter with a recording view, and calls TestSupport.settle
 * before reading results. It then checks both the server's copy of the user (through wallet) and
 * the app's stored copy (through UserPreferencesImpl). Because the server lives for the whole
 * class, balances are read before each action and compared as differences, not as fixed values.
 */
package com.belrivex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrivex.modules.activities.AcceptActivity;
import com.belrivex.modules.activities.MainActivity;
import com.belrivex.modules.activities.PayActivity;
import com.belrivex.modules.activities.StatementsActivity;
import com.belrivex.modules.activities.WithdrawActivity;
import com.belrivex.modules.fragments.BankFragment;
import com.belrivex.modules.fragments.PaytmFragment;
import com.belrivex.modules.fragments.UpiFragment;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.preferences.UserPreferencesImpl;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import stubserver.BackendServer;

/** Money: withdraw, statements, pay and accept, and the wallet calls with no screen, against the back end. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    /**
     * Shared by every test in the class, so wallet changes made by one test stay visible to the
     * tests after it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.settle();
        return activity;
    }

    /** The screen that a tap on Home's tile opens. */
    private static Activity openFromHome(int tile) throws Exception {
        // A fresh MainActivity is built on each call, so tiles are always tapped from a newly
        // started Home.
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(tile).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Returns null when the tap starts no activity. The accept test relies on this to see that
        // nothing opens without the camera permission.
        return next == null || next.getComponent() == null ? null
                : launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    private static double wallet(String username) {
        // Reads the balance from the server's JSON for the user, not from the app, so that a
        // change can be checked on the server's side.
        return JsonParser.parseString(server.userJson(username)).getAsJsonObject().get("recharge_wallet").getAsDouble();
    }

    private static String money(double amount) {
        // Locale.US keeps a dot as the decimal mark whatever the machine's locale: 150 becomes
        // "150.00", matching how the screens and the stored user show amounts.
        return String.format(Locale.US, "%.2f", amount);
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first fragment of that type held by the activity's support fragment manager.
        // The withdraw tests reach every tab this way without switching tabs.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Fails the test with the missing type's name instead of returning null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void click(View parent, int id) {
        // The tap is followed by settle, so any request it sends is answered before the caller
        // reads the screen.
        parent.findViewById(id).performClick();
        TestSupport.settle();
    }

    /** Lets a snackbar time out, so the next message shows at once instead of queueing behind it. */
    private static void letMessageGo() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void aBankWithdrawLowersTheWalletAndShowsInTheWalletStatement() throws Exception {
        TestSupport.logInAs(server, "BRX1001");
        double before = wallet("BRX1001");
        WithdrawActivity withdraw = (WithdrawActivity) openFromHome(R.id.withdraw);
        View bank = fragment(withdraw, BankFragment.class).getView();
        assertEquals("SBIN0001234", ((EditText) bank.findViewById(R.id.ifsc_code)).getText().toString());
        // Submitting the bank tab opens an amount sheet as a dialog. The sheet must show the
        // balance read from the server before the withdraw.
        click(bank, R.id.submit);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.shown(sheet).contains("₹" + money(before)));
        type(sheet, R.id.amount, "100");
        // The sheet's own submit is tapped directly here, so settle has to be called by hand, not
        // through click.
        sheet.findViewById(R.id.submit).performClick();
        TestSupport.settle();

        // A successful request closes the sheet, shows a confirmation dialog and leaves the
        // withdraw screen open.
        assertFalse(sheet.isShowing());
        assertTrue(TestSupport.shown(ShadowDialog.getLatestDialog()).contains("Request send successfully"));
        assertFalse(withdraw.isFinishing());
        // Both the server's balance and the stored user's balance must drop by exactly 100. With a
        // balance of 500, that is 400 on the server and "400.00" in preferences.
        assertEquals(before - 100, wallet("BRX1001"), 0);
        assertEquals(money(before - 100), new UserPreferencesImpl().getUserData().getRecharge_wallet());

        String statement = TestSupport.shown(openFromHome(R.id.wallet_history));
        // The (?s) flag lets .* cross line breaks. The withdraw entry must read as a title, a
        // timestamp line made only of digits, dashes, colons and spaces, and "- ₹100.00", with a
        // Mobile recharge entry somewhere after it, so the newest entry comes first.
        assertTrue(statement, statement.matches("(?s).*Withdraw request \\(Bank\\)\n[-0-9: ]+\n- ₹100\\.00\n.*Mobile recharge.*"));
    }

    @Test
    public void statementsListTheWalletNewestFirstAndSayWhenEmpty() {
        TestSupport.logInAs(server, "BRX1001");
        // The "from" extra chooses which statement is listed: "coin" here, "wallet" when opened
        // from the wallet history tile.
        Intent coin = new Intent().putExtra("from", "coin");
        String shown = TestSupport.shown(launch(StatementsActivity.class, coin));
        // The two coin entries must appear in this order, newer date first.
        assertTrue(shown, shown.contains("Referral bonus from BRX1002\n2021-03-02 18:05:00\n+ ₹20.00\n"
                + "Daily winner reward\n2021-02-03 21:00:00\n+ ₹100.00\n"));
        // Wallet entries must not leak into the coin statement.
        assertFalse(shown.contains("Mobile recharge"));
        TestSupport.logInAs(server, "BRX1003");
        // A user with no coin history gets the empty-state text.
        assertTrue(TestSupport.shown(launch(StatementsActivity.class, coin)).contains("History not available"));
    }

    @Test
    public void aTransferMovesMoneyBetweenTwoSeededUsers() throws Exception {
        TestSupport.logInAs(server, "BRX1002");
        // The camera permission is granted before Pay is opened, the same grant the accept test
        // shows is needed for that screen to start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        double ravi = wallet("BRX1002");
        double meena = wallet("BRX1003");
        PayActivity pay = (PayActivity) openFromHome(R.id.pay);
        assertTrue(TestSupport.shown(pay).contains("₹" + money(ravi)));
        click(pay.findViewById(android.R.id.content), R.id.pay);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The receiver is given by mobile number, and the asserts below show the money reaching
        // the user who owns that number.
        type(sheet, R.id.number, "9000000003");
        type(sheet, R.id.amount, "50");
        sheet.findViewById(R.id.submit).performClick();
        TestSupport.settle();

        assertFalse(sheet.isShowing());
        // The sender's stored balance, the balance on the Pay screen and the server's balance must
        // all drop by 50, and the receiver's server balance must rise by 50.
        assertEquals(money(ravi - 50), new UserPreferencesImpl().getUserData().getRecharge_wallet());
        assertTrue(TestSupport.shown(pay).contains("₹" + money(ravi - 50)));
        assertEquals(ravi - 50, wallet("BRX1002"), 0);
        assertEquals(meena + 50, wallet("BRX1003"), 0);

        // Logging in as the receiver and asking the presenter for the wallet history checks that
        // the credit is also recorded as an entry.
        TestSupport.logInAs(server, "BRX1003");
        TestSupport.RecordingView view = new TestSupport.RecordingView();
        new DefaultPresenter(view).walletHistory("wallet");
        TestSupport.settle();
        assertTrue(view.last("onSuccess").contains("Received from Ravi Kumar (BRX1002)"));
    }

    @Test
    public void acceptShowsTheUserOnceTheCameraIsAllowed() throws Exception {
        TestSupport.logInAs(server, "BRX1001");
        // Without the camera permission the accept tile starts no screen, so openFromHome returns
        // null.
        assertNull(openFromHome(R.id.accept));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        String shown = TestSupport.shown(openFromHome(R.id.accept));
        assertTrue(shown, shown.contains("Asha Verma\nBRX1001\n9000000001\n"));
    }

    @Test
    public void theServerRefusesBadTransfersAndWithdrawsInTheSheet() {
        TestSupport.logInAs(server, "BRX1002");
        double ravi = wallet("BRX1002");
        PayActivity pay = launch(PayActivity.class, new Intent());
        click(pay.findViewById(android.R.id.content), R.id.pay);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Each row gives a receiver, an amount and the message the server must answer with: an
        // unknown user, the sender themself, and an amount far above the balance.
        String[][] refused = {{"BRX9999", "10", "Receiver not found"}, {"BRX1002", "10", "You cannot send money to yourself"},
                {"BRX1003", "100000", "Insufficient wallet balance"}};
        for (String[] transfer : refused) {
            type(sheet, R.id.number, transfer[0]);
            type(sheet, R.id.amount, transfer[1]);
            sheet.findViewById(R.id.submit).performClick();
            TestSupport.settle();
            // The refusal must show inside the sheet and not on the Pay screen behind it.
            assertTrue(transfer[2], TestSupport.shown(sheet).contains(transfer[2]));
            assertFalse(TestSupport.shown(pay).contains(transfer[2]));
            // The message is let go before the next row, so the next refusal is not queued behind
            // it and can be read at once.
            letMessageGo();
        }
        // Refused transfers leave the sheet open and the sender's balance untouched.
        assertTrue(sheet.isShowing());
        assertEquals(ravi, wallet("BRX1002"), 0);

        TestSupport.RecordingView view = new TestSupport.RecordingView();
        DefaultPresenter presenter = new DefaultPresenter(view);
        // Withdraws sent straight through the presenter skip the screen's checks, so these
        // refusals come from the server.
        presenter.newWithdraw("100000", "Paytm", "", "", "", "", "9000000002", "", view);
        TestSupport.settle();
        assertEquals("Insufficient wallet balance", view.last("onError"));
        presenter.newWithdraw("0", "UPI", "", "", "", "", "", "ravi@upi", view);
        TestSupport.settle();
        assertEquals("Please enter a valid amount", view.last("onError"));
        // Neither refused withdraw may change the balance.
        assertEquals(ravi, wallet("BRX1002"), 0);
    }

    @Test
    public void eachWithdrawTabReportsItsFirstEmptyField() {
        TestSupport.logInAs(server, "BRX1003");
        WithdrawActivity withdraw = launch(WithdrawActivity.class, new Intent());
        // With every field empty, each tab's submit must report that tab's first required field.
        click(fragment(withdraw, BankFragment.class).getView(), R.id.submit);
        assertTrue(TestSupport.shown(withdraw).contains("Please enter account holder name"));
        letMessageGo();
        click(fragment(withdraw, UpiFragment.class).getView(), R.id.submit);
        assertTrue(TestSupport.shown(withdraw).contains("Please enter UPI"));
        letMessageGo();
        View paytm = fragment(withdraw, PaytmFragment.class).getView();
        click(paytm, R.id.submit);
        assertTrue(TestSupport.shown(withdraw).contains("Please enter paytm number"));
        letMessageGo();

        ((EditText) paytm.findViewById(R.id.paytm_no)).setText("9000000003");
        click(paytm, R.id.submit);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.submit).performClick();
        TestSupport.settle();
        assertTrue(TestSupport.shown(sheet).contains("Please enter amount"));
    }

    @Test
    public void anUploadedInvoiceIsListedByGetAffiliatesWithItsImage() throws Exception {
        TestSupport.logInAs(server, "BRX1003");
        TestSupport.RecordingView view = new TestSupport.RecordingView();
        DefaultPresenter presenter = new DefaultPresenter(view);
        // Arbitrary bytes that must come back unchanged from the stored image's URL.
        byte[] image = {(byte) 0xFF, (byte) 0xD8, 0, 13, 10, 45, 45, 7};
        // The file is sent as a multipart part named "image" with a description beside it.
        presenter.uploadInvoice("Shop bill", MultipartBody.Part.createFormData("image", "bill.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), image)));
        TestSupport.settle();
        assertEquals("Invoice uploaded successfully.", view.last("onSuccess"));

        presenter.getAffiliates();
        TestSupport.settle();
        JSONArray list = new JSONArray(view.last("onSuccess"));
        // This is the only upload in the class, so the list holds exactly this one request.
        assertEquals(1, list.length());
        JSONObject request = list.getJSONObject(0);
        assertEquals("Shop bill", request.getString("description"));
        assertEquals("Pending", request.getString("status"));
        assertFalse(request.getString("date_time").isEmpty());
        // The URL given for the image is fetched directly, and its bytes must equal those
        // uploaded.
        try (InputStream in = new URL(request.getString("image")).openStream()) {
            assertArrayEquals(image, in.readAllBytes());
        }
    }

    @Test
    public void addRechargeWalletCreditsTheWalletAndItsHistory() throws Exception {
        TestSupport.logInAs(server, "BRX1001");
        double before = wallet("BRX1001");
        TestSupport.RecordingView view = new TestSupport.RecordingView();
        DefaultPresenter presenter = new DefaultPresenter(view);
        presenter.addRechargeWallet("25");
        TestSupport.settle();
        // onSuccess2 records two values joined by " | ". The split is limited to 2 so that the
        // user JSON after the first separator stays whole even if it contains the separator
        // itself.
        String user = view.last("onSuccess2").split(" \\| ", 2)[1];
        // A credit of 25 to a balance of 400 must read "425.00" in the returned user.
        assertEquals(money(before + 25), new JSONObject(user).getString("recharge_wallet"));
        presenter.walletHistory("wallet");
        TestSupport.settle();
        // The newest history entry is index 0 and must be the credit just made.
        JSONObject newest = new JSONObject(view.last("onSuccess")).getJSONArray("history_data").getJSONObject(0);
        assertEquals("Credit 25.00 Added to wallet", newest.getString("type") + " " + newest.getString("amount")
                + " " + newest.getString("description"));
    }

    @Test
    public void withdrawAndStatementsComeBackWhenTheSystemRecreatesThem() {
        TestSupport.logInAs(server, "BRX1001");
        ActivityController<WithdrawActivity> withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup();
        TestSupport.settle();
        // recreate destroys the activity and builds a new one, as the system does after a
        // configuration change. The bank tab must refill its IFSC field and still open the sheet.
        withdraw.recreate();
        TestSupport.settle();
        View bank = fragment(withdraw.get(), BankFragment.class).getView();
        assertEquals("SBIN0001234", ((EditText) bank.findViewById(R.id.ifsc_code)).getText().toString());
        click(bank, R.id.submit);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Intent wallet = new Intent(RuntimeEnvironment.getApplication(), StatementsActivity.class).putExtra("from", "wallet");
        ActivityController<StatementsActivity> statements = Robolectric.buildActivity(StatementsActivity.class, wallet).setup();
        TestSupport.settle();
        // The wallet statement must reload after recreation and still list the seeded recharge.
        statements.recreate();
        TestSupport.settle();
        assertTrue(TestSupport.shown(statements.get()).contains("Mobile recharge"));
    }
}
