/*
 * Drives the app's start through Robolectric against a back end run in-process on loopback: the
 * launcher routing by login state, the login screen, Main with its Home and Settings tabs, and the
 * register, forgot-password and login presenter calls that have no screen. System.out is teed into
 * a buffer before the server starts, so the one-time codes the back end prints can be read back by
 * otpFor. Each UI step is followed by TestSupport.settle, so back-end answers reach their views
 * before anything is asserted. The server and the captured output live for the whole class.
 */
package com.belrivex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.belrivex.modules.activities.LoginActivity;
import com.belrivex.modules.activities.MainActivity;
import com.belrivex.modules.fragments.SettingFragment;
import com.belrivex.modules.model.UserData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.preferences.UserPreferencesImpl;
import com.luseen.spacenavigation.SpaceNavigationView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.BackendServer;

/** The start: launcher, login against the back end, Main with Home, and the account calls with no screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Started once before the first test and stopped after the last;
     * anUnreachableBackEndIsReported restores the app's API property to this server's URL.
     */
    private static BackendServer server;
    /** The back end writes an OTP to its log, where a real one would send an SMS. */
    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();

    /**
     * The tee must be installed before the server starts, or output it prints early would miss the
     * captured log; autoflush pushes each println through at once.
     */
    @BeforeClass
    public static void startServer() {
        System.setOut(new PrintStream(new TeeStream(System.out, log), true));
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // System.out stays teed after this; only the server is stopped.
        server.stop();
    }

    /**
     * The activity class comes from the intent's component name, so the intent must be explicit;
     * setup runs it through create, start and resume with that intent, and settle lets its first
     * back-end calls answer.
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        TestSupport.settle();
        return activity;
    }

    /**
     * Snackbars are forgotten first, because one left current by an earlier test would hold back
     * this screen's message. The filled login screen is returned so callers can read what it shows
     * or which activity it started.
     */
    private static LoginActivity logIn(String mobile, String password) {
        TestSupport.forgetSnackbars();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mobile_number)).setText(mobile);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        TestSupport.settle();
        return login;
    }

    /**
     * Scans all captured output and keeps the last match, so after a second request for the same
     * mobile the newest code wins; returns null if none was printed. The mobile goes into the
     * pattern as is, so it should be plain digits.
     */
    private static String otpFor(String mobile) {
        Matcher m = Pattern.compile("OTP for " + mobile + ": (\\d+)").matcher(log.toString());
        String otp = null;
        while (m.find()) {
            otp = m.group(1);
        }
        return otp;
    }

    @Test
    public void theLauncherShowsLoginLoggedOutAndMainLoggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent names the activity the manifest marks as launcher, the same one a home
        // screen would start.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = launch(launcher);
        // Logged out: the launcher is expected to hand over to login and finish itself.
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Storing a user as logged in must switch the same launch intent over to Main.
        TestSupport.logIn("{\"username\":\"BRX1001\"}");
        splash = launch(launcher);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSeededUserLogsInAndHomeShowsTheDashboardBalances() throws Exception {
        LoginActivity login = logIn("9000000001", "asha123");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = launch(next);
        // The wallet value is expected with the rupee sign and two decimals, as formatted from the
        // seeded user's dashboard.
        assertEquals("₹500.00", ((TextView) main.findViewById(R.id.recharge_wallet)).getText().toString());
        assertTrue(TestSupport.shown(main).contains("Today you are online"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndAnEmptyMobileIsAskedFor() {
        LoginActivity login = logIn("9000000001", "wrong");
        assertTrue(TestSupport.shown(login).contains("Invalid mobile number or password"));
        // A null next activity means the login screen stayed put after the refused login.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        // An empty mobile is caught before any request, with its own message.
        login = logIn("", "asha123");
        assertTrue(TestSupport.shown(login).contains("Please enter mobile number"));
    }

    @Test
    public void anUnreachableBackEndIsReported() {
        // Port 1 on loopback has nothing listening, so the connection fails at once; the finally
        // block restores the server URL for the tests after this one.
        System.setProperty("belrivex.api.url", "http://127.0.0.1:1/apis/");
        try {
            LoginActivity login = logIn("9000000001", "asha123");
            assertTrue(TestSupport.shown(login).contains("Error during"));
            assertEquals(null, shadowOf(login).getNextStartedActivity());
        } finally {
            System.setProperty("belrivex.api.url", server.apiUrl());
        }
    }

    @Test
    public void aNewAccountIsRegisteredWithItsOtpAndCanLogIn() {
        TestSupport.RecordingView view = new TestSupport.RecordingView();
        DefaultPresenter presenter = new DefaultPresenter(view);
        // A first call with an empty OTP asks the back end to issue one, which it prints; the
        // second call repeats the fields with that code and completes the registration.
        presenter.doRegister("BRX1001", "Neha Rao", "9000000009", "neha@example.com", "neha123", "neha123", "", "");
        TestSupport.settle();
        presenter.doRegister("BRX1001", "Neha Rao", "9000000009", "neha@example.com", "neha123", "neha123",
                otpFor("9000000009"), "");
        TestSupport.settle();
        assertTrue(view.last("onSuccess").contains("\"mobile\":\"9000000009\""));
        // An already seeded mobile is refused with the server's own message, passed to onError.
        presenter.doRegister("", "Someone", "9000000002", "s@example.com", "secret1", "secret1", "", "");
        TestSupport.settle();
        assertEquals("Mobile number already registered", view.last("onError"));
        // The new account can then log in, and its stored data carries the name given at
        // registration.
        presenter.loginUser("9000000009", "neha123", "");
        TestSupport.settle();
        assertTrue(view.last("onSuccess").contains("\"name\":\"Neha Rao\""));
    }

    @Test
    public void forgotPasswordChangesThePassword() {
        TestSupport.RecordingView view = new TestSupport.RecordingView();
        DefaultPresenter presenter = new DefaultPresenter(view);
        // Empty code and password first, to make the back end print a code for this mobile; the
        // second call passes that code in both code fields with the new password.
        presenter.forgotPassword("9000000002", "", "", "");
        TestSupport.settle();
        String otp = otpFor("9000000002");
        presenter.forgotPassword("9000000002", otp, otp, "ravi456");
        TestSupport.settle();
        // The old password must now fail and the new one succeed.
        presenter.loginUser("9000000002", "ravi123", "");
        TestSupport.settle();
        assertEquals("Invalid mobile number or password", view.last("onError"));
        presenter.loginUser("9000000002", "ravi456", "");
        TestSupport.settle();
        assertTrue(view.last("onSuccess").contains("\"username\":\"BRX1002\""));
    }

    @Test
    public void mainUploadsThePickedProfileImageThenLogsOut() throws Exception {
        // Only the stored session matters here; Main is built directly rather than from the login
        // screen's intent.
        logIn("9000000001", "asha123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        // Item 3 of the bottom navigation shows SettingFragment, as asserted further down.
        main.<SpaceNavigationView>findViewById(R.id.space).changeCurrentItem(3);
        TestSupport.settle();
        main.findViewById(R.id.update_profile_img).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        Uri image = Uri.parse("content://media/external/images/1");
        // The picked content URI must resolve to these three bytes, so the upload sends exactly
        // them.
        shadowOf(main.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Delivers the picker's result to Main as if an image had been chosen.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        TestSupport.settle();
        UserData user = new UserPreferencesImpl().getUserData();
        // The stored user's path plus image name must now serve the same three bytes from the back
        // end.
        try (InputStream served = new URL(user.getPath() + user.getImage()).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, served.readAllBytes());
        }
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SettingFragment);
        main.findViewById(R.id.logout).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Logout must start login and clear the stored login flag.
        assertFalse(new UserPreferencesImpl().isUserLogin());
    }

    /** Writes to the console and keeps a copy. */
    private static class TeeStream extends java.io.OutputStream {
        /**
         * Every byte goes to both streams in turn: first the console, then the captured copy.
         */
        private final java.io.OutputStream first;
        private final java.io.OutputStream second;

        TeeStream(java.io.OutputStream first, java.io.OutputStream second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public synchronized void write(int b) throws java.io.IOException {
            first.write(b);
            second.write(b);
        }
    }
}
