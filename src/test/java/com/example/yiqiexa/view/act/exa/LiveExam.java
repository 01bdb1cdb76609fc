/*
 * Shared steps for the live-exam tests: log in as the second student, open the detail screen, tap
 * begin, agree to the flow guide and pledge dialogs, and open ExaLiveAct from the queued intent.
 * The calls must go in order: detail waits for the begin button, agree waits for each dialog in
 * turn, live copies the intent through a Parcel and waits for the timing to load, and start grants
 * the devices, confirms the dialogs and waits for the start button to hide. The only shared state
 * is lastTap, which keeps taps from any caller more than a second apart.
 */
package com.example.yiqiexa.view.act.exa;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.utils.SpUtil;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BackendServer;

/** Steps of the live exam its tests share: a student's login, the starts' guides, opening and starting ExaLiveAct. */
final class LiveExam {
    /**
     * Wall-clock time in milliseconds of the last tap() click; it starts at 0, so the first tap
     * never waits.
     */
    private static long lastTap;

    private LiveExam() {
    }

    /** Student 2 (13800000002), who sits exams 7 (reciting, rule 11), 8 (singing, 12) and 9 (painting, photo upload). */
    static MainAct logInStudent2() {
        Backend.passwordLogin("13800000002", "654321");
        // MainAct is built after the login so it loads with the saved login, and the wait ensures
        // the student info has been stored before anything reads it.
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        Backend.await(() -> SpUtil.getStudentInfo() != null);
        return main;
    }

    /** The student allows the camera, the microphone and the files. */
    static void allowDevices() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /** The latest dialog once it shows the view with this id. */
    static Dialog dialogWith(int id) {
        // Also checks that the dialog is showing and holds the view, because an earlier dialog can
        // still be the latest one while the next is pending.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Agrees to the flow guide, ticks and agrees to the pledge, and returns the screen the start then opens. */
    static Intent agree(Activity start) {
        // The flow guide comes first; the pledge must be ticked before its agree button is tapped.
        dialogWith(R.id.liucheng_tongyi).findViewById(R.id.liucheng_tongyi).performClick();
        Dialog pledge = dialogWith(R.id.chengnuo_check);
        pledge.findViewById(R.id.chengnuo_check).performClick();
        pledge.findViewById(R.id.chengnuo_tongyi).performClick();
        return next(start);
    }

    static Intent next(Activity from) {
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it found; getNextStartedActivity
        // consumes each intent it returns, so it is read only once.
        Backend.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** ExaDetailAct of the exam, ready to begin. */
    static ExaDetailAct detail(long examId) {
        // No judgeRightBtn extra is put on the intent, unlike the list's rows, so the detail reads
        // its default.
        ExaDetailAct detail = Robolectric.buildActivity(ExaDetailAct.class, new Intent().putExtra("examId", examId)).setup().get();
        Backend.await(() -> detail.findViewById(R.id.iv_begin_exam).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** Opens the exam's live screen from ExaDetailAct's begin button (D1), once it has loaded the exam's rule. */
    static ExaLiveAct open(long examId) {
        ExaDetailAct detail = detail(examId);
        tap(detail.findViewById(R.id.iv_begin_exam));
        return live(agree(detail));
    }

    /** Opens ExaLiveAct with a copy of the intent, as Android passes it (its question list is not the start's). */
    static ExaLiveAct live(Intent intent) {
        // Writing the intent to a Parcel and reading it back gives ExaLiveAct new objects, as a
        // real start does; setDataPosition(0) rewinds before the read.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ExaLiveAct live = Robolectric.buildActivity(ExaLiveAct.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        // Either the back timer has left 00:00:00 or the countdown has text; one of them shows
        // that the exam's timing has loaded.
        Backend.await(() -> !"00:00:00".equals(text(live, R.id.act_exa_live_back_time))
                || text(live, R.id.tv_count_down_value).length() > 0);
        return live;
    }

    /** Starts the exam (D2): the question list's first question for rules other than 12, then the start confirmation. */
    static void start(ExaLiveAct live) {
        allowDevices();
        tap(live.findViewById(R.id.act_exa_live_start));
        // A timer other than 00:00:00 is the case in which the question list dialog shows first,
        // and its confirm must be tapped before the start confirmation.
        if (!"00:00:00".equals(text(live, R.id.act_exa_live_back_time))) {
            dialogWith(R.id.dialog_exa_list_queren).findViewById(R.id.dialog_exa_list_queren).performClick();
        }
        dialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        // The start button hides once the exam has begun, so steps after start() can rely on that
        // state.
        Backend.await(() -> live.findViewById(R.id.act_exa_live_start).getVisibility() == View.GONE);
    }

    /** The student's registration for the exam, as the backend replacement holds it. */
    static JsonObject registration(BackendServer server, long examId) {
        for (JsonObject row : server.rows("registrations")) {
            // A row must match both the exam and the logged-in student's id; the first match is
            // returned, and null if no row matches.
            if (row.get("examId").getAsLong() == examId && row.get("studentId").getAsLong() == SpUtil.getStuInfo().getUserId()) {
                return row;
            }
        }
        return null;
    }

    /** Lets replies that change nothing on screen arrive. */
    static void settle() {
        // Waits 500 ms of wall-clock time, polling until the time has passed.
        long end = System.currentTimeMillis() + 500;
        Backend.await(() -> System.currentTimeMillis() > end);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A user's tap: ExaLiveAct drops a second tap within a second of the last. */
    static void tap(View view) {
        // For example, a last tap at t and now at t+300 gives a sleep of 800 ms; the 1100 leaves
        // 100 ms over the screen's one-second guard.
        long wait = lastTap + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Settles pending work before the click so earlier replies have reached the view.
        Backend.idle();
        view.performClick();
        // Stamped after the click, so the gap is counted from the moment the screen saw the tap.
        lastTap = System.currentTimeMillis();
    }
}
