/*
 * Runs Robolectric tests of the chat room screen, its attach sheet, location picker, photo viewer
 * and chat notifications. Before each test, logIn builds the chat engine with a notification
 * handler that records into a list, connects a user and creates a room with one message. Tests
 * open the room from an intent, drive its views, and check either the texts on screen or the
 * comments the QiscusServer singleton stored. Reflection reaches private state: a room's member
 * list to make sends fail, and the adapter's isLoading and pendingRequests fields to tell when
 * work has ended. The static helpers waitFor, layout and texts are also used by ChatFromMainTest.
 */
package com.veldatix.chatlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.QiscusServer;
import com.qiscus.sdk.chat.core.data.model.QiscusComment;
import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember;
import com.qiscus.sdk.chat.core.event.QiscusChatRoomEvent;
import com.veldatix.chatlibrary.features.groupchat.SweetChatActivity;
import com.veldatix.chatlibrary.features.location.LocationPickerActivity;
import com.veldatix.chatlibrary.features.photoview.PhotoViewerActivity;
import com.veldatix.chatlibrary.model.LocationModel;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.chat3.ChatUser;
import attachment.AttachmentBottomSheetFragment;
import backend.BackendServer;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import notification.ChatNotificationHandler;
import p.com.qiscuschannel.QiscusChatEngineFactory;
import retrofit2.Retrofit;

