/*
 * Robolectric tests drive chat and presence through MainActivity's Message tab, MessageActivity,
 * DefaultPresenter and OnClearFromRecentService, against an in-process FirebaseDatabase and a
 * shared BackendServer. Before each test the database root is set to null. Tests then seed /users
 * pair records, /chats messages and /online_users entries directly, log in as a user and open
 * screens. Helpers open the tab, drive the add-chat sheet, send messages and read a row's gravity
 * or presence colour. value() reads a path through a single-value listener and idles the main
 * looper so the callback has run before it returns.
 */
package com.belrivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivex.modules.activities.MainActivity;
import com.belrivex.modules.activities.MessageActivity;
import com.belrivex.modules.chatting.OnlineUsers;
import com.belrivex.modules.chatting.Users;
import com.belrivex.modules.model.MessageData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.utils.OnClearFromRecentService;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.luseen.spacenavigation.SpaceNavigationView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.stream.Collectors;

import stubserver.BackendServer;

/** Chat between users (MessageFragment, MessageActivity, the chats store) and presence. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The Firebase stand-in is one tree for the whole JVM: each test starts from an empty one. */
    @Before
    public void clearFirebase() {
        // Setting the root to null removes every path, so the empty-mobile test can expect /users
        // to be null.
        FirebaseDatabase.getInstance().getReference("/").setValue(null);
    }

    @Test
    public void aUserStartsAChatByMobileAndTheOtherReadsItInOrder() {
        TestSupport.logInAs(server, "BRX1001");
        MainActivity asha = openMessages();
        // Opening Main starts the presence service.
        assertEquals(OnClearFromRecentService.class.getName(),
                shadowOf(asha).getNextStartedService().getComponent().getClassName());
        // Ravi's mobile finds a user, so the sheet closes and a chat screen is started, titled
        // with Ravi's name.
        Dialog sheet = addChat(asha, "9000000002");
        assertTrue(!sheet.isShowing());
        MessageActivity chat = open(shadowOf(asha).getNextStartedActivity());
        assertEquals("Ravi Kumar", chat.<TextView>findViewById(R.id.title).getText().toString());
        send(chat, "Hello Ravi");
        // The first message also adds a line naming who started the chat.
        assertTrue(TestSupport.shown(chat).contains("Chat started by Asha Verma"));
        send(chat, "Are you there?");
        // Started while Asha is logged in; its onTaskRemoved is called at the end of the test.
        ServiceController<OnClearFromRecentService> presence =
                Robolectric.buildService(OnClearFromRecentService.class).create().startCommand(0, 1);
        TestSupport.settle();

        TestSupport.logInAs(server, "BRX1002");
        MainActivity ravi = openMessages();
        String list = TestSupport.shown(ravi);
        // A chat row shows the partner's name with the last message on the next line.
        assertTrue(list, list.contains("Asha Verma\nAre you there?"));
        ravi.<RecyclerView>findViewById(R.id.list_item).getChildAt(0).performClick();
        MessageActivity read = open(shadowOf(ravi).getNextStartedActivity());
        send(read, "Yes, here");
        String shown = TestSupport.shown(read);
        assertTrue(shown, shown.startsWith("Asha Verma\nOnline\n"));
        assertTrue(shown, shown.indexOf("Hello Ravi") < shown.indexOf("Are you there?")
                && shown.indexOf("Are you there?") < shown.indexOf("Yes, here"));
        RecyclerView messages = read.findViewById(R.id.list_item);
        // Messages from the other person sit at the start and the viewer's own at the end.
        assertEquals(Gravity.START, side(messages, 0));
        assertEquals(Gravity.END, side(messages, 2));
        // The pair key puts BRX1002 before BRX1001, and the last message is stored on the pair
        // record.
        assertTrue(value("/users/BRX1002THUBRX1001/BRX1002") != null);
        assertEquals("Yes, here", value("/users/BRX1002THUBRX1001/last_message"));
        // Asha is logged in again before removal, so removing the task marks Asha offline, which
        // Ravi's open chat shows as "last seen".
        TestSupport.logInAs(server, "BRX1001");
        presence.get().onTaskRemoved(null);
        TestSupport.settle();
        assertTrue(TestSupport.shown(read).startsWith("Asha Verma\nlast seen "));
    }

    @Test
    public void theMessagesShowInTimeOrderNotKeyOrder() {
        TestSupport.logInAs(server, "BRX1002");
        Users pair = new Users("Ravi Kumar", "9000000002", "", "BRX1002", "Meena Iyer", "9000000003", "",
                "BRX1003", "300", "BRX1003THUBRX1002", "third", "", "");
        FirebaseDatabase.getInstance().getReference("/users/BRX1003THUBRX1002").setValue(pair);
        // Keys a, b, c carry times 300, 100, 200. The screen must order by time (first, second,
        // third), not by key.
        String[][] rows = {{"a", "third", "BRX1002", "300"}, {"b", "first", "BRX1003", "100"}, {"c", "second", "BRX1002", "200"}};
        for (String[] row : rows) {
            FirebaseDatabase.getInstance().getReference("/chats/" + row[0]).setValue(new MessageData(row[0], row[1], "",
                    row[2], "", row[3], "BRX1003THUBRX1002", "", row[3]));
        }
        MessageActivity chat = open(new Intent().putExtra("user", new Gson().toJson(pair)));
        String shown = TestSupport.shown(chat);
        assertTrue(shown, shown.indexOf("first") < shown.indexOf("second") && shown.indexOf("second") < shown.indexOf("third"));
    }

    @Test
    public void thePairKeyPutsTheLargerNumberFirstWhoeverStarts() {
        TestSupport.logInAs(server, "BRX1003");
        TestSupport.RecordingView view = new TestSupport.RecordingView();
        new DefaultPresenter(view).checkUser(FirebaseDatabase.getInstance().getReference("/users"),
                "Asha Verma", "9000000001", "BRX1001", "");
        TestSupport.settle();
        assertTrue(view.last("onSuccess").contains("\"username_s_r\":\"BRX1003THUBRX1001\""));

        TestSupport.logInAs(server, "BRX1001");
        // BRX1001 checking BRX1003 gets back the record made above, still with BRX1003 as
        // username_s, rather than a new one.
        new DefaultPresenter(view).checkUser(FirebaseDatabase.getInstance().getReference("/users"),
                "Meena", "9000000003", "BRX1003", "");
        TestSupport.settle();
        Users found = new Gson().fromJson(view.last("onSuccess"), Users.class);
        assertEquals("BRX1003", found.getUsername_s());
        assertEquals("BRX1003THUBRX1001", found.getUsername_s_r());

        // BRX1001 versus BRX999 gives BRX1001THUBRX999, so the numbers compare by value; compared
        // as text, "BRX999" would come first.
        new DefaultPresenter(view).checkUser(FirebaseDatabase.getInstance().getReference("/users"),
                "Old", "9000000999", "BRX999", "");
        TestSupport.settle();
        assertTrue(view.last("onSuccess").contains("\"username_s_r\":\"BRX1001THUBRX999\""));
    }

    @Test
    public void aChatPartnerSilentForOverHalfAnHourIsMarkedOffline() {
        long now = System.currentTimeMillis();
        // Ravi was last seen 31 minutes ago and Meena 29. Opening the list marks only Ravi
        // offline, so the cut-off lies between, at half an hour.
        FirebaseDatabase.getInstance().getReference("/online_users/BRX1002").setValue(
                new OnlineUsers("BRX1002", "1", "0", "" + (now - 31 * 60 * 1000), ""));
        FirebaseDatabase.getInstance().getReference("/online_users/BRX1003").setValue(
                new OnlineUsers("BRX1003", "1", "0", "" + (now - 29 * 60 * 1000), ""));
        FirebaseDatabase.getInstance().getReference("/users/BRX1002THUBRX1001").setValue(new Users("Asha Verma",
                "9000000001", "", "BRX1001", "Ravi Kumar", "9000000002", "", "BRX1002", "" + now, "BRX1002THUBRX1001", "hi", "", ""));
        FirebaseDatabase.getInstance().getReference("/users/BRX1003THUBRX1001").setValue(new Users("Meena Iyer",
                "9000000003", "", "BRX1003", "Asha Verma", "9000000001", "", "BRX1001", "" + (now - 1000), "BRX1003THUBRX1001", "yo", "", ""));
        TestSupport.logInAs(server, "BRX1001");
        MainActivity main = openMessages();
        assertEquals("0", value("/online_users/BRX1002/online"));
        assertEquals("1", value("/online_users/BRX1003/online"));
        String list = TestSupport.shown(main);
        // Ravi's pair time is now and Meena's is now-1000, so Ravi's row comes first. Offline
        // shows grey, online shows green.
        assertTrue(list, list.indexOf("Ravi Kumar") < list.indexOf("Meena Iyer"));
        RecyclerView rows = main.findViewById(R.id.list_item);
        assertEquals(main.getColor(R.color.grey), mark(rows, 0));
        assertEquals(main.getColor(R.color.green_end), mark(rows, 1));

        // Once the list is left, its presence checks no longer act on later changes.
        main.<SpaceNavigationView>findViewById(R.id.space).changeCurrentItem(0);
        TestSupport.settle();
        FirebaseDatabase.getInstance().getReference("/online_users/BRX1003").setValue(
                new OnlineUsers("BRX1003", "1", "0", "" + (now - 31 * 60 * 1000), ""));
        TestSupport.settle();
        // Still "1": a staleness that would have marked Meena offline has no effect once the tab
        // is left.
        assertEquals("1", value("/online_users/BRX1003/online"));
    }

    @Test
    public void reloadsReplaceTheChatListenersInsteadOfAddingMore() {
        TestSupport.logInAs(server, "BRX1001");
        DatabaseReference users = seedChats();
        DatabaseReference chats = FirebaseDatabase.getInstance().getReference("/chats");
        TestSupport.RecordingView view = new TestSupport.RecordingView();
        DefaultPresenter presenter = new DefaultPresenter(view);
        presenter.getUsers(users);
        // Three reloads of messages, each after a users change. The later asserts check that these
        // left only one listener per source.
        for (int i = 0; i < 3; i++) {
            users.child("BRX1002THUBRX1001/last_message").setValue("m" + i);
            presenter.getMessage(chats, "BRX1002THUBRX1001");
            TestSupport.settle();
        }
        view.calls.clear();
        users.child("BRX1003THUBRX1001/last_message").setValue("new");
        chats.child("x").setValue(new MessageData("x", "hi", "", "BRX1001", "BRX1002", "1", "BRX1002THUBRX1001", "", "1"));
        TestSupport.settle();
        // One users change and one new message must give exactly two callbacks, each recorded as
        // "name:payload".
        assertEquals("[onSuccessOther, onSuccess]", view.calls.stream().map(c -> c.split(":")[0]).collect(Collectors.toList()).toString());
    }

    @Test
    public void aProfileImageUpdateWritesTheImageOnce() {
        // The logged-in user's image is set to asha.png.
        TestSupport.logIn(server.userJson("BRX1001").replace("\"image\":\"\"", "\"image\":\"asha.png\""));
        DatabaseReference users = seedChats();
        new DefaultPresenter(new TestSupport.RecordingView()).updateUsersImage(users);
        TestSupport.settle();
        // Asha is the sender in one pair and the receiver in the other, so both image_s and
        // image_r are updated.
        assertEquals("asha.png", value("/users/BRX1002THUBRX1001/image_s"));
        assertEquals("asha.png", value("/users/BRX1003THUBRX1001/image_r"));
        users.child("BRX1002THUBRX1001/image_s").setValue("later.png");
        TestSupport.settle();
        // A later change survives, so the update wrote once and is not still listening.
        assertEquals("later.png", value("/users/BRX1002THUBRX1001/image_s"));
    }

    /** Asha's chats: one she started with Ravi, one Meena started with her. */
    private static DatabaseReference seedChats() {
        DatabaseReference users = FirebaseDatabase.getInstance().getReference("/users");
        users.child("BRX1002THUBRX1001").setValue(new Users("Asha Verma", "9000000001", "", "BRX1001", "Ravi Kumar",
                "9000000002", "", "BRX1002", "1", "BRX1002THUBRX1001", "hi", "", ""));
        users.child("BRX1003THUBRX1001").setValue(new Users("Meena Iyer", "9000000003", "", "BRX1003", "Asha Verma",
                "9000000001", "", "BRX1001", "2", "BRX1003THUBRX1001", "yo", "", ""));
        return users;
    }

    @Test
    public void anEmptyOrUnknownMobileStartsNoChat() {
        TestSupport.logInAs(server, "BRX1003");
        MainActivity main = openMessages();
        // Blank spaces count as no mobile. The close icon dismisses that sheet before the next
        // attempt.
        Dialog sheet = addChat(main, "  ");
        assertTrue(TestSupport.shown(sheet).contains("Please enter mobile Number"));
        sheet.findViewById(R.id.dialog_image).performClick();
        TestSupport.settle();
        sheet = addChat(main, "9999999999");
        // An unknown number keeps the sheet open with a message.
        assertTrue(sheet.isShowing());
        assertTrue(TestSupport.shown(sheet).contains("No user found with this mobile number"));
        // Main's own request for the dialer's permissions is the only screen it started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        // Neither attempt writes a pair record.
        assertEquals(null, value("/users"));
    }

    @Test
    public void presenceIsWrittenAtStartAgainAMinuteLaterAndClearedWhenTheTaskIsRemoved() {
        TestSupport.logInAs(server, "BRX1003");
        ServiceController<OnClearFromRecentService> service =
                Robolectric.buildService(OnClearFromRecentService.class).create().startCommand(0, 1);
        TestSupport.settle();
        // Starting the service writes online "1" and the username.
        assertEquals("1", value("/online_users/BRX1003/online"));
        assertEquals("BRX1003", value("/online_users/BRX1003/username"));
        FirebaseDatabase.getInstance().getReference("/online_users/BRX1003/online").setValue("0");
        // After 61 seconds on the main looper, the "0" written here is replaced by "1" again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TestSupport.settle();
        assertEquals("1", value("/online_users/BRX1003/online"));
        service.get().onTaskRemoved(null);
        // Checked with no settle, so task removal writes "0" at once.
        assertEquals("0", value("/online_users/BRX1003/online"));
    }

    private static MainActivity openMessages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        // Item 2 is the Message tab.
        main.<SpaceNavigationView>findViewById(R.id.space).changeCurrentItem(2);
        TestSupport.settle();
        return main;
    }

    /** "Add chat" on the Message tab with the mobile typed in; returns the sheet. */
    private static Dialog addChat(MainActivity main, String mobile) {
        main.findViewById(R.id.add_chat).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.<EditText>findViewById(R.id.mobile_number).setText(mobile);
        sheet.findViewById(R.id.proceed).performClick();
        TestSupport.settle();
        return sheet;
    }

    private static MessageActivity open(Intent intent) {
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        TestSupport.settle();
        return chat;
    }

    private static void send(MessageActivity chat, String text) {
        chat.<EditText>findViewById(R.id.message).setText(text);
        chat.findViewById(R.id.send).performClick();
        TestSupport.settle();
    }

    private static int side(RecyclerView messages, int position) {
        View row = messages.findViewHolderForAdapterPosition(position).itemView;
        // Keeps only the horizontal bits so vertical gravity doesn't affect the result. The
        // relative mask keeps START and END as such.
        return ((LinearLayout) row).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
    }

    private static int mark(RecyclerView rows, int position) {
        View online = rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.online);
        // The presence mark's background must be a ColorDrawable.
        return ((ColorDrawable) online.getBackground()).getColor();
    }

    /** The value at the path in the Firebase stand-in. */
    private static Object value(String path) {
        // A one-element array lets the anonymous listener hand its result out.
        Object[] out = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Runs the queued listener so out[0] is set before returning; a missing path gives null.
        shadowOf(Looper.getMainLooper()).idle();
        return out[0];
    }
}
