/*
 * Runs the app's start as a JUnit test under Robolectric and reports where it ends up. start()
 * first starts the backend server and hands its addresses to the app, then resolves the launcher
 * intent. It follows each activity the current one starts, for at most eight hops, and drives the
 * main looper while it waits. The last activity reached goes to printTexts, which walks the view
 * tree depth-first, and to screenshot, which draws that tree into a 1080x1920 PNG. The NATIVE
 * graphics mode lets this drawing produce real pixels.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (mvn -B test -Pstart): the program's start under Robolectric.
 * Creates the manifest's Application, launches the manifest's launcher activity, follows the
 * activities it starts, prints the one it reached with its visible texts and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        backend.BackendServer backendServer = backend.BackendServer.start();
        com.veldatix.android.data.local.dao.AppPreferences settings = new com.veldatix.android.data.local.dao.AppPreferences(app);
        // These values are set before any activity is built below.
        settings.setPushToken(backendServer.getBaseUrl());
        settings.setUserName(backendServer.getBaseUrl());
        com.veldatix.android.di.module.NetworkModule.setPlacesUrl(backend.BackendServer.placesUrl(backendServer));
        com.google.android.libraries.places.api.Places.setServerUrl(backend.BackendServer.placesUrl(backendServer));
        System.out.println("application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A manifest without a launcher activity ends the test early without failing it.
        if (launch == null) {
            System.out.println("the manifest names no launcher activity in the build yet: the start chain stops here");
            return;
        }
        Activity activity = null;
        Intent next = launch;
        // The hop limit stops a chain of activities that keep starting one another. An intent
        // without a component ends the chain.
        for (int hop = 0; next != null && next.getComponent() != null && hop < 8; hop++) {
            // If the named class is not an Activity, asSubclass throws and the test fails.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("activity: " + cls.getName());
            // setup() takes the activity through create, start, resume and visible, so its first
            // screen exists before the waiting begins.
            activity = Robolectric.buildActivity(cls, next).setup().get();
            // Cleared so that the wait loop below looks only for an activity started by this one.
            next = null;
            // The screen's background work (the backend's answers) arrives on the main looper.
            for (int wait = 0; next == null && wait < 500; wait++) {
                shadowOf(Looper.getMainLooper()).idle();
                // Each call takes the started intent off the recorded list, so one intent is
                // followed only once.
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) Thread.sleep(20);
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("reached: " + activity.getClass().getName());
        printTexts(root);
        // The project.root property defaults to the working directory. A missing target folder
        // makes the file write fail, and screenshot catches that failure.
        screenshot(root, new File(System.getProperty("project.root", "."), "build/app/target/start-screenshot.png"));
    }

    private static void printTexts(View v) {
        // An INVISIBLE or GONE view hides its whole subtree, so none of its texts are printed.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }

    private static void screenshot(View root, File png) {
        try {
            int w = 1080, h = 1920;
            // EXACTLY specs force the tree to the screenshot's size, whatever its layout params
            // ask for. Layout then places it at the origin.
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getCanonicalPath());
        } catch (Throwable t) {
            System.out.println("no screenshot on this machine: " + t);
        }
    }
}
