/*
 * Exercises the team screens against the in-process back end: My team levels and their member
 * sheet, referral income, our team, invite and settings sharing, the business plan page, and the
 * videos list. Most tests store a seeded user with TestSupport.logInAs, build Main, tap a Home or
 * Settings tile and build the activity from the intent Main started, settling after each step so
 * server answers are bound. Screen content is checked as the newline-joined text TestSupport.shown
 * collects from visible text views in layout order. The last two tests check the sponsor levels
 * through the presenter and the empty states on screens built directly.
 */
package com.belrivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivex.modules.activities.BusinessPlanActivity;
import com.belrivex.modules.activities.InviteActivity;
import com.belrivex.modules.activities.MainActivity;
import com.belrivex.modules.activities.OurTeamActivity;
import com.belrivex.modules.activities.ReferralsActivity;
import com.belrivex.modules.activities.TeamActivity;
import com.belrivex.modules.activities.YoutubeChanelActivity;
import com.belrivex.modules.adapter.YoutubeAdapter;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.luseen.spacenavigation.SpaceNavigationView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.BackendServer;

/** Team, referrals, our team, invite, business plan and videos, against the back end in-process. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {
    /**
     * One server for the whole class, started before the first test and stopped after the last.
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

    /** Main for the seeded user, on Home. */
    private static MainActivity main(String username) {
        // The user is stored before Main is built, so Main's first loads run as that user.
        TestSupport.logInAs(server, username);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        return main;
    }

    /** Taps the view and starts the screen it opens, which must be of the class given. */
    private static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        from.findViewById(viewId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        TestSupport.settle();
        return activity;
    }

    /**
     * Skips Main and its tile: the screen is built with no intent, only the stored user.
     */
    private static <T extends Activity> T launch(String username, Class<T> screen) {
        TestSupport.logInAs(server, username);
        T activity = Robolectric.buildActivity(screen).setup().get();
        TestSupport.settle();
        return activity;
    }

    /** The text the share chooser started by the activity carries. */
    private static String sharedText(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Returns the status code, a space and the body as UTF-8; getInputStream throws for an error
     * status, so a returned string always comes from a successful answer.
     */
    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return connection.getResponseCode() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void myTeamListsTheLevelsAndALevelsTapShowsItsMembersInTheSheet() {
        TeamActivity team = open(main("BRX1001"), R.id.view_team, TeamActivity.class);
        String shown = TestSupport.shown(team);
        // Three levels, one member each, in order; the seeded sponsor chain runs BRX1001, BRX1002,
        // BRX1003, BRX1004.
        assertTrue(shown, shown.contains("Level 1\n1 members\nLevel 2\n1 members\nLevel 3\n1 members"));

        RecyclerView levels = team.findViewById(R.id.recycler_view);
        // Position 1 is the second row, level 2, so the sheet must list only BRX1003, the level-1
        // member must be absent, and no earnings are shown.
        levels.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestSupport.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        String members = TestSupport.shown(sheet);
        assertTrue(members, members.contains("Meena Shah\nBRX1003\n9000000003\nJoined 2021-06-20 09:00:00"));
        assertFalse(members, members.contains("Ravi") || members.contains("Earned"));
        // The dialog image acts as the close control.
        sheet.findViewById(R.id.dialog_image).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void referralIncomeFromSettingListsTheDirectReferralsWithWhatEachEarned() {
        MainActivity main = main("BRX1001");
        // Item 3 is the Settings tab, which holds the referral income entry.
        main.<SpaceNavigationView>findViewById(R.id.space).changeCurrentItem(3);
        TestSupport.settle();
        ReferralsActivity referrals = open(main, R.id.referrals_income, ReferralsActivity.class);
        String shown = TestSupport.shown(referrals);
        // Only the direct referral BRX1002 is listed, with its earnings; BRX1003 sits at level 2
        // and must not appear.
        assertTrue(shown, shown.contains("Ravi Kumar\nBRX1002\n9000000002\nJoined 2021-03-02 18:05:00\nEarned ₹15.50"));
        assertFalse(shown, shown.contains("Meena"));
    }

    @Test
    public void ourTeamListsTheStaff() {
        OurTeamActivity ourTeam = open(main("BRX1001"), R.id.view_our_team, OurTeamActivity.class);
        String shown = TestSupport.shown(ourTeam);
        assertTrue(shown, shown.contains("Neha Kapoor\nSupport Manager\n9100000001\nArjun Mehta\nField Executive\n9100000002"));
    }

    @Test
    public void inviteShowsTheReferMessageAndCodeAndSharesTheMessage() {
        // The message and code shown must be the user's own, and sharing sends the message alone.
        InviteActivity invite = open(main("BRX1001"), R.id.earn_more, InviteActivity.class);
        String shown = TestSupport.shown(invite);
        assertTrue(shown, shown.contains("Join me and earn rewards with code BRX1001\nYour referral code\nBRX1001"));
        invite.findViewById(R.id.share).performClick();
        assertEquals("Join me and earn rewards with code BRX1001", sharedText(invite));
    }

    @Test
    public void settingsShareSharesTheSameReferMessage() {
        // Settings shares the same message built from the logged-in user's code, here BRX1002.
        MainActivity main = main("BRX1002");
        main.<SpaceNavigationView>findViewById(R.id.space).changeCurrentItem(3);
        TestSupport.settle();
        main.findViewById(R.id.direct_refer).performClick();
        assertEquals("Join me and earn rewards with code BRX1002", sharedText(main));
    }

    @Test
    public void businessPlanLoadsTheUsersPlanPageFromTheApiHost() throws Exception {
        BusinessPlanActivity plan = open(main("BRX1001"), R.id.business_plan, BusinessPlanActivity.class);
        String url = shadowOf(plan.<WebView>findViewById(R.id.web_view)).getLastLoadedUrl();
        // The page URL is the plan base property plus the username query; fetching it must return
        // the plan with the level 3 percentage row.
        assertEquals(server.baseUrl() + "business_plan.php?username=BRX1001", url);
        String page = get(url);
        assertTrue(page, page.startsWith("200 ") && page.contains("Business plan for Asha Verma")
                && page.contains("<td>Level 3</td><td>2%</td>"));
    }

    @Test
    public void videosShowForAUserWithAChannelAndATapOpensTheVideo() {
        // BRX1001 has no channel, so the tile is gone; BRX1002 has one and opens the list.
        assertEquals(View.GONE, main("BRX1001").findViewById(R.id.youtube_link).getVisibility());
        YoutubeChanelActivity videos = open(main("BRX1002"), R.id.youtube_link, YoutubeChanelActivity.class);
        String shown = TestSupport.shown(videos);
        assertTrue(shown, shown.contains("Latest videos\nHow to recharge\nA mobile recharge from the wallet, step by step.\nInvite and earn"));
        RecyclerView list = videos.findViewById(R.id.recycler_view);
        // Tapping the second video must start a view intent for that video's watch page.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent watch = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, watch.getAction());
        assertEquals("https://www.youtube.com/watch?v=inv2021wxyz", watch.getDataString());

        // a row bound again to a video without a thumbnail no longer shows the earlier one
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        ImageView image = row.itemView.findViewById(R.id.product_image);
        // A red drawable marks the earlier image, so the check below can tell whether the rebind
        // replaced it.
        ColorDrawable earlier = new ColorDrawable(0xFFFF0000);
        image.setImageDrawable(earlier);
        YoutubeAdapter adapter = (YoutubeAdapter) list.getAdapter();
        // Clearing item 1's URL through the adapter's own list makes the rebind see a video
        // without a thumbnail.
        adapter.dataList.get(1).setURL("");
        adapter.onBindViewHolder((YoutubeAdapter.Holder) row, 1);
        TestSupport.settle();
        // The image must hold some drawable other than the marker, not be left empty.
        assertTrue(image.getDrawable() != null && image.getDrawable() != earlier);
    }

    @Test
    public void levelsFollowTheSponsorLinksThreeDeepFromEachUser() {
        TestSupport.RecordingView view = new TestSupport.RecordingView();
        TestSupport.logInAs(server, "BRX1001");
        DefaultPresenter presenter = new DefaultPresenter(view);
        // Both calls are queued before one settle; their answers go to different callbacks, level
        // counts to onSuccessOther and the level 3 members to onSuccess.
        presenter.getDownlineLevelCount();
        presenter.downlineData("3");
        TestSupport.settle();
        assertEquals("[{\"level\":\"1\",\"count\":\"1\"},{\"level\":\"2\",\"count\":\"1\"},{\"level\":\"3\",\"count\":\"1\"}]",
                view.last("onSuccessOther"));
        // Three levels down from BRX1001 is BRX1004.
        assertTrue(view.last("onSuccess"), view.last("onSuccess").contains("\"username\":\"BRX1004\""));

        // The presenter is reused after switching users, so each call reads the stored user when
        // it is made.
        TestSupport.logInAs(server, "BRX1002");
        presenter.getDownlineLevelCount();
        presenter.downlineData("1");
        TestSupport.settle();
        // From BRX1002 the chain gives only two levels; level 1 is BRX1003 and must not include
        // BRX1004.
        assertEquals("[{\"level\":\"1\",\"count\":\"1\"},{\"level\":\"2\",\"count\":\"1\"}]", view.last("onSuccessOther"));
        assertTrue(view.last("onSuccess"), view.last("onSuccess").startsWith("[{\"name\":\"Meena Shah\"")
                && !view.last("onSuccess").contains("BRX1004"));

        // An unknown username is refused by the server with its message passed to onError.
        TestSupport.logIn("{\"username\":\"BRX9999\"}");
        presenter.getDownlineLevelCount();
        TestSupport.settle();
        assertEquals("User not found", view.last("onError"));
    }

    @Test
    public void aUserWithNoTeamSeesTheEmptyStates() {
        // BRX1004 ends the chain, so both screens show their empty messages; BRX1003 has one
        // direct referral with nothing earned, and the empty message must then be absent.
        TeamActivity team = launch("BRX1004", TeamActivity.class);
        assertTrue(TestSupport.shown(team).contains("No team members yet"));
        ReferralsActivity referrals = launch("BRX1004", ReferralsActivity.class);
        assertTrue(TestSupport.shown(referrals).contains("No referrals yet"));
        referrals = launch("BRX1003", ReferralsActivity.class);
        String shown = TestSupport.shown(referrals);
        assertTrue(shown, shown.contains("Kiran Rao\nBRX1004\n9000000004\nJoined 2021-09-12 14:45:00\nEarned ₹0.00")
                && !shown.contains("No referrals yet"));
    }
}
