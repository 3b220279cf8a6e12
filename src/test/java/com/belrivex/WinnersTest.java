/*
 * Tests the winners screen's three tabs (daily, monthly and yearly), their date and month-year
 * pickers, the leaderboard and rewards, against the in-process back end. System.out is teed into a
 * buffer before the server starts, and the server prints one line per winnerHistory request, so
 * tests check what type and date each tab sent by searching that buffer. Every test runs logged in
 * as BRX1001 through the @Before method. Expected dates are computed from the clock with back(),
 * so the assertions follow the day the tests run on. The last test re-creates the screen while a
 * picker shows and checks the restored picker still updates its tab.
 */
package com.belrivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivex.base.BaseMethod;
import com.belrivex.modules.activities.LeaderBoardActivity;
import com.belrivex.modules.activities.MainActivity;
import com.belrivex.modules.activities.RewardActivity;
import com.belrivex.modules.activities.WinnersActivity;
import com.belrivex.modules.fragments.WinnersMonthFragment;
import com.belrivex.modules.fragments.WinnersTodayFragment;
import com.belrivex.modules.fragments.WinnersYearFragment;
import com.belrivex.modules.presenter.DefaultPresenter;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import stubserver.BackendServer;

/** Winners (day, month and year tabs and their pickers), the leaderboard and rewards, against the back end. */
@RunWith(RobolectricTestRunner.class)
public class WinnersTest {
    /**
     * Started before the first test and stopped after the last.
     */
    private static BackendServer server;
    /**
     * The console stream as it was before the tee, kept so the tee can still write to it and
     * stopServer can put it back.
     */
    private static PrintStream out;
    /** The back end logs each winnerHistory request as "winnerHistory type selected_date". */
    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @BeforeClass
    public static void startServer() {
        out = System.out;
        // Synchronized so bytes from server threads and the test thread don't interleave inside
        // one write; autoflush sends each println through at once.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public synchronized void write(int b) {
                out.write(b);
                log.write(b);
            }
        }, true));
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Restored only after stop, so output printed while the server shuts down is still
        // captured.
        System.setOut(out);
    }

    @Before
    public void logIn() {
        // Stores BRX1001 before each test, so every screen and presenter call here runs as that
        // user.
        TestSupport.logInAs(server, "BRX1001");
    }

    /**
     * Now minus the amount in the given field; Calendar clamps the day, so a month back from the
     * 31st lands on the last day of the shorter month.
     */
    private static Calendar back(int field, int amount) {
        Calendar cal = Calendar.getInstance();
        cal.add(field, -amount);
        return cal;
    }

    /** Each row of the list as "name username amount". */
    private static List<String> rows(View root, int listId) {
        // Only rows laid out as children of the list are read, not every adapter item; each row
        // must have name, username and amount views.
        RecyclerView list = root.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.username)).getText() + " "
                    + ((TextView) row.findViewById(R.id.amount)).getText());
        }
        return rows;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <T extends Fragment> T tab(FragmentActivity activity, Class<T> type) {
        // Returns the first added fragment of the type, failing the test if the activity holds
        // none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static WinnersActivity openWinners() {
        // Built directly, without going through Main's tile.
        WinnersActivity activity = Robolectric.buildActivity(WinnersActivity.class).setup().get();
        TestSupport.settle();
        return activity;
    }

    /** Main as the app starts it, then the Home tile that opens the screen. */
    private static <T extends Activity> T fromHome(int tile, Class<T> type) {
        // Main is built with no intent, as the launcher would start it once logged in; the tile's
        // intent must name the expected class before the screen is built from it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        main.findViewById(tile).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        TestSupport.settle();
        return activity;
    }

    /** Opens the tab's picker and answers its dialog. */
    private static Dialog pick(Fragment tab, String tag) {
        // Every tab's picker opens from its select_month view; the dialog fragment is then found
        // by tag in the tab's parent manager, so the tag must match the one the tab shows it
        // under.
        tab.getView().findViewById(R.id.select_month).performClick();
        TestSupport.settle();
        return ((DialogFragment) tab.getParentFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    public void eachTabShowsTheWinnersOfTheDateItOpensOn() {
        WinnersActivity activity = fromHome(R.id.view_winners, WinnersActivity.class);
        View today = tab(activity, WinnersTodayFragment.class).getView();
        View month = tab(activity, WinnersMonthFragment.class).getView();
        View year = tab(activity, WinnersYearFragment.class).getView();
        Calendar lastMonth = back(Calendar.MONTH, 1);

        // Each tab opens on the last finished period: yesterday, last month shown as "Month ,
        // year", and last year.
        assertEquals(BaseMethod.dateFormat.format(back(Calendar.DATE, 1).getTime()), text(today, R.id.selected_month));
        assertEquals(Arrays.asList("Ravi Kumar BRX1002 ₹50.00", "Asha Verma BRX1001 ₹20.00"), rows(today, R.id.recycler_view_coin));
        assertEquals(BaseMethod.month.format(lastMonth.getTime()) + " , " + lastMonth.get(Calendar.YEAR), text(month, R.id.selected_month));
        assertEquals(Arrays.asList("Asha Verma BRX1001 ₹500.00"), rows(month, R.id.recycler_view_coin));
        assertEquals(String.valueOf(back(Calendar.YEAR, 1).get(Calendar.YEAR)), text(year, R.id.selected_month));
        assertEquals(Arrays.asList("Ravi Kumar BRX1002 ₹5000.00"), rows(year, R.id.recycler_view_coin));
    }

    @Test
    public void leaderboardRanksUsersByCoins() {
        LeaderBoardActivity activity = fromHome(R.id.leaderboard, LeaderBoardActivity.class);
        // 120 before 40: ranked as numbers, not as text
        assertEquals(Arrays.asList("Asha Verma BRX1001 120", "Ravi Kumar BRX1002 40", "Meena Shah BRX1003 0",
                "Kiran Rao BRX1004 0"),
                rows(activity.getWindow().getDecorView(), R.id.recycler_view));
    }

    @Test
    public void aRewardsWinnerShowsInItsDialogAndOneWithoutWinnerGetsTheMessage() {
        RewardActivity activity = fromHome(R.id.view_reward, RewardActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Rows are read in order: the first reward's name and the second's date.
        assertEquals("Smart Watch", text(list.getChildAt(0), R.id.name));
        assertEquals("01 May 2026", text(list.getChildAt(1), R.id.date_time));

        list.getChildAt(0).performClick();
        TestSupport.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Smart Watch", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // The first reward has a winner, shown in the dialog; the dialog image closes it before
        // the second row is tapped.
        assertEquals("Meena Shah won it on 01 Mar 2026", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.dialog_image).performClick();

        list.getChildAt(1).performClick();
        TestSupport.settle();
        // The second reward has no winner, so its message appears on the screen instead of a
        // dialog.
        assertTrue(TestSupport.shown(activity).contains("The winner of this reward is not announced yet"));
    }

    @Test
    public void pickersKeepToFinishedPeriodsAndReloadTheList() throws Exception {
        WinnersActivity activity = openWinners();
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH);

        // Day: from 2019-12-31 to yesterday; picking a day with winners lists them
        WinnersTodayFragment today = tab(activity, WinnersTodayFragment.class);
        DatePickerDialog date = (DatePickerDialog) pick(today, "Select From Date");
        // The earliest selectable day is compared in milliseconds as parsed.
        assertEquals(BaseMethod.format1.parse("2019-12-31").getTime(), date.getDatePicker().getMinDate());
        // Compared as formatted days, since the max date may carry a time of day.
        assertEquals(BaseMethod.format1.format(back(Calendar.DATE, 1).getTime()),
                BaseMethod.format1.format(date.getDatePicker().getMaxDate()));
        Calendar older = back(Calendar.DATE, 5);
        // Five days back has a winner; confirming must set the label and reload the list.
        date.updateDate(older.get(Calendar.YEAR), older.get(Calendar.MONTH), older.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        assertEquals(BaseMethod.dateFormat.format(older.getTime()), text(today.getView(), R.id.selected_month));
        assertEquals(Arrays.asList("Meena Shah BRX1003 ₹35.00"), rows(today.getView(), R.id.recycler_view_coin));

        // Month: years 2019 up to this one (last year in January), this year's months up to last month
        WinnersMonthFragment month = tab(activity, WinnersMonthFragment.class);
        Dialog monthDialog = pick(month, "MonthYearPickerDialog");
        NumberPicker months = monthDialog.findViewById(R.id.picker_month);
        NumberPicker years = monthDialog.findViewById(R.id.picker_year);
        assertEquals(2019, years.getMinValue());
        assertEquals(thisMonth == Calendar.JANUARY ? thisYear - 1 : thisYear, years.getMaxValue());
        // NumberPicker exposes no getter for its listener and setValue doesn't notify it, so the
        // test reads the field and calls it itself to act as a user scrolling.
        NumberPicker.OnValueChangeListener yearChanged = ReflectionHelpers.getField(years, "mOnValueChangeListener");
        // With this year chosen, months stop before the current one: for example, in April
        // Calendar.MONTH is 3, so the 1-based picker ends at 3, March.
        yearChanged.onValueChange(years, years.getValue(), thisYear);
        assertEquals(thisMonth, months.getMaxValue());
        years.setValue(2019);
        // A fully past year offers all 12 months.
        yearChanged.onValueChange(years, thisYear, 2019);
        assertEquals(12, months.getMaxValue());
        // Value 1 is January; the request line must show the month padded to two digits.
        months.setValue(1);
        monthDialog.findViewById(R.id.submit).performClick();
        TestSupport.settle();
        assertEquals("January , 2019", text(month.getView(), R.id.selected_month));
        assertTrue(log.toString().contains("winnerHistory Monthly 2019-01"));
        // a month without winners: the empty state
        assertEquals(View.VISIBLE, month.getView().findViewById(R.id.no_data).getVisibility());
        assertEquals(0, rows(month.getView(), R.id.recycler_view_coin).size());

        // Year: 2019 up to last year, opening on last year
        WinnersYearFragment year = tab(activity, WinnersYearFragment.class);
        Dialog yearDialog = pick(year, "MonthYearPickerDialog");
        NumberPicker yearPicker = yearDialog.findViewById(R.id.picker_year);
        // The year picker offers up to last year only and opens on it.
        assertEquals(2019, yearPicker.getMinValue());
        assertEquals(thisYear - 1, yearPicker.getMaxValue());
        assertEquals(thisYear - 1, yearPicker.getValue());
        yearPicker.setValue(2019);
        yearDialog.findViewById(R.id.submit).performClick();
        TestSupport.settle();
        assertTrue(log.toString().contains("winnerHistory Yearly 2019"));
        assertEquals(View.VISIBLE, year.getView().findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void tabsSendTheirDatesAndTheServerReadsMonthsAsNumbers() throws Exception {
        // Opening the screen sends each tab's first request, which the checks below find in the
        // log.
        openWinners();
        Calendar lastMonth = back(Calendar.MONTH, 1);
        // Calendar.MONTH is zero-based, so adding 1 gives the month number the tab sends.
        int m = lastMonth.get(Calendar.MONTH) + 1;
        String monthSent = lastMonth.get(Calendar.YEAR) + "-" + String.format("%02d", m);
        String sent = log.toString();
        assertTrue(sent.contains("winnerHistory Daily " + BaseMethod.format1.format(back(Calendar.DATE, 1).getTime())));
        // The line separator pins the end of the line, so the month must be sent exactly as two
        // padded digits.
        assertTrue(sent.contains("winnerHistory Monthly " + monthSent + System.lineSeparator()));
        assertTrue(sent.contains("winnerHistory Yearly " + back(Calendar.YEAR, 1).get(Calendar.YEAR)));

        // "2026-01" and "2026-1" name the same month; a date without winners is an empty list with the path
        TestSupport.RecordingView view = new TestSupport.RecordingView();
        // The padded answer is saved before the unpadded call, whose answer must be identical.
        new DefaultPresenter(view).winnerHistory("Monthly", lastMonth.get(Calendar.YEAR) + "-" + String.format("%02d", m));
        TestSupport.settle();
        String padded = view.last("onSuccess");
        new DefaultPresenter(view).winnerHistory("Monthly", lastMonth.get(Calendar.YEAR) + "-" + m);
        TestSupport.settle();
        assertTrue(padded.contains("Asha Verma"));
        assertEquals(padded, view.last("onSuccess"));
        // A day with no winners still answers with an empty history_data list and the images path.
        new DefaultPresenter(view).winnerHistory("Daily", "2020-02-29");
        TestSupport.settle();
        JSONObject empty = new JSONObject(view.last("onSuccess"));
        assertEquals(0, empty.getJSONArray("history_data").length());
        assertEquals(server.baseUrl() + "images/", empty.getString("path"));
    }

    /** Re-creates the screen while the tab's picker shows, then answers the re-created picker. */
    private static Dialog recreatedWith(ActivityController<WinnersActivity> screen, Class<? extends Fragment> type, String tag) {
        // The picker is opened on the current activity, then recreate replaces the activity; the
        // fragment manager restores the dialog fragment under the same tag, so it is looked up
        // again on the new instance.
        pick(tab(screen.get(), type), tag);
        screen.recreate();
        TestSupport.settle();
        return ((DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    public void pickersShownWhileTheScreenIsRecreatedStillSetTheirTabAndMonthsGoTwoDigits() {
        ActivityController<WinnersActivity> screen = Robolectric.buildActivity(WinnersActivity.class).setup();
        TestSupport.settle();
        // The log offset before any picker is used, so the checks below ignore requests sent
        // earlier.
        int from = log.size();

        DatePickerDialog date = (DatePickerDialog) recreatedWith(screen, WinnersTodayFragment.class, "Select From Date");
        Calendar older = back(Calendar.DATE, 5);
        date.updateDate(older.get(Calendar.YEAR), older.get(Calendar.MONTH), older.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        View today = tab(screen.get(), WinnersTodayFragment.class).getView();
        assertEquals(BaseMethod.dateFormat.format(older.getTime()), text(today, R.id.selected_month));
        assertEquals(Arrays.asList("Meena Shah BRX1003 ₹35.00"), rows(today, R.id.recycler_view_coin));

        Dialog monthDialog = recreatedWith(screen, WinnersMonthFragment.class, "MonthYearPickerDialog");
        NumberPicker years = monthDialog.findViewById(R.id.picker_year);
        years.setValue(2019);
        // The listener is called with 0 as the old value and the earliest year as the new one, as
        // a scroll would report it.
        ReflectionHelpers.<NumberPicker.OnValueChangeListener>getField(years, "mOnValueChangeListener").onValueChange(years, 0, 2019);
        // Value 2 is February, which must be sent as "2019-02".
        monthDialog.<NumberPicker>findViewById(R.id.picker_month).setValue(2);
        monthDialog.findViewById(R.id.submit).performClick();
        TestSupport.settle();
        assertEquals("February , 2019", text(tab(screen.get(), WinnersMonthFragment.class).getView(), R.id.selected_month));
        assertTrue(log.toString().substring(from).contains("winnerHistory Monthly 2019-02" + System.lineSeparator()));

        Dialog yearDialog = recreatedWith(screen, WinnersYearFragment.class, "MonthYearPickerDialog");
        // After re-creation the restored year picker must still update the year tab and send its
        // request.
        yearDialog.<NumberPicker>findViewById(R.id.picker_year).setValue(2019);
        yearDialog.findViewById(R.id.submit).performClick();
        TestSupport.settle();
        assertEquals("2019", text(tab(screen.get(), WinnersYearFragment.class).getView(), R.id.selected_month));
        assertTrue(log.toString().substring(from).contains("winnerHistory Yearly 2019"));
    }
}
