package com.belrivex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrivex.modules.view.DefaultView;
import com.belrivex.preferences.UserPreferencesImpl;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

/** Shared by the tests: the back end on loopback, waiting for its answers, and what a screen shows. */
final class TestSupport {

    private TestSupport() {
    }

    /** Starts the back-end stand-in on a free loopback port and points the app at it. */
    static BackendServer startServer() {
        BackendServer server = BackendServer.start(0);
        System.setProperty("belrivex.api.url", server.apiUrl());
        System.setProperty("belrivex.plan.url", server.baseUrl());
        forgetSnackbars();
        return server;
    }

    /**
     * Material's SnackbarManager is one for the JVM, but Robolectric drops the main looper's messages
     * after each test: a snackbar left up there stays "current" and holds back every later one.
     * Called where a test starts (server start, log in).
     */
    static void forgetSnackbars() {
        try {
            java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for a while, so that answers from the back end reach their views. */
    static void settle() {
        for (int i = 0; i < 30; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Stores a user as a login would. */
    static void logIn(String userJson) {
        forgetSnackbars();
        UserPreferencesImpl preferences = new UserPreferencesImpl();
        preferences.setUserData(userJson);
        preferences.setUserLogin(true);
    }

    /** Stores the seeded user as the back end answers it to a login. */
    static void logInAs(BackendServer server, String username) {
        logIn(server.userJson(username));
    }

    /** Every visible text of the activity's window (snackbars included) and the latest toast. */
    static String shown(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        if (ShadowToast.getLatestToast() != null) {
            out.append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    /** Every visible text of a dialog's own window (a bottom sheet or an alert, with its snackbars). */
    static String shown(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A view that records each callback as "name: arguments", for presenter calls with no screen. */
    static class RecordingView implements DefaultView {
        final List<String> calls = new ArrayList<>();

        String last(String name) {
            for (int i = calls.size() - 1; i >= 0; i--) {
                if (calls.get(i).startsWith(name + ":")) {
                    return calls.get(i).substring(name.length() + 2);
                }
            }
            return null;
        }

        @Override public void onShowDialog(String message) { }
        @Override public void onHideDialog() { }
        @Override public void onSuccess(String message) { calls.add("onSuccess: " + message); }
        @Override public void onSuccess(String message, String data) { calls.add("onSuccess2: " + message + " | " + data); }
        @Override public void onSuccessOther(String message) { calls.add("onSuccessOther: " + message); }
        @Override public void onSuccessOther(String message, String data) { calls.add("onSuccessOther2: " + message + " | " + data); }
        @Override public void onError(String message) { calls.add("onError: " + message); }
        @Override public void onShowToast(String message) { calls.add("onShowToast: " + message); }
        @Override public void onPrintLog(String message) { }
    }
}