/** The chat screens: the chat room, its attach sheet, location share and photo viewer, chat notifications. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    /**
     * Context used for intents, files, permissions and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private long roomId;
    /**
     * Each entry has the form "roomId|sender|message", in the order the handler was called.
     */
    private final List<String> notifications = new ArrayList<>();

    /** SweetChat's suspend calls return a Result, so Java reaches them under their mangled names. */
    private static Object suspend(String name, Object... args) throws InterruptedException {
        // Picks the first public method whose name starts with the given prefix, so prefixes must
        // be unambiguous; get() throws if none matches. The runBlocking continuation is appended
        // as the last argument, which lets the suspend function resume it, so the call returns
        // only when the function finishes. Any reflection failure becomes an AssertionError.
        Method call = Arrays.stream(SweetChat.class.getMethods()).filter(m -> m.getName().startsWith(name)).findFirst().get();
        return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> {
            Object[] all = Arrays.copyOf(args, args.length + 1);
            all[args.length] = cont;
            try {
                return call.invoke(SweetChat.INSTANCE, all);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Before
    public void logIn() throws Exception {
        // As BaseApplication.initChat and connectChat do at start for a logged-in user.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();
        // The engine talks to a Retrofit base URL on localhost. The handler appends each
        // notification to the list, and the second callback does nothing but return Unit.
        SweetChat.INSTANCE.initialize(QiscusChatEngineFactory.INSTANCE.createEngine(app, "APP", retrofit,
                new ChatNotificationHandler() {
                    @Override public void showChatNotification(Context c, String g, String s, String m) {
                        notifications.add(g + "|" + s + "|" + m);
                    }
                    @Override public void setNotificationsEnabled(boolean enabled) { }
                }), (name, params) -> Unit.INSTANCE);
        // Connects as the room's own user; later comment queries pass the same email.
        suspend("connect", app, new ChatUser("ann@x.id", "k1", "Ann", ""));
        roomId = QiscusServer.get().createRoom("Bali trip", null, "ann@x.id", "pg@x.id|Budi|");
        // This message is why openRoom can wait for a non-empty list.
        QiscusServer.get().postAs(roomId, "pg@x.id", "Welcome to Bali");
    }

    /**
     * The room is opened from the chat list source, and the method returns only after at least one
     * message has loaded.
     */
    private SweetChatActivity openRoom() {
        Intent intent = new Intent(app, SweetChatActivity.class)
                .putExtra("SOURCE", "chat_list").putExtra("GROUP_CHANNEL_URL", String.valueOf(roomId));
        SweetChatActivity activity = Robolectric.buildActivity(SweetChatActivity.class, intent).setup().get();
        RecyclerView messages = activity.findViewById(ViewIds.chatRecyclerView);
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void openRoomShowsAMessageFromAnotherMember() {
        SweetChatActivity activity = openRoom();
        RecyclerView messages = activity.findViewById(ViewIds.chatRecyclerView);
        // Posted after the room is open, so the room must add it live while still showing the
        // earlier message.
        QiscusServer.get().postAs(roomId, "pg@x.id", "Great, see you");
        waitFor(() -> {
            layout(messages);
            return texts(messages).contains("Great, see you") && texts(messages).contains("Welcome to Bali");
        });
    }

    @Test
    public void aRoomWithoutMessagesShowsTheFirstOneWhenTheUserComesBack() throws Exception {
        // A room with no messages, so the first load returns nothing.
        long lombok = QiscusServer.get().createRoom("Lombok trip", null, "ann@x.id", "pg@x.id|Budi|");
        ActivityController<SweetChatActivity> room = openRoomAfterItsFirstLoad(lombok);
        // The user leaves, the member posts while the user is away, and the user returns.
        room.pause().stop();
        QiscusServer.get().postAs(lombok, "pg@x.id", "Hi Ann, see you in Lombok");
        room.restart().resume();
        RecyclerView messages = room.get().findViewById(ViewIds.chatRecyclerView);
        waitFor(() -> {
            layout(messages);
            return texts(messages).contains("Hi Ann, see you in Lombok");
        });
    }

    @Test
    public void aMessageSentWhileAwayShowsAfterTheUserDraggedToTheOldestMessage() {
        // The returned controller is needed because the helper below pauses and restarts the room.
        ActivityController<SweetChatActivity> room = openLoadedRoom();
        RecyclerView messages = room.get().findViewById(ViewIds.chatRecyclerView);
        // The user drags the list while its oldest message shows; there is nothing older.
        dragAtTheOldestMessage(messages);
        showsAMessageSentWhileAway(room, roomId);
    }

    @Test
    public void aMessageSentWhileAwayShowsAfterTheUserDraggedOfflineToTheOldestMessage() {
        ActivityController<SweetChatActivity> room = openLoadedRoom();
        RecyclerView messages = room.get().findViewById(ViewIds.chatRecyclerView);
        // The server can't be reached for older messages, and only the oldest one is stored.
        List<String> members = ReflectionHelpers.getField(
                ReflectionHelpers.<Map<Long, ?>>getField(QiscusServer.get(), "rooms").get(roomId), "members");
        members.remove("ann@x.id");
        dragAtTheOldestMessage(messages);
        members.add("ann@x.id");
        showsAMessageSentWhileAway(room, roomId);
    }

    @Test
    public void anEmptyRoomDraggedShowsTheFirstMessageWhenTheUserComesBack() {
        long lombok = QiscusServer.get().createRoom("Lombok trip", null, "ann@x.id", "pg@x.id|Budi|");
        ActivityController<SweetChatActivity> room = openRoomAfterItsFirstLoad(lombok);
        // The drag happens in a room whose list is empty.
        dragAtTheOldestMessage(room.get().findViewById(ViewIds.chatRecyclerView));
        showsAMessageSentWhileAway(room, lombok);
    }

    /** Opens a room whose member is Budi and waits until its first load has ended. */
    private ActivityController<SweetChatActivity> openRoomAfterItsFirstLoad(long id) {
        Intent intent = new Intent(app, SweetChatActivity.class)
                .putExtra("SOURCE", "chat_list").putExtra("GROUP_CHANNEL_URL", String.valueOf(id));
        ActivityController<SweetChatActivity> room = Robolectric.buildActivity(SweetChatActivity.class, intent).setup();
        // The header names the member once the room's first load is asked for; then it ends.
        TextView member = room.get().findViewById(ViewIds.text4);
        // The header names the member only once the first load has been asked for. Waiting for it
        // first makes isLoading false below mean that the load ended, not that it never began.
        waitFor(() -> "Budi".contentEquals(member.getText()));
        RecyclerView.Adapter<?> list = ((RecyclerView) room.get().findViewById(ViewIds.chatRecyclerView)).getAdapter();
        waitFor(() -> !ReflectionHelpers.<Boolean>getField(list, "isLoading"));
        return room;
    }

    private ActivityController<SweetChatActivity> openLoadedRoom() {
        Intent intent = new Intent(app, SweetChatActivity.class)
                .putExtra("SOURCE", "chat_list").putExtra("GROUP_CHANNEL_URL", String.valueOf(roomId));
        ActivityController<SweetChatActivity> room = Robolectric.buildActivity(SweetChatActivity.class, intent).setup();
        RecyclerView messages = room.get().findViewById(ViewIds.chatRecyclerView);
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() > 0);
        return room;
    }

    /**
     * Lays out the list, then sets its scroll state to dragging through the private setter,
     * without touch events. It waits until the adapter's isLoading is false, so any load the drag
     * started has finished; if no load starts, it returns at once.
     */
    private static void dragAtTheOldestMessage(RecyclerView messages) {
        layout(messages);
        ReflectionHelpers.callInstanceMethod(messages, "setScrollState",
                ReflectionHelpers.ClassParameter.from(int.class, RecyclerView.SCROLL_STATE_DRAGGING));
        waitFor(() -> !ReflectionHelpers.<Boolean>getField(messages.getAdapter(), "isLoading"));
    }

    /** The user leaves the room, a member posts, and the message shows when the user comes back. */
    private static void showsAMessageSentWhileAway(ActivityController<SweetChatActivity> room, long id) {
        RecyclerView messages = room.get().findViewById(ViewIds.chatRecyclerView);
        // Pausing and stopping first makes the post arrive while the room is in the background; it
        // must show once the room restarts and resumes.
        room.pause().stop();
        QiscusServer.get().postAs(id, "pg@x.id", "Still there?");
        room.restart().resume();
        waitFor(() -> {
            layout(messages);
            return texts(messages).contains("Still there?");
        });
    }

    @Test
    public void aRoomDraggedWhileStillLoadingShowsAMessageFromWhileItWasAway() {
        Intent intent = new Intent(app, SweetChatActivity.class)
                .putExtra("SOURCE", "chat_list").putExtra("GROUP_CHANNEL_URL", String.valueOf(roomId));
        ActivityController<SweetChatActivity> room;
        RecyclerView messages;
        // The phone has not stored the room yet and the server is slow to answer: the user drags
        // the list slowly, with no fling, before the room has loaded.
        synchronized (QiscusServer.get()) {
            // Clearing the local store means the room has no stored copy to show while it waits.
            QiscusCore.getDataStore().clear();
            room = Robolectric.buildActivity(SweetChatActivity.class, intent).setup();
            messages = room.get().findViewById(ViewIds.chatRecyclerView);
            layout(messages);
            long t = SystemClock.uptimeMillis();
            // The finger goes down at y=500, moves to y=900 at 500 ms and lifts at 1500 ms without
            // moving further. The second of stillness before lifting leaves no speed to fling
            // with.
            messages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 500, 0));
            messages.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 500, 900, 0));
            messages.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 500, 900, 0));
        }
        // Once the lock is released, the room must still finish its load.
        waitFor(() -> messages.getAdapter().getItemCount() > 0);
        showsAMessageSentWhileAway(room, roomId);
    }

    @Test
    public void aFailedLocationResentStaysInTheRoom() {
        SweetChatActivity activity = openRoom();
        // The first share fails and is then resent at the same coordinates.
        shareLocationThatFails(activity, -8.65, 115.2);
        resendLocation(activity, -8.65, 115.2);
        // Two comments, the welcome message and the resent location, mean the failed attempt was
        // never stored.
        waitFor(() -> QiscusServer.get().comments(roomId, "ann@x.id", 10, 0).size() == 2);
        // The card must still show in the room after the resend.
        waitFor(() -> locationCard(activity, -8.65, 115.2) != null);
    }

    @Test
    public void aFailedLocationResentAfterPickingAnotherSendsItsOwnPlace() {
        SweetChatActivity activity = openRoom();
        shareLocationThatFails(activity, -8.65, 115.2);
        // A second place is shared successfully while the failed one is still pending.
        shareLocation(activity, -8.72, 115.17);
        waitFor(() -> QiscusServer.get().comments(roomId, "ann@x.id", 10, 0).size() == 2);
        // Resending the failed card must send its own coordinates, not those of the place picked
        // later.
        resendLocation(activity, -8.65, 115.2);
        waitFor(() -> QiscusServer.get().comments(roomId, "ann@x.id", 10, 0).size() == 3);
        // Location messages are stored as text in the form "location&&latitude&&longitude".
        assertEquals("location&&-8.65&&115.2", QiscusServer.get().comments(roomId, "ann@x.id", 1, 0).get(0).getMessage());
    }

    @Test
    public void theHeaderStopsShowingTypingWhenTheMemberStops() {
        SweetChatActivity activity = openRoom();
        // The member as the chat list stores the room's members.
        QiscusRoomMember budi = new QiscusRoomMember();
        budi.setEmail("pg@x.id");
        budi.setUsername("Budi");
        budi.setAvatar("");
        QiscusCore.getDataStore().addOrUpdate(budi);
        TextView status = activity.findViewById(ViewIds.text1);
        // Sends typing on and then off. After each event the header must show the typing text, and
        // then the idle status.
        for (boolean typing : new boolean[] {true, false}) {
            EventBus.getDefault().post(new QiscusChatRoomEvent().setEvent(QiscusChatRoomEvent.Event.TYPING)
                    .setRoomId(roomId).setUser("pg@x.id").setTyping(typing));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(app.getString(typing ? R.string.typing : R.string.status_idle), status.getText().toString());
        }
    }

    /** Shares a place while the chat server refuses what Ann sends to the room, so it fails. */
    private void shareLocationThatFails(SweetChatActivity activity, double latitude, double longitude) {
        // Removing the user from the room's member list makes the send fail. The wait for
        // pendingRequests to be non-empty holds until the adapter has queued the send, and then
        // the member is added back so later sends succeed.
        List<String> members = ReflectionHelpers.getField(
                ReflectionHelpers.<Map<Long, ?>>getField(QiscusServer.get(), "rooms").get(roomId), "members");
        members.remove("ann@x.id");
        shareLocation(activity, latitude, longitude);
        RecyclerView.Adapter<?> list = ((RecyclerView) activity.findViewById(ViewIds.chatRecyclerView)).getAdapter();
        waitFor(() -> !ReflectionHelpers.<List<?>>getField(list, "pendingRequests").isEmpty());
        members.add("ann@x.id");
    }

    /** Shares a place through the attach sheet, as the location picker hands it back. */
    private void shareLocation(SweetChatActivity activity, double latitude, double longitude) {
        // Granting location permissions lets the attach sheet open the picker without asking
        // first.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // imageRight opens the attach sheet.
        activity.findViewById(ViewIds.imageRight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AttachmentBottomSheetFragment)
                .findFirst().get().requireView().findViewById(R.id.attach_location).performClick();
        Intent[] opened = new Intent[1];
        // The result is written into an array because a lambda cannot assign a local variable; the
        // wait ends when the picker intent is recorded.
        waitFor(() -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // Returns the place under the "selected-location" extra, as the picker would.
        shadowOf(activity).receiveResult(opened[0], Activity.RESULT_OK,
                new Intent().putExtra("selected-location", new LocationModel(new LatLng(latitude, longitude))));
    }

    /** Taps the failed location card at that place and picks resend. */
    private static void resendLocation(SweetChatActivity activity, double latitude, double longitude) {
        waitFor(() -> locationCard(activity, latitude, longitude) != null);
        locationCard(activity, latitude, longitude).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The action dialog's first item is taken as resend.
        DialogFragment actions = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_action");
        ((AlertDialog) actions.getDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans the laid-out rows for a map view whose camera is within 1e-6 degrees of the place, and
     * returns null when none is found.
     */
    private static MapView locationCard(SweetChatActivity activity, double latitude, double longitude) {
        RecyclerView messages = activity.findViewById(ViewIds.chatRecyclerView);
        layout(messages);
        for (int i = 0; i < messages.getChildCount(); i++) {
            // Rows that are not location cards have no map view, so findViewById returns null for
            // them.
            MapView card = messages.getChildAt(i).findViewById(ViewIds.mapView);
            if (card != null && at(camera(card), latitude, longitude)) return card;
        }
        return null;
    }

    @Test
    public void aRoomWithAnOrderCardWithoutItsIdStillShowsItsMessages() throws Exception {
        // The card's JSON has an order_code but no order_id.
        QiscusComment card = QiscusComment.generateCustomMessage(roomId, "[Order Detail]", "order_detail",
                new JSONObject().put("order_code", "SE-1001"));
        card.setSenderEmail("pg@x.id");
        QiscusServer.get().post(card, "pg@x.id");
        // The room must still load and show its ordinary messages despite that card.
        SweetChatActivity activity = openRoom();
        RecyclerView messages = activity.findViewById(ViewIds.chatRecyclerView);
        waitFor(() -> {
            layout(messages);
            return texts(messages).contains("Welcome to Bali");
        });
    }

    @Test
    public void attachSheetSendsAPhoto() throws Exception {
        SweetChatActivity activity = openRoom();
        pickFromGallery(activity, pickedPhoto());
        // Two comments from this user's view means the welcome message plus the new photo.
        waitFor(() -> QiscusServer.get().comments(roomId, "ann@x.id", 10, 0).size() == 2);
        // The first comment read is expected to be the newest one, and its type must be IMAGE.
        assertEquals(QiscusComment.Type.IMAGE, QiscusServer.get().comments(roomId, "ann@x.id", 1, 0).get(0).getType());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedFileThatIsNoPictureIsNotSentAndTheNextPhotoIs() throws Exception {
        SweetChatActivity activity = openRoom();
        // The name says JPEG, but the content is plain text.
        File notAPhoto = new File(app.getCacheDir(), "notes.jpg");
        try (FileOutputStream out = new FileOutputStream(notAPhoto)) {
            out.write("no picture here".getBytes());
        }
        // On a phone an error the room doesn't catch ends the app.
        List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        // The main thread's handler is swapped so an uncaught error is recorded instead of ending
        // the test; the finally block restores it.
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            pickFromGallery(activity, notAPhoto);
            pickFromGallery(activity, pickedPhoto());
            // A count of two means only the real photo reached the server.
            waitFor(() -> QiscusServer.get().comments(roomId, "ann@x.id", 10, 0).size() == 2);
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        assertEquals(List.of(), crashes);
        assertEquals(QiscusComment.Type.IMAGE, QiscusServer.get().comments(roomId, "ann@x.id", 1, 0).get(0).getType());
    }

    /** Opens the attach sheet's gallery and hands file back as the document picker does. */
    private void pickFromGallery(SweetChatActivity activity, File file) {
        // Opens the attach sheet, taps gallery and answers the document picker with a file Uri.
        activity.findViewById(ViewIds.imageRight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AttachmentBottomSheetFragment sheet = (AttachmentBottomSheetFragment) activity.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof AttachmentBottomSheetFragment).findFirst().get();
        sheet.requireView().findViewById(R.id.attach_gallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        // The gallery is expected to open as a document picker.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, gallery.getAction());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private File pickedPhoto() throws Exception {
        File photo = new File(app.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 40 by 30 JPEG at quality 90, so it decodes as a picture.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    @Test
    public void locationPickerMovesToTheDeviceAndASearchedPlaceAndTheRoomShowsThePickedOne() {
        // The places server the search screen asks, and a phone whose GPS knows where it is.
        Places.setServerUrl(BackendServer.placesUrl(BackendServer.start()));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location kuta = new Location(LocationManager.GPS_PROVIDER);
        kuta.setLatitude(-8.7184);
        kuta.setLongitude(115.1686);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // GPS is enabled and has this last-known place, so the picker can center on the device.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, kuta);

        SweetChatActivity activity = openRoom();
        activity.findViewById(ViewIds.imageRight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AttachmentBottomSheetFragment sheet = (AttachmentBottomSheetFragment) activity.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof AttachmentBottomSheetFragment).findFirst().get();
        sheet.requireView().findViewById(R.id.attach_location).performClick();
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);
        LocationPickerActivity picker = Robolectric.buildActivity(LocationPickerActivity.class, opened[0]).setup().get();
        MapView map = picker.findViewById(ViewIds.mapView);
        // The picker's map must first move to the device's last-known place.
        waitFor(() -> at(camera(map), -8.7184, 115.1686));

        // The search menu item opens the place search screen, which is captured and built here.
        shadowOf(picker).clickMenuItem(ViewIds.action_search);
        Intent searching = shadowOf(picker).getNextStartedActivity();
        AutocompleteActivity search = Robolectric.buildActivity(AutocompleteActivity.class, searching).setup().get();
        ((EditText) search.findViewById(android.R.id.edit)).setText("denpasar");
        ListView found = search.findViewById(android.R.id.list);
        // The query must yield exactly one result, which is then clicked.
        waitFor(() -> found.getCount() == 1);
        found.performItemClick(null, 0, 0);
        // The search screen's result is handed back to the picker, as the platform would.
        shadowOf(picker).receiveResult(searching, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The map must now stand at the searched place.
        assertTrue(at(camera(map), -8.6705, 115.2126));

        picker.findViewById(ViewIds.select_location_button).performClick();
        // The picker's result is handed back to the room, which sends it.
        shadowOf(activity).receiveResult(opened[0], shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> QiscusServer.get().comments(roomId, "ann@x.id", 10, 0).size() == 2);
        assertEquals("location&&-8.6705&&115.2126", QiscusServer.get().comments(roomId, "ann@x.id", 1, 0).get(0).getMessage());
        // The room's location card: its map stands at the picked place.
        RecyclerView messages = activity.findViewById(ViewIds.chatRecyclerView);
        waitFor(() -> {
            layout(messages);
            for (int i = 0; i < messages.getChildCount(); i++) {
                MapView card = messages.getChildAt(i).findViewById(ViewIds.mapView);
                if (card != null && at(camera(card), -8.6705, 115.2126)) return true;
            }
            return false;
        });
    }

    /** The camera of a map view, as its map reports it once ready. */
    private static CameraPosition camera(MapView view) {
        // The ready callback runs on the main looper, so idling delivers it before the return. If
        // the map is not ready yet, null is returned.
        CameraPosition[] camera = new CameraPosition[1];
        view.getMapAsync(map -> camera[0] = map.getCameraPosition());
        shadowOf(Looper.getMainLooper()).idle();
        return camera[0];
    }

    private static boolean at(CameraPosition camera, double latitude, double longitude) {
        // Both coordinates must be within 1e-6 degrees of the expected place.
        return Math.abs(camera.target.latitude - latitude) < 1e-6 && Math.abs(camera.target.longitude - longitude) < 1e-6;
    }

    @Test
    public void photoViewerShowsTheChatPhoto() throws Exception {
        File photo = new File(app.getCacheDir(), "chat_photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, PhotoViewerActivity.class).putExtra("EXTRA_URL", photo.getAbsolutePath());
        PhotoViewerActivity viewer = Robolectric.buildActivity(PhotoViewerActivity.class, intent).setup().get();
        // A hidden progress bar is taken as the sign that the photo has finished loading.
        waitFor(() -> viewer.findViewById(ViewIds.progress_bar).getVisibility() == View.GONE);
        assertNotNull(((ImageView) viewer.findViewById(ViewIds.photo_view)).getDrawable());
        // The save button must have a click listener attached.
        assertTrue(viewer.findViewById(ViewIds.save_button).hasOnClickListeners());
    }

    @Test
    public void aMessageFromAnotherMemberShowsAChatNotification() throws Exception {
        // Registers a push token first, so the member's later post reaches the notification
        // handler, recorded as "roomId|sender|message".
        suspend("registerPushToken", "fcm-token-1");
        QiscusServer.get().postAs(roomId, "pg@x.id", "Are you there?");
        waitFor(() -> notifications.contains(roomId + "|Budi|Are you there?"));
    }

    static void waitFor(BooleanSupplier condition) {
        // Tries up to 200 times with 25 ms sleeps, about 5 seconds. It idles the main looper
        // before each check so posted work runs, and a condition that is already true returns
        // without sleeping. An interrupt or timeout throws an AssertionError.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not reached");
    }

    static void layout(View view) {
        // Uses an exact 1080 by 1920 size, so every row that fits gets a child view.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static String texts(View view) {
        // Walks the tree depth first, adding each TextView's text followed by a newline. EditTexts
        // count as TextViews, and any other leaf adds nothing. For example, a row holding "Ann"
        // and "Hi" yields "Ann\nHi\n", which callers check with contains.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
