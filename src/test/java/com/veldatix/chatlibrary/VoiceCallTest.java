/*
 * Drives the voice-call screen end to end under Robolectric. callBudi stores the caller's id and
 * configures VoiceCallRemote. It registers a bound VoiceCallService with the shadow application,
 * starts a second SinchClient that records any incoming call, and launches VoiceCallActivity with
 * a payload addressed to that client. Each test then answers through the recorded Call or hangs up
 * with the screen's end button, idling the main looper after each step so posted work runs. It
 * checks the status text, the end cause, whether the activity finishes, and the audio mode and
 * focus left behind.
 */
package com.veldatix.chatlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.widget.TextView;

import com.sinch.android.rtc.Sinch;
import com.sinch.android.rtc.SinchClient;
import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallEndCause;
import com.veldatix.chatlibrary.features.voicecall.VoiceCallActivity;
import com.veldatix.chatlibrary.model.VoiceCallPayload;
import com.veldatix.chatlibrary.service.VoiceCallService;
import com.veldatix.chatlibrary.utils.SessionPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;

import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/** A voice call from the call screen to another user, answered and hung up, on the Sinch stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallTest {

    /**
     * Robolectric gives each test a fresh application, so the telephony feature some tests set
     * does not carry over to the test without it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void outgoingCallIsPlacedAnsweredAndEnded() {
        // A phone: it has an earpiece, where the ringing tone plays.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        // The reference is filled by the callee client's call listener inside callBudi, so an
        // empty reference afterwards means the call never reached the callee.
        AtomicReference<Call> ringing = new AtomicReference<>();
        VoiceCallActivity screen = callBudi(ringing);
        TextView state = screen.findViewById(R.id.call_state);
        assertNotNull("the callee's phone rings", ringing.get());
        assertEquals("Ringing…", state.getText().toString());

        // The callee answers, and idling lets the caller's screen process the established call
        // before its status text is read.
        ringing.get().answer();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ongoing voice call", state.getText().toString());

        // Ending from the caller's screen must reach the callee's Call with HUNG_UP as its cause
        // and finish the activity.
        screen.findViewById(R.id.call_end).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CallEndCause.HUNG_UP, ringing.get().getDetails().getEndCause());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void callFromATabletWithoutEarpieceRings() {
        // FEATURE_TELEPHONY is not set here, so the device reports no earpiece, and the call must
        // still reach the ringing state.
        AtomicReference<Call> ringing = new AtomicReference<>();
        VoiceCallActivity screen = callBudi(ringing);
        assertNotNull("the callee's phone rings", ringing.get());
        assertEquals("Ringing…", ((TextView) screen.findViewById(R.id.call_state)).getText().toString());
        // Hanging up and idling only ends the call; nothing is asserted after it.
        screen.findViewById(R.id.call_end).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void callFocusIsNotHeldAfterACallEndedRightAfterItWasAnswered() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        AtomicReference<Call> ringing = new AtomicReference<>();
        VoiceCallActivity screen = callBudi(ringing);
        ringing.get().answer();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.call_end).performClick();
        // idleFor advances the looper clock by two seconds, so work the end path posts with a
        // delay also runs before focus is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The AudioManager is taken from the context the service's audio manager holds, so the
        // shadow state read is the one the call code changed.
        Context audioContext = VoiceCallRemote.getService().getAudioManager().getContext();
        ShadowAudioManager audio = shadowOf((AudioManager) audioContext.getSystemService(Context.AUDIO_SERVICE));
        ShadowAudioManager.AudioFocusRequest last = audio.getLastAudioFocusRequest();
        // Passes when focus was never requested, or when the latest request is the very object
        // last abandoned; a request made after the last abandon fails it.
        assertTrue("call focus is given up", last == null || last.audioFocusRequest == audio.getLastAbandonedAudioFocusRequest());
    }

    @Test
    public void anAnsweredCallTalksInCommunicationModeAndTheModeIsPutBackAfter() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        AtomicReference<Call> ringing = new AtomicReference<>();
        VoiceCallActivity screen = callBudi(ringing);
        ringing.get().answer();
        shadowOf(Looper.getMainLooper()).idle();
        Context audioContext = VoiceCallRemote.getService().getAudioManager().getContext();
        AudioManager audio = (AudioManager) audioContext.getSystemService(Context.AUDIO_SERVICE);
        // While the call is up, the mode must be in-communication; after hanging up and idling, it
        // must be back to normal.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        screen.findViewById(R.id.call_end).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
    }

    /** Ann calls Budi from the call screen; ringing gets the call on Budi's phone. */
    private VoiceCallActivity callBudi(AtomicReference<Call> ringing) {
        // Stores the caller's user id in SessionPreferences before the screen starts.
        SessionPreferences.setUserId(app, "ann@x.id");
        // The same key, secret and host are given to the callee client below; the last two
        // arguments name the call screen's package and class.
        VoiceCallRemote.configure("key", "secret", "sandbox.sinch.com",
                "com.veldatix.chatlibrary.features.voicecall", "VoiceCallActivity");
        // The platform's side of bindService: the service the call screen binds to.
        Intent bind = new Intent(app, VoiceCallService.class).putExtra("MESSENGER", new Messenger(new Handler()));
        // The service is created with the same intent, carrying a Messenger, and its onBind binder
        // is registered, so a bindService for VoiceCallService returns this instance.
        VoiceCallService service = Robolectric.buildService(VoiceCallService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, VoiceCallService.class),
                new ComponentName(app, VoiceCallService.class), service.onBind(bind));
        // The other user's phone: rings and records the call.
        SinchClient budi = Sinch.getSinchClientBuilder().context(app).userId("pg@x.id")
                .applicationKey("key").applicationSecret("secret").environmentHost("sandbox.sinch.com").build();
        // Calling is enabled and the listener added before start(); the listener keeps only the
        // latest call, so a second call would replace the first.
        budi.setSupportCalling(true);
        budi.getCallClient().addCallClientListener((client, call) -> ringing.set(call));
        budi.start();

        // The headers carry the display names for both ends of the call into the payload.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("recipientName", "Budi");
        headers.put("callerName", "Ann");
        // The payload's first argument is the callee client's user id, which ties the screen's
        // outgoing call to the client that rings.
        Intent intent = new Intent(app, VoiceCallActivity.class).putExtra("VOICE_CALL_TYPE", 123)
                .putExtra("voice_call_payload", new VoiceCallPayload("pg@x.id", headers));
        // setup() runs create, start and resume, and the idle lets the posted bind and dial run,
        // so the callee is already ringing when the method returns.
        VoiceCallActivity screen = Robolectric.buildActivity(VoiceCallActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
