/*
 * Shared test plumbing. start() replaces the stub backend, sets the host property and clears
 * static state left by earlier tests. logIn() and passwordLogin() drive the app's own login, and
 * the other helpers lay out lists, find views by text and pump the main looper. Replies reach the
 * app on the main thread, so a test must call await(), idle() or pull() for its callbacks to run.
 * start() comes first in each test, because the other helpers rely on the server and the state it
 * sets.
 */
package com.example.yiqiexa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqiexa.presenter.login.LoginPwPresenter;
import com.example.yiqiexa.presenter.login.LoginPwPresenterTest;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.utils.SpUtil;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/** Starts a fresh backend replacement for each test, points the app's hosts at it, and waits for replies. */
public final class Backend {
    /**
     * This is the only running server; start() stops it before making a new one, so an earlier
     * test's server does not keep answering.
     */
    private static BackendServer server;

    private Backend() {
    }

    public static BackendServer start() {
        if (server != null) {
            server.stop();
        }
        try {
            // Port 0 lets the system pick a free port, and baseUrl() then carries that port.
            server = BackendServer.start(0);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // The property is set after the server is up so the URL includes the chosen port.
        System.setProperty("yiqiexa.host", server.baseUrl());
        // SPUtils keeps the previous test's preferences in a static map: drop them so SpUtil reads this test's app.
        try {
            java.lang.reflect.Field map = com.blankj.utilcode.util.SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            map.setAccessible(true);
            ((java.util.Map<?, ?>) map.get(null)).clear();
            // ButterKnife's click debounce is static: a test that ended right after a click leaves clicks off.
            java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
            // AndroidUtils drops a tap within a second of the last one, whichever test made it.
            java.lang.reflect.Field tap = com.example.yiqiexa.view.utils.AndroidUtils.class.getDeclaredField("lastClickTime");
            tap.setAccessible(true);
            tap.setLong(null, 0);
            // Screens of earlier tests stay registered on EventBus: a fresh default bus keeps their events out.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // Nulling the cached instance makes the next EventBus.getDefault() build a new, empty
            // bus.
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return server;
    }

    /**
     * Logs the seeded student in through the app's password login and opens MainAct, whose Exam tab loads the
     * profile, campuses, subjects and student into SpUtil as the app does after login. Returns MainAct.
     */
    public static MainAct logIn() {
        // These are the seeded credentials the stub server accepts; LoginPwPresenterTest logs in
        // with the same pair.
        passwordLogin("13800000001", "123456");
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        // MainAct fills these in asynchronously, and all three must be non-null before callers
        // read SpUtil.
        await(() -> SpUtil.getStudentInfo() != null && SpUtil.getOrgList() != null && SpUtil.getOrgBindList() != null);
        return main;
    }

    /** Logs this student in through the app's password login (which saves the token), up to where it opens MainAct. */
    public static void passwordLogin(String phone, String password) {
        LoginPwPresenterTest.LoginView login = new LoginPwPresenterTest.LoginView(phone, password);
        new LoginPwPresenter(login).postLoginPw();
        // toMain only turns true when the presenter calls toMain(), so a failed login ends in the
        // timeout.
        await(() -> login.toMain);
    }

    /** Runs what is due on the main looper (ButterKnife re-enables clicks there after each click). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out as on a phone screen and returns the first text of each row (its title), top to bottom. */
    public static List<String> titles(RecyclerView list) {
        // Fixed 1080x2400 px bounds make the list create views for the rows that fit; before
        // layout, getChildCount() is 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // With null text, firstText returns the row's first TextView in depth-first order; a
            // row without one throws NullPointerException here.
            out.add(firstText(list.getChildAt(i), null).getText().toString());
        }
        return out;
    }

    /** Lays a list out (as titles()) and returns the text of the view with this id in the row at this position. */
    public static String rowText(RecyclerView list, int position, int id) {
        // This call is made only for its layout; position is a child index, so it must be one of
        // the rows laid out.
        titles(list);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    /** Lays a list out (as titles()) and returns the text of the view with this id in each row, top to bottom. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // titles() runs on every loop check and lays the list out again; its size bounds how many
        // rows are read.
        for (int i = 0; i < titles(list).size(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** The last screen the activity started, checked to be this one. */
    public static Intent next(Activity act, Class<?> screen) {
        // This is null when nothing was started, and then next.getComponent() throws instead of
        // the assertion failing.
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    public static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /** The text view under root showing this text; in a list (after titles()), its whole row. */
    public static View withText(View root, String text) {
        View found = firstText(root, text);
        // The search climbs from the found view, and the first ancestor whose parent is a
        // RecyclerView is the row. If nothing was found, the loop does not run and null is
        // returned.
        for (View v = found; v != null && v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) {
                return v;
            }
        }
        return found;
    }

    private static TextView firstText(View v, String text) {
        // Null text matches any TextView; otherwise the whole text must be equal, not merely
        // contain the string.
        if (v instanceof TextView && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return (TextView) v;
        }
        // Children are searched in index order, so the earliest match in the depth-first walk
        // wins.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = firstText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /**
     * Pulls a refresh layout as a user does, once the screen has settled, then runs the gesture's
     * animation until the layout calls the screen's listener. The layout ignores a gesture while a
     * spinner is still closing, and a screen's own finishRefresh(3000) closes a pull made within
     * its first 3 s before it asks for anything.
     */
    public static void pull(BooleanSupplier gesture) {
        // Three seconds on the main looper lets an earlier finishRefresh(3000) close its spinner
        // before the new gesture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The gesture returns false when the layout refuses the pull, so the test fails here
        // rather than in a later await.
        assertTrue(gesture.getAsBoolean());
        // Two more seconds run the pull animation until the layout calls the screen's listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Runs the main looper until the condition holds: replies reach the app on the main thread. */
    public static void await(BooleanSupplier done) {
        // The limit is ten seconds of wall-clock time. The condition is checked before each idle,
        // so one that already holds returns at once.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives server threads time to post their replies to the looper between
                // passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
