package com.example.yiqiexa;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.yiqiexa.presenter.login.LoginPwPresenter;
import com.example.yiqiexa.presenter.login.LoginPwPresenterTest;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.utils.SpUtil;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/** Starts a fresh backend replacement for each test, points the app's hosts at it, and waits for replies. */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    public static BackendServer start() {
        if (server != null) {
            server.stop();
        }
        try {
            server = BackendServer.start(0);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        System.setProperty("yiqiexa.host", server.baseUrl());
        return server;
    }

    /**
     * Logs the seeded student in through the app's password login and opens MainAct, whose Exam tab loads the
     * profile, campuses, subjects and student into SpUtil as the app does after login. Returns MainAct.
     */
    public static MainAct logIn() {
        LoginPwPresenterTest.LoginView login = new LoginPwPresenterTest.LoginView("13800000001", "123456");
        new LoginPwPresenter(login).postLoginPw();
        await(() -> login.toMain);
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        await(() -> SpUtil.getStudentInfo() != null && SpUtil.getOrgList() != null && SpUtil.getOrgBindList() != null);
        return main;
    }

    /** Runs what is due on the main looper (ButterKnife re-enables clicks there after each click). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: replies reach the app on the main thread. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
