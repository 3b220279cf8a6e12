/*
 * Drives the Setting screen of Main under Robolectric against a stub back end that is started once
 * for the whole class, so server state such as passwords, names, queries and feedback carries from
 * one test to the next. Each test logs a user in, opens Setting from the bottom bar, taps a row to
 * raise a sheet, and works that sheet through the shared helpers. Those helpers settle pending
 * work after every tap. Outcomes are checked in three places: on the screen, in the stored user
 * preferences, and on the back end, either by logging in again through the presenter or by reading
 * its stored state directly.
 */
package com.belrivex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivex.modules.activities.MainActivity;
import com.belrivex.modules.activities.OrdersActivity;
import com.belrivex.modules.activities.ReferralsActivity;
import com.belrivex.modules.fragments.SettingFragment;
import com.belrivex.modules.model.UserData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.preferences.UserPreferencesImpl;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luseen.spacenavigation.SpaceNavigationView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;

import stubserver.BackendServer;

/** Setting: the header, the password, profile, query and feedback sheets, the profile image and share. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Shared by every test. The only successful password changes here are to BRX1002 and BRX1003,
     * so the logins with BRX1001's original password hold in any test order.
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

    /** Main, logged in as the user, with Setting open from the bottom bar. */
    private static SettingFragment openSetting(String username) {
        TestSupport.logInAs(server, username);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Settling after setup lets Main's startup work finish before the bar is touched.
        TestSupport.settle();
        // Item 3 of the bar must put SettingFragment in the container, as the cast below requires.
        main.<SpaceNavigationView>findViewById(R.id.space).changeCurrentItem(3);
        TestSupport.settle();
        // The cast fails if selecting item 3 left some other fragment in the container.
        return (SettingFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps the row of the Setting screen and answers the sheet it opened. */
    private static Dialog openSheet(SettingFragment setting, int row) {
        setting.requireView().findViewById(row).performClick();
        TestSupport.settle();
        // The fragment keeps its open sheet in its dialog field, so the caller gets the sheet this
        // tap raised rather than whatever dialog is latest.
        return setting.dialog;
    }

    private static void click(Dialog sheet, int id) {
        sheet.findViewById(id).performClick();
        // Settling after each tap lets any request the tap started come back before the sheet is
        // checked.
        TestSupport.settle();
    }

    /**
     * This sets the text without settling, because no request starts until a button is tapped.
     */
    private static void type(Dialog sheet, int id, String text) {
        ((EditText) sheet.findViewById(id)).setText(text);
    }

    /** A view of the query list's row at the position. */
    private static TextView row(Dialog sheet, int position, int id) {
        RecyclerView list = sheet.findViewById(R.id.chat_list);
        // A view holder exists only for rows the list has laid out, so a position that is not laid
        // out gives null here.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String header(SettingFragment setting, int id) {
        return ((TextView) setting.requireView().findViewById(id)).getText().toString();
    }

    /** A list the back end keeps in its state, as it is now. */
    private static JsonArray state(String key) throws Exception {
        // Reads the stub server's private db object by reflection, so what the back end stored can
        // be checked without an API for it. A key the server has never written yields an empty
        // array instead of null.
        Field db = BackendServer.class.getDeclaredField("db");
        db.setAccessible(true);
        JsonArray list = ((JsonObject) db.get(server)).getAsJsonArray(key);
        return list == null ? new JsonArray() : list;
    }

    /** The presenter's login answer: the stored user JSON, or the server's refusal. */
    private static String logIn(String mobile, String password) {
        // Runs a real login through the presenter with a recording view, so the answer reflects
        // the server's current password. The last recorded call is the outcome: either the stored
        // user JSON or an onError line carrying the server's message.
        TestSupport.RecordingView view = new TestSupport.RecordingView();
        new DefaultPresenter(view).loginUser(mobile, password, "");
        TestSupport.settle();
        return view.calls.get(view.calls.size() - 1);
    }

    private static byte[] fetch(String url) throws Exception {
        // Reads the whole body at the URL so that served image bytes can be compared with the
        // uploaded ones.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void theHeaderShowsTheStoredUserAndTheRowsOpenTheirScreens() {
        SettingFragment setting = openSetting("BRX1001");
        Activity main = setting.requireActivity();
        assertEquals("Asha Verma", header(setting, R.id.full_name));
        assertEquals("(9000000001)", header(setting, R.id.username));
        assertEquals("Premium", header(setting, R.id.account_type));
        assertTrue(header(setting, R.id.activation_date).startsWith("15 Jan 2021, 10:30"));
        assertEquals(View.VISIBLE, setting.requireView().findViewById(R.id.view_order).getVisibility());

        setting.requireView().findViewById(R.id.direct_refer).performClick();
        // The share row starts a chooser. The text to share sits in the intent wrapped under
        // EXTRA_INTENT, and it carries the user's own username as the code.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Join me and earn rewards with code BRX1001", share.getStringExtra(Intent.EXTRA_TEXT));
        setting.requireView().findViewById(R.id.referrals_income).performClick();
        assertEquals(ReferralsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        setting.requireView().findViewById(R.id.view_order).performClick();
        assertEquals(OrdersActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A Free user has no orders row; a join date that won't parse shows N/A.
        JsonObject meena = JsonParser.parseString(server.userJson("BRX1003")).getAsJsonObject();
        // Blanking the join date of a Free user and storing that user as logged in makes the
        // header show N/A and hide the orders row once it is rebuilt.
        meena.addProperty("date_time", "");
        TestSupport.logIn(meena.toString());
        ((MainActivity) main).openSetting("");
        TestSupport.settle();
        assertEquals("N/A", ((TextView) main.findViewById(R.id.activation_date)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.view_order).getVisibility());
    }

    @Test
    public void aChangedPasswordLogsInAndTheOldOneIsRefused() {
        SettingFragment setting = openSetting("BRX1002");
        Dialog sheet = openSheet(setting, R.id.setting);
        // The change button switches the password sheet to its old, new and confirm fields.
        click(sheet, R.id.change);
        type(sheet, R.id.old_password, "ravi123");
        type(sheet, R.id.new_password, "ravi789");
        type(sheet, R.id.re_new_password, "ravi789");
        click(sheet, R.id.submit);
        // A successful change closes the sheet and reports in a new dialog, hence getLatestDialog
        // rather than the sheet.
        assertFalse(sheet.isShowing());
        assertTrue(TestSupport.shown(ShadowDialog.getLatestDialog()).contains("Password updated successfully"));
        // Both logins go to the server, so they prove the stored password changed, not just what
        // the screen says.
        assertEquals("onError: Invalid mobile number or password", logIn("9000000002", "ravi123"));
        assertTrue(logIn("9000000002", "ravi789").contains("\"username\":\"BRX1002\""));
    }

    @Test
    public void resetSendsANewPasswordToTheMobileAndRecordsIt() throws Exception {
        SettingFragment setting = openSetting("BRX1003");
        Dialog sheet = openSheet(setting, R.id.setting);
        // Reset takes no input. It closes the sheet, tells the user a new password went to the
        // stored mobile, makes the old password fail, and appends an entry naming the user to the
        // server's password_resets list, which is checked as its last element.
        click(sheet, R.id.reset);
        assertFalse(sheet.isShowing());
        assertTrue(TestSupport.shown(ShadowDialog.getLatestDialog())
                .contains("A new password has been sent to your registered mobile number 9000000003"));
        assertEquals("onError: Invalid mobile number or password", logIn("9000000003", "meena123"));
        JsonArray resets = state("password_resets");
        assertEquals("BRX1003", resets.get(resets.size() - 1).getAsJsonObject().get("username").getAsString());
    }

    @Test
    public void aWrongCurrentPasswordIsRefusedWithTheServersMessage() {
        SettingFragment setting = openSetting("BRX1001");
        Dialog sheet = openSheet(setting, R.id.setting);
        click(sheet, R.id.change);
        type(sheet, R.id.old_password, "wrong1");
        type(sheet, R.id.new_password, "asha456");
        type(sheet, R.id.re_new_password, "asha456");
        click(sheet, R.id.submit);
        // A refused change keeps the sheet open with the server's message and the submit button
        // visible for a retry. The original password still logs in.
        assertTrue(sheet.isShowing());
        assertTrue(TestSupport.shown(sheet).contains("Current password is incorrect"));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.submit).getVisibility());
        assertTrue(logIn("9000000001", "asha123").contains("\"username\":\"BRX1001\""));
    }

    @Test
    public void aRenamedUsersHeaderShowsTheNewName() {
        SettingFragment setting = openSetting("BRX1003");
        Dialog sheet = openSheet(setting, R.id.edit_profile);
        // The profile sheet opens prefilled with the stored mobile number.
        assertEquals("9000000003", ((EditText) sheet.findViewById(R.id.mobile_number)).getText().toString());
        type(sheet, R.id.full_name, "Meena Iyer");
        // After a successful rename the new name must appear in three places: the Setting header,
        // the stored user data and the server's copy of the user.
        click(sheet, R.id.submit);
        assertFalse(sheet.isShowing());
        assertEquals("Meena Iyer", header(setting, R.id.full_name));
        assertEquals("Meena Iyer", new UserPreferencesImpl().getUserData().getName());
        assertTrue(server.userJson("BRX1003").contains("\"name\":\"Meena Iyer\""));
    }

    @Test
    public void aSentQueryIsListedNewestFirstAndListingStoresNothing() {
        SettingFragment setting = openSetting("BRX1002");
        Dialog sheet = openSheet(setting, R.id.query);
        // On opening, the sheet already lists the user's earlier query and its reply.
        String before = TestSupport.shown(sheet);
        assertTrue(before.contains("When is the monthly winner announced?"));
        assertTrue(before.contains("On the first day of each month."));
        type(sheet, R.id.type_message, "Where is my order?");
        click(sheet, R.id.chatSendButton);
        // After sending, the input is cleared and the send button is visible again for the next
        // query.
        assertEquals("", ((EditText) sheet.findViewById(R.id.type_message)).getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.chatSendButton).getVisibility());
        // Newest first: the sent query is row 0 (reverseLayout draws it next to the input), no reply yet.
        assertEquals("Where is my order?", row(sheet, 0, R.id.description).getText().toString());
        assertEquals(View.GONE, row(sheet, 0, R.id.reply).getVisibility());
        // The earlier query moves to row 1 and keeps its reply.
        assertEquals("On the first day of each month.", row(sheet, 1, R.id.reply).getText().toString());

        click(sheet, R.id.dialog_image);
        assertFalse(sheet.isShowing());
        // Reopening fetches the list again. A count of two, the earlier query plus the sent one,
        // shows that the sent query was kept and that listing added nothing.
        Dialog again = openSheet(setting, R.id.query);
        assertEquals(2, again.<RecyclerView>findViewById(R.id.chat_list).getAdapter().getItemCount());
        assertEquals("Where is my order?", row(again, 0, R.id.description).getText().toString());
    }

    @Test
    public void aFeedbackIsSentAndStored() throws Exception {
        SettingFragment setting = openSetting("BRX1001");
        Dialog sheet = openSheet(setting, R.id.feedback);
        // The counter shows the characters left out of 100. An empty field reads 100/100, and the
        // 15 characters typed below leave 85.
        assertTrue(TestSupport.shown(sheet).contains("100/100"));
        type(sheet, R.id.query, "Quick recharges");
        assertTrue(TestSupport.shown(sheet).contains("85/100"));
        click(sheet, R.id.submit);
        // A sent feedback closes the sheet. The server's last stored feedback must carry the user
        // and the typed text.
        assertFalse(sheet.isShowing());
        assertTrue(TestSupport.shown(ShadowDialog.getLatestDialog()).contains("Thank you for your feedback"));
        JsonObject stored = state("feedbacks").get(state("feedbacks").size() - 1).getAsJsonObject();
        assertEquals("BRX1001", stored.get("username").getAsString());
        assertEquals("Quick recharges", stored.get("feedback").getAsString());
    }

    @Test
    public void anUploadedImageIsServedBackAtTheStoredUsersPathAndImage() throws Exception {
        // Uploads twice, each time from a fresh Main, with bytes whose first value is the loop
        // index. The two uploads therefore differ, and their stored names can be compared at the
        // end.
        String[] names = new String[2];
        for (int i = 0; i < 2; i++) {
            SettingFragment setting = openSetting("BRX1001");
            MainActivity main = (MainActivity) setting.requireActivity();
            setting.requireView().findViewById(R.id.update_profile_img).performClick();
            // Tapping the image row starts a picker for a result. The picker is answered with a
            // content URI whose stream the shadow content resolver is told to return.
            Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
            Uri image = Uri.parse("content://media/external/images/" + i);
            byte[] bytes = {(byte) i, 7, 8, 9};
            shadowOf(main.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(bytes));
            // Delivering the result drives the upload, and settling lets its request finish.
            shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
            TestSupport.settle();

            UserData user = new UserPreferencesImpl().getUserData();
            // The stored user must now point at the server's images folder, and fetching path plus
            // image name must return exactly the bytes that were picked.
            assertEquals(server.baseUrl() + "images/", user.getPath());
            assertArrayEquals(bytes, fetch(user.getPath() + user.getImage()));
            // The upload leaves Setting in the container and confirms in a dialog.
            assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SettingFragment);
            assertTrue(TestSupport.shown(ShadowDialog.getLatestDialog()).contains("Profile image uploaded successfully."));
            names[i] = user.getImage();
        }
        // Two uploads by one user must get different stored names.
        assertNotEquals(names[0], names[1]);
    }

    @Test
    public void eachSheetRefusesEmptyFieldsAndUnmatchedPasswords() {
        // Each sheet refuses bad input before any request goes out, and the final login shows the
        // server kept the user unchanged.
        SettingFragment setting = openSetting("BRX1001");
        Dialog sheet = openSheet(setting, R.id.setting);
        click(sheet, R.id.change);
        // With every field empty, the first complaint is about the old password. Filling fields
        // one by one brings the next check forward, ending with the mismatch of new and confirm.
        click(sheet, R.id.submit);
        assertTrue(TestSupport.shown(sheet).contains("Please enter old password"));
        type(sheet, R.id.old_password, "asha123");
        click(sheet, R.id.submit);
        assertTrue(TestSupport.shown(sheet).contains("Please enter new password"));
        type(sheet, R.id.new_password, "asha456");
        type(sheet, R.id.re_new_password, "asha457");
        click(sheet, R.id.submit);
        assertTrue(TestSupport.shown(sheet).contains("Confirm password doesn't matched"));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.submit).getVisibility());
        click(sheet, R.id.dialog_image);
        assertFalse(sheet.isShowing());

        sheet = openSheet(setting, R.id.edit_profile);
        // A name of one space is treated as empty.
        type(sheet, R.id.full_name, " ");
        click(sheet, R.id.submit);
        assertTrue(TestSupport.shown(sheet).contains("Please enter full name"));
        click(sheet, R.id.dialog_image);

        sheet = openSheet(setting, R.id.query);
        click(sheet, R.id.chatSendButton);
        assertTrue(TestSupport.shown(sheet).contains("Please enter query"));
        click(sheet, R.id.dialog_image);

        sheet = openSheet(setting, R.id.feedback);
        click(sheet, R.id.submit);
        assertTrue(TestSupport.shown(sheet).contains("Please enter feedback"));
        // The original name still comes back from the server, so the refused profile submit
        // changed nothing there.
        assertTrue(logIn("9000000001", "asha123").contains("\"name\":\"Asha Verma\""));
    }

    @Test
    public void closeIsRefusedWhileARequestRunsOnThePasswordProfileAndFeedbackSheets() {
        SettingFragment setting = openSetting("BRX1001");
        // Points the API at an address where requests fail, as the helper below expects. The
        // finally block restores the stub server's URL so later tests reach it again.
        System.setProperty("belrivex.api.url", "http://127.0.0.1:1/apis/");
        try {
            Dialog sheet = openSheet(setting, R.id.setting);
            click(sheet, R.id.change);
            type(sheet, R.id.old_password, "asha123");
            type(sheet, R.id.new_password, "asha456");
            type(sheet, R.id.re_new_password, "asha456");
            closeWhileRunningThenAfter(sheet);

            sheet = openSheet(setting, R.id.edit_profile);
            type(sheet, R.id.full_name, "Asha V");
            closeWhileRunningThenAfter(sheet);

            sheet = openSheet(setting, R.id.feedback);
            type(sheet, R.id.query, "Nice");
            closeWhileRunningThenAfter(sheet);
        } finally {
            System.setProperty("belrivex.api.url", server.apiUrl());
        }
    }

    /** Sends, taps close before the (failing) answer arrives: the sheet stays; after it, close works. */
    private static void closeWhileRunningThenAfter(Dialog sheet) {
        // Submit and close are tapped with no settle between them, so close lands while the
        // request is still pending and must be ignored. After settling, the failure message shows
        // and submit is back, and a second close now closes the sheet.
        sheet.findViewById(R.id.submit).performClick();
        sheet.findViewById(R.id.dialog_image).performClick();
        TestSupport.settle();
        assertTrue(sheet.isShowing());
        assertTrue(TestSupport.shown(sheet).contains("Error during"));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.submit).getVisibility());
        click(sheet, R.id.dialog_image);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aDoubleTapOnASheetsCloseClosesItWithoutACrash() {
        SettingFragment setting = openSetting("BRX1001");
        // For each of the four sheets the first close tap is not settled before the second, so the
        // second tap lands on a sheet that is already being dismissed.
        for (int row : new int[]{R.id.setting, R.id.edit_profile, R.id.query, R.id.feedback}) {
            Dialog sheet = openSheet(setting, row);
            sheet.findViewById(R.id.dialog_image).performClick();
            click(sheet, R.id.dialog_image);
            assertFalse(sheet.isShowing());
        }
    }

    @Test
    public void mainRecreatedWhileSettingShowsComesBackWithoutACrash() {
        TestSupport.logInAs(server, "BRX1001");
        // Main is built through a controller so it can be recreated while Setting shows. Setting
        // is then selected again, and its header must still show the stored user's name.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.settle();
        main.get().<SpaceNavigationView>findViewById(R.id.space).changeCurrentItem(3);
        TestSupport.settle();
        main.recreate();
        TestSupport.settle();
        main.get().<SpaceNavigationView>findViewById(R.id.space).changeCurrentItem(3);
        TestSupport.settle();
        assertEquals("Asha Verma", ((TextView) main.get().findViewById(R.id.full_name)).getText().toString());
    }
}
