/*
 * Runs the signed-in app end to end under Robolectric. Before each test, signIn creates a chat
 * room with one message from the photographer, logs the seed user in through the login screen and
 * waits until the chat account is set up. The tests then drive the main screen's chat tab and
 * rooms, feed push bundles straight into the messaging service, post order cards to the room, log
 * out from settings, or place a call from a second call client. The tests share roomId, the
 * QiscusServer singleton and the polling helpers waitFor, layout and texts from ChatScreensTest.
 */
package com.veldatix.chatlibrary;

import static com.veldatix.chatlibrary.ChatScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sinch.android.rtc.Sinch;
import com.sinch.android.rtc.SinchClient;
import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallEndCause;
import com.sinch.android.rtc.calling.CallListener;
import com.sinch.android.rtc.PushPair;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.QiscusServer;
import com.qiscus.sdk.chat.core.data.model.QiscusComment;
import com.veldatix.android.presentation.service.DeleteTokenService;
import com.veldatix.android.presentation.service.VeldaTixFCM;
import com.veldatix.android.presentation.ui.settings.settingmenu.SettingsActivity;
import com.veldatix.android.presentation.ui.auth.login.LoginActivity;
import com.veldatix.android.presentation.ui.escapedetail.EscapeDetailActivity;
import com.veldatix.android.presentation.ui.main.MainActivity;
import com.veldatix.chatlibrary.features.groupchat.SweetChatActivity;
import com.veldatix.chatlibrary.features.voicecall.VoiceCallActivity;
import com.veldatix.design.widget.textfield.SEPasswordField;
import com.veldatix.design.widget.textfield.SETextField;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.veldatix.android.presentation.start.HomeAndLinksTest;
import com.veldatix.android.presentation.start.StartFlowTest;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;

