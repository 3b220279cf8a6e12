/*
 * Starts the app from its package's launch intent, as the home screen would, with the stub back
 * end running. It then prints the class of the screen it lands on and the visible text of that
 * screen's views. If the first screen starts another, launch follows that one hop before printing.
 * start builds each activity from its intent's component name, and print walks the view tree down
 * from the window's decor view.
 */
package com.belrivex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;

/** Starts the app as Android's launcher does, against the stub back end, and prints the screen shown. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        BackendServer server = TestSupport.startServer();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Activity activity = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Only one hop is followed, so a second redirect from the next screen is not chased.
            if (next != null) {
                activity = start(next);
            }
            System.out.println("Screen: " + activity.getClass().getName());
            print(activity.getWindow().getDecorView());
        } finally {
            // stop sits in finally so that a failed launch still stops the server.
            server.stop();
        }
    }

    private static Activity start(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        TestSupport.settle();
        return activity;
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            // An empty field falls back to its hint, so an empty form prints its prompts instead
            // of nothing.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
            }
        } else if (view instanceof ViewGroup && view.isShown()) {
            // Hidden groups fail isShown and are skipped with all their children.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
