/*
 * Keeps one StubServer running for the whole test run and, before each test, writes its base URL
 * into the app's stored request setting so the app's own network calls reach it. Tests drive
 * screens with pull and wait for answers with waitUntil, which keeps running the main looper while
 * responses arrive on other threads. op talks to the server directly, without the app, and
 * logInOverServer builds on it to get a session the app then reads from its stored user settings.
 * The other helpers read toasts, text views and the tab that is showing.
 */
package com.example.dengta_jht_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.dengta_jht_android.net.spconstants.SpRequestConstants;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the stand-in server once and points the app's base-URL setting at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so the first test to run starts it and every later test in the same JVM reuses it,
     * along with whatever earlier tests stored there; tests stay apart by signing in with fresh
     * phone numbers.
     */
    protected static StubServer server;
    /**
     * Counter behind newPhone; it only grows during a run, so each number handed out is distinct.
     */
    private static int phones;

    /**
     * Runs before every test. The URL is written again even when the server already exists,
     * because a test that called cutOffServer may have left the setting pointing elsewhere.
     */
    @Before
    public void pointAppAtServer() {
        if (server == null) server = StubServer.start(0);
        SpRequestConstants.saveBaseUrl(server.baseUrl());
    }

    /**
     * Points the app's base-URL setting at a loopback port where nothing listens, so that its next
     * requests fail as on a lost network; {@link #pointAppAtServer()} points it back.
     */
    protected static void cutOffServer() {
        SpRequestConstants.saveBaseUrl("http://127.0.0.1:1/");
    }

    /** A finger drag on the refresh layout: up (negative dy) loads more, down refreshes. */
    protected static void pull(View v, int dy) {
        // Measuring and laying out at 1080 by 20000 gives the view a size, so touches at x 500
        // land inside it.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
        long t = SystemClock.uptimeMillis();
        // The drag starts at y 5000, takes a small first step and then goes the full distance: dy
        // 1000 gives 5000, 5100, 6000, and -1000 gives 5000, 4900, 4000.
        int[] ys = {5000, 5000 + dy / 10, 5000 + dy};
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, ys[0], 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 500, ys[1], 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 500, ys[2], 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, ys[2], 0));
    }

    /** A refresh and a load-more while the server is cut off, then a load-more once it is back. */
    protected void failThenLoadMore(View refresh) {
        // Each failed request shows one toast, so counting from here shows when each failure has
        // been handled. Waiting for the first before pulling again keeps the load-more from
        // starting while the refresh is still running.
        int toasts = ShadowToast.shownToastCount();
        cutOffServer();
        pull(refresh, 1000);
        waitUntil("the failed refresh", () -> ShadowToast.shownToastCount() == toasts + 1);
        pull(refresh, -1000);
        waitUntil("the failed load-more", () -> ShadowToast.shownToastCount() == toasts + 2);
        // The server is back before the last pull, and this method does not wait for that pull;
        // callers wait for the resulting row count themselves.
        pointAppAtServer();
        pull(refresh, -1000);
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // Wall-clock deadline of 15 seconds; after it the assert fails the test with the given
        // description.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // Idling runs the callbacks that network threads posted to the main looper; the short
            // sleep gives those threads time between checks.
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // A final idle after the condition holds also runs work posted after the checked state
        // changed, such as view updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asks the server's {@code jht.php?op=...} over HTTP GET and returns the answer. {@code query} follows
     * {@code op=} as it is (the op, optionally with already encoded {@code &name=value} pairs); {@code params}
     * are further name/value pairs, whose values are URL-encoded here.
     */
    protected static JsonObject op(String query, String... params) {
        // Uses the server's URL directly, so it works even while the app is cut off. Example:
        // op("getcode", "mobile", "13700000001") requests baseUrl +
        // "jht.php?op=getcode&mobile=13700000001".
        StringBuilder url = new StringBuilder(server.baseUrl() + "jht.php?op=" + query);
        // params is read in pairs; an odd count makes params[i + 1] throw.
        for (int i = 0; i < params.length; i += 2)
            url.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        try (InputStream in = new URL(url.toString()).openStream()) {
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            // I/O failures become unchecked so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs in through the server's getcode/login ops, stores the session as LoginActivity does and returns
     * the login answer's user ({@code obj}: id, mobile, token).
     */
    protected static JsonObject logInOverServer(String phone) {
        // getcode must succeed first, since lastCode reads the code the server issued for that
        // phone.
        assertEquals(200, op("getcode", "mobile", phone).get("code").getAsInt());
        JsonObject user = op("login", "mobile", phone, "code", server.lastCode(phone)).getAsJsonObject("obj");
        // Stored in the same user settings the app reads, so screens built afterwards act as
        // signed in.
        SpUserConstants.saveToken(user.get("token").getAsString());
        SpUserConstants.saveUserId(user.get("id").getAsString());
        SpUserConstants.savePhone(phone);
        return user;
    }

    /** A phone number no earlier test signed in with. */
    protected static String newPhone() {
        // The first call in a run gives 13700000001, the second 13700000002.
        return String.format("137%08d", ++phones);
    }

    /** Text of the latest toast, whether shown by ToastDialogUtil or by ToastObject. */
    protected static String toast() {
        // Idling first lets a toast posted to the main looper be shown before it is read; null
        // means no toast has been shown.
        shadowOf(Looper.getMainLooper()).idle();
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        View v = t.getView();
        // A toast with its own view holds its text in an android.R.id.message TextView; otherwise
        // the text ShadowToast recorded is used.
        TextView msg = v == null ? null : v.findViewById(android.R.id.message);
        return msg != null ? msg.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    protected static String text(View v, int id) {
        // Throws if the id is missing or is not a TextView.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The main screen's tab that shows now. */
    protected static Fragment visibleFragment(MainActivity activity) {
        // Returns the first visible fragment in the manager's order; fails if none is visible.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        throw new AssertionError("no visible tab");
    }
}