/** Chat from the running program: the seed user signs in; the chat tab lists the rooms and a room sends and shows an order card; logout drops the push token; a chat push shows a notification that opens its room; a call reaches the user as a push and opens the call screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatFromMainTest {

    /**
     * Context used to build every intent and to look up the notification manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by signIn before each test. Robolectric gives each test a new instance, so each test
     * sees its own freshly created room.
     */
    private long roomId;

    /**
     * Runs before every test, so each one starts signed in, with a room that holds one message
     * from the photographer.
     */
    @Before
    public void signIn() throws InterruptedException {
        // A phone: it has an earpiece for calls.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        StartFlowTest.startBackend(app);
        // The photographer's room for the seed user (id 101), as the backend opens it for an order.
        roomId = QiscusServer.get().createRoom("Bali session", null, "101", "pg@x.id|Budi|");
        // This text is what the chat-tab test later expects to find in the list's first row.
        QiscusServer.get().postAs(roomId, "pg@x.id", "Hi Maya, see you tomorrow");

        // setup() takes the activity through create, start and resume, so the form views exist
        // before they are filled and clicked.
        Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        ((SETextField) login.findViewById(com.veldatix.android.R.id.emailField)).setEditText("maya@example.com");
        ((SEPasswordField) login.findViewById(com.veldatix.android.R.id.passwordField)).setEditText("secret123");
        login.findViewById(com.veldatix.android.R.id.loginButton).performClick();
        // Polls up to 400 times with 25 ms sleeps, about 10 seconds, until the login screen starts
        // its next activity. Idling the main looper on each pass runs the callbacks the login
        // posted. If nothing starts, the loop ends quietly and the waitFor below decides the
        // outcome.
        for (int i = 0; i < 400 && shadowOf(login).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The chat account's email must equal "101", the seed user's id, not the address typed
        // above. waitFor throws an AssertionError if this never becomes true.
        waitFor(() -> QiscusCore.hasSetupUser() && "101".equals(QiscusCore.getQiscusAccount().getEmail()));
    }

    @Test
    public void chatTabListsTheRoomsAndTheOpenedRoomShowsASentMessage() throws Exception {
        // The intent the login started is not used; a fresh main screen is built and switched to
        // its chat tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ((BottomNavigationView) main.findViewById(com.veldatix.android.R.id.bottom_navigation))
                .setSelectedItemId(com.veldatix.android.R.id.action_chat);
        // The channel list appears only once the chat tab's content is in place, so the test waits
        // for the view before looking it up.
        waitFor(() -> main.findViewById(R.id.channel_list) != null);
        RecyclerView list = main.findViewById(R.id.channel_list);
        // The list must be visible, have an adapter and hold at least one row before its rows are
        // read.
        waitFor(() -> list.isShown() && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The list is measured and laid out on each pass because getChildAt returns nothing until
        // a layout has created the row views.
        waitFor(() -> {
            ChatScreensTest.layout(list);
            return ChatScreensTest.texts(list.getChildAt(0)).contains("Hi Maya, see you tomorrow");
        });
        list.getChildAt(0).performClick();
        // Robolectric only records started activities, so the test captures the room's intent here
        // and builds the room from it below.
        Intent opened = HomeAndLinksTest.awaitStarted(main, SweetChatActivity.class);
        // The extra carries the room id as decimal text; for example, roomId 7 is expected as "7".
        assertEquals(String.valueOf(roomId), opened.getStringExtra("GROUP_CHANNEL_URL"));

        SweetChatActivity room = Robolectric.buildActivity(SweetChatActivity.class, opened).setup().get();
        RecyclerView messages = room.findViewById(ViewIds.chatRecyclerView);
        // Waits until the earlier message has loaded before typing, so the sent message joins a
        // list that is already filled.
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() > 0);
        ((EditText) room.findViewById(ViewIds.editText)).setText("See you at 9");
        // In this room layout, imageLeft is the send control.
        room.findViewById(ViewIds.imageLeft).performClick();
        waitFor(() -> {
            ChatScreensTest.layout(messages);
            return ChatScreensTest.texts(messages).contains("See you at 9");
        });
        // Reads a single comment for user 101. The assertion expects it to be the message that was
        // just sent, which shows the server received it as well as the screen showing it.
        assertEquals("See you at 9", QiscusServer.get().comments(roomId, "101", 1, 0).get(0).getMessage());
    }

    @Test
    public void chatPushShowsANotificationThatOpensTheRoom() throws Exception {
        // A chat message as Qiscus pushes it through FCM.
        Bundle fcm = new Bundle();
        // The "qiscus_sdk" key with value "post_comment" marks the bundle as a chat message rather
        // than some other push.
        fcm.putString("qiscus_sdk", "post_comment");
        // The JSON is built by concatenation, with roomId inserted as a bare number and a unique
        // temp id tied to the comment id.
        fcm.putString("payload", "{\"id\":9001,\"room_id\":" + roomId + ",\"message\":\"Are you ready?\","
                + "\"email\":\"pg@x.id\",\"username\":\"Budi\",\"unique_temp_id\":\"push_9001\"}");
        // Calls the service's handler directly, as FCM would on delivery.
        Robolectric.buildService(VeldaTixFCM.class).create().get().onMessageReceived(new RemoteMessage(fcm));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The app's own notifications, not the HTTP inspector's.
        waitFor(() -> shadowOf(manager).getAllNotifications().stream().anyMatch(n -> n.getChannelId().startsWith("veldatix")));
        // Filtered again because the wait only proved that such a notification exists.
        Notification notification = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> n.getChannelId().startsWith("veldatix")).findFirst().get();
        // The title is expected to be the sender's username and the text the message body.
        assertEquals("Budi", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Are you ready?", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));

        // getSavedIntent returns the intent inside the PendingIntent. Building the main screen
        // with it stands in for a tap, and the main screen is expected to forward it to the room.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Intent room = HomeAndLinksTest.awaitStarted(main, SweetChatActivity.class);
        assertEquals(String.valueOf(roomId), room.getStringExtra("GROUP_CHANNEL_URL"));
    }

    @Test
    public void chatPushesFromTwoRoomsEachOpenTheirOwnRoom() throws Exception {
        // A second room with a different member, so the two pushes differ in room, sender and id.
        long otherRoom = QiscusServer.get().createRoom("Lombok session", null, "101", "sari@x.id|Sari|");
        long[] rooms = {roomId, otherRoom};
        String[][] senders = {{"pg@x.id", "Budi"}, {"sari@x.id", "Sari"}};
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each pass posts one push and then waits until exactly i + 1 app notifications are
        // showing.
        for (int i = 0; i < 2; i++) {
            Bundle fcm = new Bundle();
            fcm.putString("qiscus_sdk", "post_comment");
            fcm.putString("payload", "{\"id\":" + (9101 + i) + ",\"room_id\":" + rooms[i] + ",\"message\":\"Hello\","
                    + "\"email\":\"" + senders[i][0] + "\",\"username\":\"" + senders[i][1] + "\",\"unique_temp_id\":\"push_" + (9101 + i) + "\"}");
            Robolectric.buildService(VeldaTixFCM.class).create().get().onMessageReceived(new RemoteMessage(fcm));
            // Copied into a local because the lambda below needs an effectively final value, and i
            // changes.
            long shown = i + 1;
            // Testing for equality rather than "at least" shows the second push added its own
            // notification instead of replacing the first.
            waitFor(() -> shadowOf(manager).getAllNotifications().stream().filter(n -> n.getChannelId().startsWith("veldatix")).count() == shown);
        }
        // The first room's notification still opens the first room after the second one is posted.
        Notification first = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> "Budi".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))).findFirst().get();
        assertEquals(String.valueOf(roomId), shadowOf(first.contentIntent).getSavedIntent().getStringExtra("GROUP_CHANNEL_URL"));
    }

    @Test
    public void orderCardInTheRoomShowsTheOrderAndOpensIt() throws Exception {
        // The photographer's order card, as the backend posts it to the room.
        postOrderCard("SE-1001", 1);
        // The chat tab hands order taps on to the order's page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ((BottomNavigationView) main.findViewById(com.veldatix.android.R.id.bottom_navigation))
                .setSelectedItemId(com.veldatix.android.R.id.action_chat);
        // Lets the chat tab finish setting up before the room opens, so order taps have somewhere
        // to go.
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = new Intent(app, SweetChatActivity.class).putExtra("GROUP_CHANNEL_URL", String.valueOf(roomId));
        SweetChatActivity room = Robolectric.buildActivity(SweetChatActivity.class, intent).setup().get();
        // The row found by orderCardShownIn is clicked as a whole.
        orderCardShownIn(room).performClick();
        Intent order = HomeAndLinksTest.awaitStarted(room, EscapeDetailActivity.class);
        // The order screen must receive the card's order code, not its numeric id.
        assertEquals("SE-1001", order.getStringExtra("EXTRA_ORDER_NUMBER"));
    }

    @Test
    public void twoOrderCardsInTheRoomEachShowTheirOwnOrder() throws Exception {
        for (String code : new String[] {"SE-1001", "SE-1002"}) {
            // SE-1001 gets id 1 and SE-1002 gets id 2, so each card points at a different order.
            postOrderCard(code, code.endsWith("1") ? 1 : 2);
        }
        Intent intent = new Intent(app, SweetChatActivity.class).putExtra("GROUP_CHANNEL_URL", String.valueOf(roomId));
        SweetChatActivity room = Robolectric.buildActivity(SweetChatActivity.class, intent).setup().get();
        RecyclerView messages = room.findViewById(ViewIds.chatRecyclerView);
        // Each pass binds the rows again, as scrolling them back into view does.
        waitFor(() -> {
            // Forces every visible row to bind again on each pass.
            messages.getAdapter().notifyDataSetChanged();
            ChatScreensTest.layout(messages);
            String shown = ChatScreensTest.texts(messages);
            // Both cities must appear together, which shows each card shows its own order's data
            // rather than reusing the other's.
            return shown.contains("Bali, Indonesia") && shown.contains("Tokyo, Japan");
        });
    }

    @Test
    public void orderCardTappedAfterTheMainScreenClosedLeavesTheRoomOpen() throws Exception {
        postOrderCard("SE-1001", 1);
        // The chat tab was shown, then the main screen closed; the room opens on its own.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        ((BottomNavigationView) main.get().findViewById(com.veldatix.android.R.id.bottom_navigation))
                .setSelectedItemId(com.veldatix.android.R.id.action_chat);
        shadowOf(Looper.getMainLooper()).idle();
        // The main screen is fully torn down before the room is built, so the tap has no chat tab
        // to hand the order on to.
        main.pause().stop().destroy();

        Intent intent = new Intent(app, SweetChatActivity.class).putExtra("GROUP_CHANNEL_URL", String.valueOf(roomId));
        SweetChatActivity room = Robolectric.buildActivity(SweetChatActivity.class, intent).setup().get();
        orderCardShownIn(room).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap must not close the room, even though nothing can open the order page.
        assertFalse(room.isFinishing());
    }

    @Test
    public void logoutUnregistersAndDeletesThePushToken() {
        // FCM hands this install's token to the messaging service; it is registered with chat.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The handler is called directly with the token FCM reports for this install.
        Robolectric.buildService(VeldaTixFCM.class).create().get().onNewToken(token);
        // Waits until the chat server lists the token for user 101, so the removal checked after
        // logout is a real change.
        waitFor(() -> QiscusServer.get().deviceTokens("101").contains(token));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(com.veldatix.android.R.id.tv_logout).performClick();
        // The token is read and unregistered from chat before the deletion below makes a new one.
        waitFor(() -> !QiscusServer.get().deviceTokens("101").contains(token));
        // The chat session of the user who logged out ends too.
        waitFor(() -> !QiscusCore.hasSetupUser());
        // The services started so far (the call service at sign-in), up to the token's deletion.
        Intent[] delete = new Intent[1];
        // Each pass drains every service started from settings and keeps the last
        // DeleteTokenService intent. Other services are skipped, and getNextStartedService removes
        // each entry as it reads it.
        waitFor(() -> {
            for (Intent started; (started = shadowOf(settings).getNextStartedService()) != null; ) {
                if (started.getComponent().getClassName().equals(DeleteTokenService.class.getName())) delete[0] = started;
            }
            return delete[0] != null;
        });
        // Runs the service's work synchronously on the captured intent instead of waiting for the
        // platform to start it.
        Robolectric.buildService(DeleteTokenService.class, delete[0]).create().get().onHandleIntent(delete[0]);
        // After deletion, FCM must report a different token for the install.
        assertNotEquals(token, FirebaseMessaging.getInstance().getToken().getResult());
    }

    @Test
    public void photographersCallReachesTheUserAsAPushAndIsAnsweredOnTheCallScreen() {
        // Signing in bound the call service and started the user's call client (on managed push).
        waitFor(() -> VoiceCallRemote.getService() != null && VoiceCallRemote.getService().isClientStarted());
        // A second call client stands in for the photographer's device and places the call under
        // that user id.
        SinchClient budi = Sinch.getSinchClientBuilder().context(app).userId("pg@x.id")
                .applicationKey("key").applicationSecret("secret").environmentHost("sandbox.sinch.com").build();
        budi.setSupportCalling(true);
        budi.start();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("callerName", "Budi");
        headers.put("userType", "photographer");
        // The callerName header carries the name that the call screen is later expected to show.
        Call call = budi.getCallClient().callUser("101", headers);
        // The push Sinch sends to the user's device, delivered by FCM to the app's messaging service.
        Bundle fcm = new Bundle();
        // Only onShouldSendPushNotification matters here. It stores the first push pair's payload
        // under "sinch", in the form the app's messaging service receives it.
        call.addCallListener(new CallListener() {
            @Override public void onCallProgressing(Call c) { }
            @Override public void onCallEstablished(Call c) { }
            @Override public void onCallEnded(Call c) { }
            @Override public void onShouldSendPushNotification(Call c, List<PushPair> pushes) {
                fcm.putString("sinch", pushes.get(0).getPushPayload());
            }
        });
        // Waits until the call client has produced the push payload.
        waitFor(() -> fcm.containsKey("sinch"));
        Robolectric.buildService(VeldaTixFCM.class).create().get().onMessageReceived(new RemoteMessage(fcm));
        Intent[] incoming = new Intent[1];
        waitFor(() -> {
            // The call screen is started from the service rather than from an activity, so the
            // test scans the application's started activities. The last VoiceCallActivity intent
            // found is kept.
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (started.getComponent().getClassName().equals(VoiceCallActivity.class.getName())) incoming[0] = started;
            }
            return incoming[0] != null;
        });

        VoiceCallActivity screen = Robolectric.buildActivity(VoiceCallActivity.class, incoming[0]).setup().get();
        assertEquals("Budi", ((TextView) screen.findViewById(R.id.call_name)).getText().toString());
        TextView state = screen.findViewById(R.id.call_state);
        // Before it is answered, the state line must read as an incoming call.
        assertEquals("Incoming voice call", state.getText().toString());
        screen.findViewById(R.id.call_accept).performClick();
        // Accepting must move the state line to "Ongoing voice call" once the call connects.
        waitFor(() -> "Ongoing voice call".equals(state.getText().toString()));
        screen.findViewById(R.id.call_end).performClick();
        waitFor(screen::isFinishing);
        // The caller's side must record the end as HUNG_UP after the user ends the call from the
        // screen.
        assertEquals(CallEndCause.HUNG_UP, call.getDetails().getEndCause());
    }

    /** The photographer's order card, as the backend posts it to the room. */
    private void postOrderCard(String code, int id) throws Exception {
        // A custom comment whose type is "order_detail" and whose JSON payload holds both
        // order_code and order_id. It is posted with the photographer set as the sender.
        QiscusComment card = QiscusComment.generateCustomMessage(roomId, "[Order Detail]", "order_detail",
                new JSONObject().put("order_code", code).put("order_id", id));
        card.setSenderEmail("pg@x.id");
        QiscusServer.get().post(card, "pg@x.id");
    }

    /** The order card's row in the room, once it shows the order's city. */
    private static View orderCardShownIn(SweetChatActivity room) {
        // Waits until some laid-out row shows the order's city. The scan below then returns the
        // last row that contains it.
        RecyclerView messages = room.findViewById(ViewIds.chatRecyclerView);
        waitFor(() -> {
            ChatScreensTest.layout(messages);
            return ChatScreensTest.texts(messages).contains("Bali, Indonesia");
        });
        View shown = null;
        for (int i = 0; i < messages.getChildCount(); i++) {
            if (ChatScreensTest.texts(messages.getChildAt(i)).contains("Bali, Indonesia")) shown = messages.getChildAt(i);
        }
        return shown;
    }
}
