/*
 * Drives the shopping and blog screens under Robolectric against a stub back end shared by all
 * tests of the class. Helpers log a user in and launch Main. Each screen is then followed to the
 * next by taking the intent the current activity started, checking its target class, and launching
 * that same intent, so extras pass along as they do in the app. Results are checked in the shown
 * text, in the stored user data and in the server's copy of the user. Two tests also call a
 * fragment or the presenter directly, to reach cases the screens alone don't produce.
 */
package com.belrivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivex.modules.activities.BlogActivity;
import com.belrivex.modules.activities.BlogDetailsActivity;
import com.belrivex.modules.activities.MainActivity;
import com.belrivex.modules.activities.OrdersActivity;
import com.belrivex.modules.activities.PlayQuizActivity;
import com.belrivex.modules.activities.ProductActivity;
import com.belrivex.modules.activities.QuizReportActivity;
import com.belrivex.modules.fragments.BrandFragment;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.preferences.UserPreferencesImpl;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BackendServer;

/** Shop and blog: the brand grid, products and orders, a blog read to its quiz and the quiz report. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Shared across tests. The order test upgrades BRX1003, which no other test here uses, and the
     * two quiz tests answer as different users.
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
        // setup carries the activity through its lifecycle to resumed, and settling lets its first
        // requests answer before the caller looks at it.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.settle();
        return activity;
    }

    /** Launches the activity the given one started, checking its class. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent off the queue of started activities, so each call consumes one start.
        // Launching with it passes its extras on.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    private static MainActivity main(String username) {
        TestSupport.logInAs(server, username);
        return launch(MainActivity.class, null);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestSupport.settle();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.item_list);
    }

    private static BrandFragment brand(MainActivity main) {
        return (BrandFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Opens Products from Home's purchase and the order form of the first product. */
    private static Dialog orderForm(MainActivity main) {
        // Home's purchase button leads to Products. The buy button in its first row raises the
        // order form as a dialog, which is taken as the latest dialog.
        click(main, R.id.purchase);
        ProductActivity products = next(main, ProductActivity.class);
        assertTrue(TestSupport.shown(products).contains("Premium Starter Kit"));
        list(products).getChildAt(0).findViewById(R.id.buy).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void fill(Dialog form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void homesStartShoppingShowsTheAppletGrid() {
        MainActivity main = main("BRX1001");
        click(main, R.id.start_shopping);
        String shown = TestSupport.shown(main);
        // The grid must list the five applets returned for this user.
        assertTrue(shown, shown.contains("Groceries") && shown.contains("Travel"));
        assertEquals(5, ((RecyclerView) brand(main).getView().findViewById(R.id.item_view)).getAdapter().getItemCount());
    }

    @Test
    public void anOddCountMakesTheLastTileSpanTheRowAndAnEmptyListShowsNoData() {
        MainActivity main = main("BRX1001");
        click(main, R.id.start_shopping);
        BrandFragment brand = brand(main);
        RecyclerView grid = brand.getView().findViewById(R.id.item_view);
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        // With five tiles, the last one at position 4 takes two spans so it fills the row alone,
        // while position 3 keeps one span.
        assertEquals(2, spans.getSpanSize(4));
        assertEquals(1, spans.getSpanSize(3));
        // Feeding the fragment four applets directly makes the count even, so position 3 is now
        // last but still takes one span. An empty list then shows the no-data view.
        brand.onSuccess("{\"path\":\"\",\"applets\":[{\"name\":\"A\"},{\"name\":\"B\"},{\"name\":\"C\"},{\"name\":\"D\"}]}");
        assertEquals(1, spans.getSpanSize(3));
        assertEquals(View.GONE, brand.getView().findViewById(R.id.no_data).getVisibility());
        brand.onSuccess("{\"path\":\"\",\"applets\":[]}");
        assertEquals(View.VISIBLE, brand.getView().findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void anOrderMakesAFreeUserPremiumAndShowsInOrders() {
        TestSupport.logInAs(server, "BRX1003");
        // A Free user starts with no orders.
        assertTrue(TestSupport.shown(launch(OrdersActivity.class, null)).contains("No orders found"));

        MainActivity main = main("BRX1003");
        // The purchase button's label follows the user type, and it reads Make Order before any
        // order is placed.
        assertEquals("Make Order", ((TextView) main.findViewById(R.id.purchase)).getText().toString());
        Dialog form = orderForm(main);
        fill(form, R.id.name, "Meena Shah");
        fill(form, R.id.mobile, "9000000003");
        fill(form, R.id.address, "12 Lake Road");
        fill(form, R.id.locality, "Andheri");
        fill(form, R.id.state, "Maharashtra");
        fill(form, R.id.city, "Mumbai");
        fill(form, R.id.pincode, "400053");
        form.findViewById(R.id.submit).performClick();
        TestSupport.settle();
        // A submitted order upgrades the stored user to Premium.
        assertEquals("Premium", new UserPreferencesImpl().getUserData().getUser_type());

        // A new Main reads the upgraded user, so its button reads View Order and leads to Orders,
        // which lists the product, its price and a pending status.
        main = launch(MainActivity.class, null);
        assertEquals("View Order", ((TextView) main.findViewById(R.id.purchase)).getText().toString());
        click(main, R.id.purchase);
        String orders = TestSupport.shown(next(main, OrdersActivity.class));
        assertTrue(orders, orders.contains("Premium Starter Kit") && orders.contains("₹999.00")
                && orders.contains("Status: Pending") && !orders.contains("No orders found"));
    }

    @Test
    public void theOrderFormAsksForEachEmptyFieldAndSendsNothingUntilAllAreFilled() {
        Dialog form = orderForm(main("BRX1002"));
        // fields and errors are parallel arrays, in the order the form checks its fields.
        int[] fields = {R.id.name, R.id.mobile, R.id.address, R.id.locality, R.id.state, R.id.city, R.id.pincode};
        String[] errors = {"Please enter name", "Please enter mobile number", "Please enter address",
                "Please enter locality", "Please enter state", "Please enter city", "Please enter pincode"};
        // Each pass submits while field i is the first empty one, checks its error, then fills it.
        // The loop ends after the last fill without another submit, so the full form is never
        // sent.
        for (int i = 0; i < fields.length; i++) {
            form.findViewById(R.id.submit).performClick();
            TestSupport.settle();
            assertEquals(errors[i], ((EditText) form.findViewById(fields[i])).getError().toString());
            fill(form, fields[i], "x");
        }
        // The form stays open, and the user stays Active both locally and on the server.
        assertTrue(form.isShowing());
        assertEquals("Active", new UserPreferencesImpl().getUserData().getUser_type());
        assertTrue(server.userJson("BRX1002").contains("\"Active\""));
    }

    @Test
    public void aBlogIsReadToItsLastPageItsQuizAnsweredAndReported() {
        MainActivity main = main("BRX1001");
        click(main, R.id.start_quiz);
        BlogActivity blogs = next(main, BlogActivity.class);
        assertTrue(TestSupport.shown(blogs).contains("Save on every recharge"));
        // Tapping the first blog opens its details at page 1 of 3.
        list(blogs).getChildAt(0).performClick();
        TestSupport.settle();

        BlogDetailsActivity details = next(blogs, BlogDetailsActivity.class);
        assertTrue(TestSupport.shown(details).contains("Page 1 of 3\nCompare plans"));
        click(details, R.id.next);
        assertTrue(TestSupport.shown(details).contains("Page 2 of 3\nPay bills"));
        click(details, R.id.next);
        assertTrue(TestSupport.shown(details).contains("Page 3 of 3\nInvite friends"));
        // On the last page the next button becomes Play Quiz and leads to the quiz.
        assertEquals("Play Quiz", ((TextView) details.findViewById(R.id.next)).getText().toString());
        click(details, R.id.next);

        PlayQuizActivity quiz = next(details, PlayQuizActivity.class);
        assertTrue(TestSupport.shown(quiz).contains("Question 1 of 2\nWhich plan often costs less per day?"));
        // Answering question 1 moves on to question 2 and shows the verdict on the answer just
        // given. Option B is right for question 1 and wrong for question 2.
        click(quiz, R.id.option_b);
        assertTrue(TestSupport.shown(quiz).contains("Question 2 of 2\nWhat costs more than any cashback earns?\nLate fees"));
        assertTrue(TestSupport.shown(quiz).endsWith("Right answer\n"));
        click(quiz, R.id.option_b);
        assertTrue(TestSupport.shown(quiz).endsWith("Wrong answer\n"));

        // The report lists each question with the answer given and the right one.
        String report = TestSupport.shown(next(quiz, QuizReportActivity.class));
        assertTrue(report, report.contains("1. Which plan often costs less per day?\nYour answer: A longer validity\n"
                + "Right answer: A longer validity\n2. What costs more than any cashback earns?\nYour answer: Referrals\n"
                + "Right answer: Late fees\n"));
    }

    @Test
    public void theReportMarksRightGreenWrongRedAndGivesNoRightAnswerForAnUnansweredQuestion() {
        TestSupport.logInAs(server, "BRX1002");
        Intent intent = new Intent().putExtra("id", "1");
        String report = TestSupport.shown(launch(QuizReportActivity.class, intent));
        // With nothing answered, every question shows Not answered and no right answer is given.
        assertTrue(report, report.contains("Not answered\n2.") && report.endsWith("Not answered\n") && !report.contains("Right answer"));

        TestSupport.RecordingView view = new TestSupport.RecordingView();
        // Answers go straight through the presenter: a wrong answer to question 1 and the right
        // one to question 2. The success payload for question 2 starts with the verdict and
        // contains a right field of 1. An unknown question is then refused by the server.
        new DefaultPresenter(view).blogQuestionAnswer("1", "1", "A top-up");
        TestSupport.settle();
        new DefaultPresenter(view).blogQuestionAnswer("1", "2", "Late fees");
        TestSupport.settle();
        assertTrue(view.last("onSuccess2"), view.last("onSuccess2").matches("Right answer \\| .*\"right\":\"1\".*"));
        new DefaultPresenter(view).blogQuestionAnswer("1", "9", "Late fees");
        TestSupport.settle();
        assertEquals("Question not found", view.last("onError"));

        // A fresh report colors each given answer red when wrong and green when right. It shows
        // the right answer for the wrong row and no longer says Not answered.
        QuizReportActivity screen = launch(QuizReportActivity.class, intent);
        RecyclerView rows = list(screen);
        TextView wrong = rows.getChildAt(0).findViewById(R.id.given_answer);
        TextView right = rows.getChildAt(1).findViewById(R.id.given_answer);
        assertEquals("Your answer: A top-up", wrong.getText().toString());
        assertEquals(ContextCompat.getColor(screen, R.color.red), wrong.getCurrentTextColor());
        assertEquals("Your answer: Late fees", right.getText().toString());
        assertEquals(ContextCompat.getColor(screen, R.color.green_end), right.getCurrentTextColor());
        assertEquals("Right answer: A longer validity",
                ((TextView) rows.getChildAt(0).findViewById(R.id.right_answer)).getText().toString());
        assertFalse(TestSupport.shown(screen).contains("Not answered"));
    }
}
