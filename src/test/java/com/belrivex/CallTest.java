/*
 * Robolectric tests drive the dialer screens of MainActivity against a fake device. Before each
 * test, a Rows provider is registered for the contacts and call-log authorities. Each test then
 * adds rows, grants permissions, logs a user in and sets Main up, so the screens read those rows
 * as they load. Helpers reach the dialer's child pages, press pad keys, read the centre button's
 * icon and take the ACTION_CALL intent that Main started. One BackendServer serves the whole
 * class, and recordedCalls reads its "calls" list so tests can compare counts before and after a
 * call report.
 */
package com.belrivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivex.base.BaseMethod;
import com.belrivex.modules.activities.MainActivity;
import com.belrivex.modules.adapter.ContactAdapter;
import com.belrivex.modules.adapter.PhoneAdapter;
import com.belrivex.modules.fragments.ContactsFragment;
import com.belrivex.modules.fragments.PhoneFragment;
import com.belrivex.modules.model.CallLogMergeData;
import com.belrivex.modules.model.ContactData;
import com.belrivex.preferences.UserPreferencesImpl;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luseen.spacenavigation.SpaceNavigationView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import stubserver.BackendServer;

/** The dialer: contacts, recent calls and the dial pad in Main's centre screen, and the call report. */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    /**
     * One day in milliseconds, 86,400,000. It puts call-log rows on an earlier day than the newest
     * ones, so they group separately.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static BackendServer server;
    /**
     * JUnit builds a new instance for each test method, so every test's row times are offsets from
     * the moment that test began.
     */
    private final long now = System.currentTimeMillis();
    private Rows contacts;
    private Rows callLog;

    @BeforeClass
    public static void startServer() {
        // Started once for all tests in the class, so its recorded calls pile up; tests compare
        // against a size taken first rather than an absolute count.
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void device() {
        // The column order here fixes the order of values passed to add(), because query() maps
        // each requested name to its index in this array.
        contacts = new Rows(Manifest.permission.READ_CONTACTS,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER);
        callLog = new Rows(Manifest.permission.READ_CALL_LOG, CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER,
                CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION);
        // Registration must happen before Main is built so that the screens' queries for these
        // authorities reach this test's providers.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, contacts);
        ShadowContentResolver.registerProviderInternal(CallLog.AUTHORITY, callLog);
    }

    private static void grant(String... permissions) {
        // Grants go to the shadow application, which is what Rows.query checks through
        // checkSelfPermission; an ungranted read throws SecurityException.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static void grantAll() {
        // Includes CALL_PHONE, so taps start an ACTION_CALL intent straight away instead of a
        // permission request, as the contacts test shows when it is left out.
        grant(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
    }

    /** Logs in, starts Main and presses the centre button. */
    private MainActivity openDialer(String username) {
        // The login must precede building the activity so Main starts as that user.
        TestSupport.logInAs(server, username);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        centre(main);
        return main;
    }

    private static void centre(MainActivity main) {
        // Item -1 is the centre button. It opens the dialer, and while the dialer is open it
        // either brings back a hidden pad or places a call, as the tests below show.
        main.<SpaceNavigationView>findViewById(R.id.space).changeCurrentItem(-1);
        TestSupport.settle();
    }

    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        // The pages live in the dialer's own fragment manager.
        Fragment dialer = main.getSupportFragmentManager().findFragmentById(R.id.container);
        for (Fragment f : dialer.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static RecyclerView list(Fragment page) {
        // Both the recent-calls and contacts pages use R.id.list_item for their RecyclerView.
        return page.getView().findViewById(R.id.list_item);
    }

    /**
     * Keys are view ids clicked in order, with one settle after the last, so the asserts see the
     * result of the whole sequence.
     */
    private static void press(Fragment phone, int... keys) {
        for (int key : keys) {
            phone.getView().findViewById(key).performClick();
        }
        TestSupport.settle();
    }

    private static String calledNumber(MainActivity main) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each started activity
        // is read once; the number is the data Uri's part after its scheme.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        return call.getData().getSchemeSpecificPart();
    }

    private static JsonArray recordedCalls() throws Exception {
        // Looked up with getDeclaredMethod and made accessible, so it can be called whatever its
        // visibility; "calls" selects the list of call reports.
        Method list = BackendServer.class.getDeclaredMethod("list", String.class);
        list.setAccessible(true);
        return (JsonArray) list.invoke(server, "calls");
    }

    @Test
    public void typedDigitsFilterTheRecentCallsAndTheCentreButtonCallsThem() {
        grantAll();
        callLog.add("Ravi", "9000000002", CallLog.Calls.OUTGOING_TYPE, now - 1000, "40");
        callLog.add("Ravi", "9000000002", CallLog.Calls.INCOMING_TYPE, now - 2000, "15");
        callLog.add(null, "9876500000", CallLog.Calls.MISSED_TYPE, now - 3000, "0");
        // Adds 30 distinct numbers, 7000000010 to 7000000039. With Ravi's two same-day calls
        // merged into one entry and the missed 9876500000, the list holds 1 + 1 + 30 = 32.
        for (int i = 10; i < 40; i++) {
            callLog.add(null, "70000000" + i, CallLog.Calls.INCOMING_TYPE, now - 4000 - i, "5");
        }
        MainActivity main = openDialer("BRX1001");
        PhoneFragment phone = page(main, PhoneFragment.class);
        assertEquals(32, list(phone).getAdapter().getItemCount());

        // Scrolling the list hides the pad; the centre button brings it back.
        View pad = phone.getView().findViewById(R.id.dial_pad);
        // A 200-pixel scroll is enough to hide the pad.
        list(phone).scrollBy(0, 200);
        TestSupport.settle();
        assertEquals(View.GONE, pad.getVisibility());
        centre(main);
        assertEquals(View.VISIBLE, pad.getVisibility());
        // Bringing the pad back must not place a call.
        assertNull(shadowOf(main).getNextStartedActivity());

        // After 9 and 8 the field reads "98", and of the 32 entries only 9876500000 matches.
        press(phone, R.id.nine, R.id.eight);
        assertEquals("98", ((TextView) phone.getView().findViewById(R.id.call_area_number)).getText().toString());
        assertEquals(1, list(phone).getAdapter().getItemCount());
        assertTrue(TestSupport.shown(main).contains("9876500000"));
        // With digits typed the centre shows the call icon, and pressing it dials the typed "98",
        // not the number in the filtered list.
        assertEquals(R.drawable.call, centreIcon(main));
        centre(main);
        assertEquals("98", calledNumber(main));
    }

    /**
     * Returns the resource id that the first ImageButton child's drawable was created from, or 0
     * when the navigation view has no ImageButton.
     */
    private static int centreIcon(MainActivity main) {
        SpaceNavigationView space = main.findViewById(R.id.space);
        for (int i = 0; i < space.getChildCount(); i++) {
            if (space.getChildAt(i) instanceof android.widget.ImageButton) {
                return shadowOf(((android.widget.ImageButton) space.getChildAt(i)).getDrawable()).getCreatedFromResId();
            }
        }
        return 0;
    }

    @Test
    public void contactsAreSearchedAndATapCallsTheNumberAskingForCallPhoneFirst() {
        // CALL_PHONE is held back so the first tap must ask for it.
        grant(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE);
        contacts.add("Ravi", "9000000002");
        contacts.add("Meena", "9000000003");
        MainActivity main = openDialer("BRX1001");
        ContactsFragment page = page(main, ContactsFragment.class);
        ((EditText) page.getView().findViewById(R.id.search_number)).setText("mee");
        TestSupport.settle();
        RecyclerView list = list(page);
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        // Without CALL_PHONE the tap starts only a permission request for CALL_PHONE. After the
        // grant, the same row dials its number.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE), Arrays.asList(asked.requestedPermissions));

        grant(Manifest.permission.CALL_PHONE);
        list.getChildAt(0).performClick();
        assertEquals("9000000003", calledNumber(main));
    }

    @Test
    public void anIdleReportSendsTheNewestCallsDurationToTheServer() throws Exception {
        grantAll();
        callLog.add("Asha", "9000000001", CallLog.Calls.OUTGOING_TYPE, now - DAY, "10");
        TestSupport.logInAs(server, "BRX1002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        // Taken after Main is set up, so anything reported at startup is excluded from the count.
        int before = recordedCalls().size();

        long ended = now - 5000;
        // The newest row ended 5 seconds ago with 125 seconds. An IDLE call state must report
        // exactly this row for the logged-in user, with its date formatted by
        // BaseMethod.callDateTime.
        callLog.add("Asha", "9000000001", CallLog.Calls.OUTGOING_TYPE, ended, "125");
        TelephonyManager telephony = (TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        TestSupport.settle();

        JsonArray calls = recordedCalls();
        assertEquals(before + 1, calls.size());
        JsonObject call = calls.get(calls.size() - 1).getAsJsonObject();
        assertEquals("BRX1002", call.get("username").getAsString());
        assertEquals("125", call.get("duration").getAsString());
        assertEquals(BaseMethod.callDateTime.format(new Date(ended)), call.get("time").getAsString());
    }

    @Test
    public void recentCallsGroupByNumberAndDayNewestFirst() {
        grantAll();
        // 9000000002 and +919000000002 on the same day form one entry of 3 calls. The call from 2
        // days earlier is a second entry.
        callLog.add("Old name", "9000000002", CallLog.Calls.INCOMING_TYPE, now - 4000, "15");
        callLog.add("Ravi", "9000000002", CallLog.Calls.OUTGOING_TYPE, now - 1000, "40");
        callLog.add("Ravi", "+919000000002", CallLog.Calls.MISSED_TYPE, now - 3000, "0");
        callLog.add("Ravi", "9000000002", CallLog.Calls.INCOMING_TYPE, now - 2 * DAY, "7");
        MainActivity main = openDialer("BRX1001");
        List<CallLogMergeData> recent = ((PhoneAdapter) list(page(main, PhoneFragment.class)).getAdapter()).dataList;

        // Newest first: today's entry takes its type, duration and time from the now-1000 call.
        // Its name is "Old name", from the oldest of its three calls.
        assertEquals(2, recent.size());
        CallLogMergeData today = recent.get(0);
        assertEquals(3, today.getCalls().size());
        assertEquals("9000000002", today.getNumber());
        assertEquals("OUTGOING", today.getType());
        assertEquals("40", today.getDuration());
        assertEquals("Old name", today.getName());
        assertEquals(BaseMethod.callDateTime.format(new Date(now - 1000)), today.getDate_time());
        assertEquals(1, recent.get(1).getCalls().size());
        assertEquals("7", recent.get(1).getDuration());
        // Both merged entries are also stored as recent contacts.
        assertEquals(2, new UserPreferencesImpl().getRecentContact().size());
    }

    @Test
    public void contactsKeepTheFirstNumberOfEachNameAndAreStored() {
        grantAll();
        // Expected [Ann 111, Bob 333, ann 444]: the second "Ann" is dropped, and "ann" differs in
        // case so it stays, sorting after "Bob" as lowercase text does.
        contacts.add("Bob", "333");
        contacts.add("Ann", "111");
        contacts.add("Ann", "222");
        contacts.add("ann", "444");
        MainActivity main = openDialer("BRX1001");
        List<ContactData> shownList = ((ContactAdapter) list(page(main, ContactsFragment.class)).getAdapter()).dataList;
        // The list shown and the list stored must match.
        assertEquals("[Ann 111, Bob 333, ann 444]", describe(shownList));
        assertEquals("[Ann 111, Bob 333, ann 444]", describe(new UserPreferencesImpl().getContact()));
    }

    @Test
    public void storedContactsStayWhenTheDeviceCannotBeReadAndANamelessOneIsListed() {
        // Nothing is granted here, so reading the device throws. The stored Ann 111 is shown and
        // left stored, and the device's Bob is ignored.
        new UserPreferencesImpl().setContact("[{\"name\":\"Ann\",\"number\":\"111\"}]");
        contacts.add("Bob", "333");
        MainActivity main = openDialer("BRX1001");
        assertEquals("[Ann 111]", describe(((ContactAdapter) list(page(main, ContactsFragment.class)).getAdapter()).dataList));
        assertEquals("[Ann 111]", describe(new UserPreferencesImpl().getContact()));

        grantAll();
        // Two nameless rows with different numbers must both survive.
        contacts.add(null, "555");
        contacts.add(null, "666");
        openDialer("BRX1001");
        // Once the device is readable, its rows replace the stored list entirely, dropping Ann.
        // "Bob" sorts before the text "null" that nameless rows print as.
        assertEquals("[Bob 333, null 555, null 666]", describe(new UserPreferencesImpl().getContact()));
    }

    @Test
    public void aPrivateCallIsItsOwnEntryAndTheCallLogIsClosed() {
        grantAll();
        // An empty number is a private call; it stays an entry of its own rather than merging, so
        // Ravi is second.
        callLog.add(null, "", CallLog.Calls.MISSED_TYPE, now - 1000, "0");
        callLog.add("Ravi", "9000000002", CallLog.Calls.INCOMING_TYPE, now - 2000, "5");
        MainActivity main = openDialer("BRX1001");
        List<CallLogMergeData> recent = ((PhoneAdapter) list(page(main, PhoneFragment.class)).getAdapter()).dataList;
        assertEquals(2, recent.size());
        assertEquals("9000000002", recent.get(1).getNumber());
        // Every cursor the provider handed out must have been closed by the dialer.
        assertTrue(callLog.cursors.size() > 0);
        for (Cursor cursor : callLog.cursors) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void theDialerComesBackWholeAfterLeavingItAndAfterMainIsRecreated() {
        grantAll();
        contacts.add("Meena", "9000000003");
        callLog.add("Ravi", "9000000002", CallLog.Calls.OUTGOING_TYPE, now - 1000, "40");
        TestSupport.logInAs(server, "BRX1001");
        // The controller is kept so the activity can be recreated later in the test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.settle();
        centre(controller.get());
        // Finds the fragment holding the pad view. Switching to item 0 must remove it from Main.
        Fragment recent = FragmentManager.findFragment(controller.get().findViewById(R.id.dial_pad));
        controller.get().<SpaceNavigationView>findViewById(R.id.space).changeCurrentItem(0);
        TestSupport.settle();
        assertFalse(recent.isAdded());
        centre(controller.get());
        String shown = TestSupport.shown(controller.get());
        assertTrue(shown, shown.contains("Meena") && shown.contains("9000000002"));

        // Recreation destroys Main and builds a new one, so the activity is fetched again through
        // controller.get().
        controller.recreate();
        TestSupport.settle();
        centre(controller.get());
        shown = TestSupport.shown(controller.get());
        assertTrue(shown, shown.contains("Meena") && shown.contains("9000000002"));
    }

    /**
     * Formats each contact as "name number"; a null name prints as "null".
     */
    private static String describe(List<ContactData> list) {
        List<String> out = new ArrayList<>();
        for (ContactData c : list) {
            out.add(c.getName() + " " + c.getNumber());
        }
        return out.toString();
    }

    @Test
    public void backspaceOnAnEmptyNumberDoesNothingAndALongPressClears() {
        grantAll();
        MainActivity main = openDialer("BRX1001");
        PhoneFragment phone = page(main, PhoneFragment.class);
        View area = phone.getView().findViewById(R.id.call_area);
        TextView number = phone.getView().findViewById(R.id.call_area_number);

        // Backspace with nothing typed leaves call_number empty and the number area hidden.
        press(phone, R.id.remove);
        assertEquals("", BaseMethod.call_number);
        assertEquals(View.GONE, area.getVisibility());

        // 1, 2 and * type "12*", and backspace removes only the last character, leaving "12".
        press(phone, R.id.one, R.id.two, R.id.star, R.id.remove);
        assertEquals("12", number.getText().toString());
        assertEquals(View.VISIBLE, area.getVisibility());

        // A long press clears the number at once, hides the area and returns the centre icon to
        // dial.
        phone.getView().findViewById(R.id.remove).performLongClick();
        TestSupport.settle();
        assertEquals("", number.getText().toString());
        assertEquals(View.GONE, area.getVisibility());
        assertEquals(R.drawable.dial, centreIcon(main));
    }

    @Test
    public void mainAsksForTheMissingPermissionsAndTheDialerLoadsOnceGranted() throws Exception {
        // Only READ_CONTACTS is held, so Main must ask for READ_CALL_LOG and READ_PHONE_STATE in
        // that order. Until then the recent list is empty and an IDLE call state reports nothing.
        grant(Manifest.permission.READ_CONTACTS);
        contacts.add("Ravi", "9000000002");
        callLog.add("Ravi", "9000000002", CallLog.Calls.OUTGOING_TYPE, now - 1000, "40");
        MainActivity main = openDialer("BRX1003");
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE),
                Arrays.asList(asked.requestedPermissions));
        assertEquals(0, list(page(main, PhoneFragment.class)).getAdapter().getItemCount());
        int before = recordedCalls().size();
        TelephonyManager telephony = (TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        TestSupport.settle();
        assertEquals(before, recordedCalls().size());

        grant(asked.requestedPermissions);
        // The results array has one GRANTED entry per requested permission. Delivering it makes
        // both pages load and call reports start.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        TestSupport.settle();
        assertEquals(1, list(page(main, PhoneFragment.class)).getAdapter().getItemCount());
        assertEquals(1, list(page(main, ContactsFragment.class)).getAdapter().getItemCount());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        TestSupport.settle();
        assertTrue(recordedCalls().size() > before);

        // A Main built with everything granted asks for nothing.
        MainActivity granted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }

    /** A device's contacts or call log: rows sorted as asked, refused without the read permission. */
    private static class Rows extends ContentProvider {
        private final String permission;
        private final String[] columns;
        private final List<Object[]> rows = new ArrayList<>();
        /**
         * Every cursor returned by query, kept so a test can check that each one was closed.
         */
        final List<Cursor> cursors = new ArrayList<>();

        Rows(String permission, String... columns) {
            this.permission = permission;
            this.columns = columns;
        }

        void add(Object... row) {
            rows.add(row);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Mirrors the device's refusal: queries fail without the read permission instead of
            // returning empty.
            if (RuntimeEnvironment.getApplication().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("Permission Denial: " + permission);
            }
            // Expects a sortOrder of the form "COLUMN ASC" or "COLUMN DESC"; the first word must
            // name one of the columns.
            String[] order = sortOrder.split(" ");
            int column = Arrays.asList(columns).indexOf(order[0]);
            List<Object[]> sorted = new ArrayList<>(rows);
            // Values compare as text, so 1000 would sort before 999. The test times all have 13
            // digits, so text order matches time order.
            Comparator<Object[]> byColumn = Comparator.comparing(r -> String.valueOf(r[column]));
            // Only "DESC" reverses the order, and any other second word sorts ascending. List.sort
            // is stable, so rows with equal keys keep the order they were added.
            sorted.sort(order[1].equals("DESC") ? byColumn.reversed() : byColumn);
            // A null projection returns every column in constructor order.
            String[] names = projection == null ? columns : projection;
            MatrixCursor cursor = new MatrixCursor(names);
            for (Object[] row : sorted) {
                Object[] values = new Object[names.length];
                for (int i = 0; i < names.length; i++) {
                    // Each requested name is mapped to its position in the constructor's columns.
                    values[i] = row[Arrays.asList(columns).indexOf(names[i])];
                }
                cursor.addRow(values);
            }
            cursors.add(cursor);
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Writes do nothing; rows enter only through add().
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }
}
