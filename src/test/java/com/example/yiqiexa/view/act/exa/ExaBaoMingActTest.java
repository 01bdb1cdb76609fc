/*
 * Robolectric tests drive exam sign-up from the Exam tab through ExaBaoMingAct, its major dialog,
 * the ExaBaoMingDetailActivity order page and ExaChangeCodeAct, against the server that
 * Backend.start() returns. Each test starts that server and logs in, then opens the list with
 * open() and taps a row's button with tap() once the rows have arrived. Each intent a screen
 * starts is taken from it with next() and built into the next activity with Robolectric. Results
 * are checked on toasts, view text and intent extras, and through registration() on the server's
 * registrations rows. signUp and click are public and static, so code outside this class can reach
 * the finish panel the same way.
 */
package com.example.yiqiexa.view.act.exa;

import static com.example.yiqiexa.Backend.next;
import static com.example.yiqiexa.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.act.mine.DingDanAct;
import com.example.yiqiexa.view.act.mine.MineInfoAct;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ExaBaoMingActTest {
    /**
     * The first two exam titles the list shows for the logged-in student. tap() finds rows by
     * these exact titles.
     */
    static final String SPRING = "2027年春季朗诵声乐考级", CODES = "2027年春季兑换码专场";

    private static ExaBaoMingAct open(MainAct main) {
        // The click starts ExaBaoMingAct from main. next() is given the expected class and returns
        // the started intent, and the activity is built from that intent so it gets the same
        // extras.
        main.findViewById(R.id.frg_exa_baoming).performClick();
        return Robolectric.buildActivity(ExaBaoMingAct.class, next(main, ExaBaoMingAct.class)).setup().get();
    }

    /** Taps a button of the exam's row. */
    private static void tap(ExaBaoMingAct act, String exam, int button) {
        RecyclerView list = act.findViewById(R.id.act_second_exa_baoming_recycler);
        // Rows come from the server, so the title is awaited before any lookup. The idle that
        // follows lets pending main-looper work run before the row and its button are found and
        // clicked.
        Backend.await(() -> Backend.titles(list).contains(exam));
        Backend.idle();
        Backend.withText(list, exam).findViewById(button).performClick();
    }

    /** Signs up on the order confirmation (as ExaBaoMingAct opens it for this exam and major); returns it with its finish panel. */
    public static ExaBaoMingDetailActivity signUp(long examId, String major) {
        // examId goes in as a long, major as its name and level as the string "1", the same extras
        // the order intent carries from ExaBaoMingAct.
        return signUp(new Intent().putExtra("examId", examId).putExtra("major", major).putExtra("level", "1"));
    }

    private static ExaBaoMingDetailActivity signUp(Intent order) {
        ExaBaoMingDetailActivity detail = Robolectric.buildActivity(ExaBaoMingDetailActivity.class, order).setup().get();
        // A non-empty exam title marks the page's details as loaded, so the commit click happens
        // only after they have arrived.
        Backend.await(() -> text(detail, R.id.act_third_exa_baoming_content_exa_title).length() > 0);
        click(detail, R.id.act_third_exa_baoming_content_commit);
        // Success is judged by the finish panel turning visible. Callers then check the toast and
        // the registration row themselves.
        Backend.await(() -> detail.findViewById(R.id.act_third_exa_baoming_content_finish).getVisibility() == View.VISIBLE);
        return detail;
    }

    public static void click(Activity act, int id) {
        // Idles before the lookup and click, so the click acts on the screen as it stands after
        // pending work has run.
        Backend.idle();
        act.findViewById(id).performClick();
    }

    /** Student 1's registration for the exam, or null. */
    static JsonObject registration(BackendServer server, long examId) {
        // Scans every row of the server's registrations table. The student id is fixed at 1, so
        // only examId varies between callers.
        for (JsonObject r : server.rows("registrations")) {
            if (r.get("examId").getAsLong() == examId && r.get("studentId").getAsLong() == 1) {
                return r;
            }
        }
        // Returns null when no row matches, so a caller that chains .get() fails with a
        // NullPointerException if sign-up wrote nothing.
        return null;
    }

    /** C6: an open exam, its major dialog, the order confirmation, apply, and the finish panel's links to my exams and orders. */
    @Test
    public void signUpAppliesAndTheFinishPanelLinksOn() {
        BackendServer server = Backend.start();
        ExaBaoMingAct act = open(Backend.logIn());
        // All three titles are compared in order, which also fixes the row order tap() relies on.
        Backend.await(() -> Backend.titles(act.findViewById(R.id.act_second_exa_baoming_recycler))
                .equals(Arrays.asList(SPRING, CODES, "2027年钢琴线下考级")));
        tap(act, SPRING, R.id.act_second_exa_baoming_now);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_data_major_input).performClick();
        // Item 1 is the second entry of the major popup. Here it yields 声乐, as the assertion on
        // the order intent's major extra shows.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);
        dialog.findViewById(R.id.dialog_data_queren).performClick();
        // The confirm click starts the order page. signUp(order) reuses this intent, so the page
        // gets exactly the dialog's extras.
        Intent order = next(act, ExaBaoMingDetailActivity.class);
        assertEquals("声乐", order.getStringExtra("major"));

        ExaBaoMingDetailActivity detail = signUp(order);
        assertEquals(SPRING, text(detail, R.id.act_third_exa_baoming_content_exa_title));
        assertEquals("华夏艺术水平考级认证中心", text(detail, R.id.act_third_exa_baoming_content_adress_renzheng_input));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // Exam id 1 is the one just signed up for, and its registration stores the picked major as
        // subjectName.
        assertEquals("声乐", registration(server, 1).get("subjectName").getAsString());

        // Each finish link is checked by the activity it starts. chakan opens DingDanAct and
        // finishes the page, while chakan1 and mine both open ExaMineAct.
        click(detail, R.id.act_third_exa_baoming_content_finish_chakan);
        next(detail, DingDanAct.class);
        assertTrue(detail.isFinishing());
        click(detail, R.id.act_third_exa_baoming_content_finish_chakan1);
        next(detail, ExaMineAct.class);
        click(detail, R.id.act_third_exa_baoming_content_finish_mine);
        // The last ExaMineAct intent is built into a live activity so the new registration can be
        // seen in its frg_exa_before_rl list.
        ExaMineAct mine = Robolectric.buildActivity(ExaMineAct.class, next(detail, ExaMineAct.class)).setup().get();
        Backend.idle();
        Backend.await(() -> Backend.texts(mine.findViewById(R.id.frg_exa_before_rl), R.id.act_exa_mine_title).contains(SPRING));
    }

    /** C6: the major picked in the dialog gives the order its subject id (钢琴, subject 3, is the code exam's second). */
    @Test
    public void pickedMajorGivesTheOrderItsSubjectId() {
        Backend.start();
        ExaBaoMingAct act = open(Backend.logIn());
        tap(act, CODES, R.id.act_second_exa_baoming_now);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_data_major_input).performClick();
        // Item 1 again picks the second major, which for CODES is 钢琴. The order carries its
        // subject id as a long extra, and -1 would show if that extra were absent.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);
        dialog.findViewById(R.id.dialog_data_queren).performClick();
        Intent order = next(act, ExaBaoMingDetailActivity.class);
        assertEquals("钢琴", order.getStringExtra("major"));
        assertEquals(3, order.getLongExtra("subjectId", -1));
    }

    /** C6/C7 check: an incomplete profile turns sign-up and the title's code button into the dialog that opens MineInfoAct. */
    @Test
    public void incompleteProfileLeadsToMineInfo() {
        Backend.start();
        // This student's profile is incomplete, so the row's sign-up button opens the no-data
        // dialog instead of the major dialog.
        ExaBaoMingAct act = open(LiveExam.logInStudent2());
        tap(act, "2027年西城校区美术考级", R.id.act_second_exa_baoming_now);
        assertEquals("用户信息缺失快去补全吧", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_nodata_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_nodata_queren).performClick();
        next(act, MineInfoAct.class);
        // The title's code button goes through the same check. The no-data dialog appears again,
        // and its confirm also starts MineInfoAct.
        click(act, R.id.act_second_exa_data_collect);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_nodata_queren).performClick();
        next(act, MineInfoAct.class);
    }

    /** C7 from the row: the dialog's code must be given and be for the row's exam; ExaChangeCodeAct then applies it. */
    @Test
    public void rowCodeIsCheckedAgainstItsExamThenApplied() {
        BackendServer server = Backend.start();
        ExaBaoMingAct act = open(Backend.logIn());
        tap(act, CODES, R.id.act_second_exa_baoming_code);
        // Each pair is the input and then the toast it must give: first an empty input, then a
        // well-formed code that belongs to a different exam.
        String[][] cases = {{"", "请输入兑换码"}, {"P4Q5R6S7T8U9V1W2", "兑换码与该场考试不符"}};
        for (String[] c : cases) {
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_baoming_code_input)).setText(c[0]);
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_baoming_code_queren).performClick();
            Backend.await(() -> c[1].equals(ShadowToast.getTextOfLatestToast()));
        }
        // The code button is tapped again, and the lookups that follow use whichever dialog is now
        // the latest.
        tap(act, CODES, R.id.act_second_exa_baoming_code);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_baoming_code_input)).setText("K9L8M7N6P5Q4R3S2");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_baoming_code_queren).performClick();
        // A valid code starts ExaChangeCodeAct only after the server answers, so the started
        // activity is awaited instead of read at once.
        Backend.await(() -> shadowOf(act).peekNextStartedActivity() != null);

        ExaChangeCodeAct change = Robolectric.buildActivity(ExaChangeCodeAct.class, next(act, ExaChangeCodeAct.class)).setup().get();
        Backend.await(() -> change.findViewById(R.id.act_third_exa_code_detail).getVisibility() == View.VISIBLE);
        // Major and level are joined with a space so that one assertion covers both fields of the
        // code's detail.
        assertEquals("钢琴 2级", text(change, R.id.act_third_exa_code_content_stu_major_input) + " "
                + text(change, R.id.act_third_exa_code_content_stu_level_input));
        click(change, R.id.act_third_exa_code_content_commit);
        Backend.await(() -> shadowOf(change).peekNextStartedActivity() != null);
        next(change, ExaMineAct.class);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // The row for exam 2 stores subject id 3, matching the 钢琴 major shown on the code's
        // detail.
        assertEquals(3, registration(server, 2).get("subjectId").getAsLong());
    }

    /** C7 from the title: the typed code must be 16 long, unused and of a live exam; a type 11 rule goes on to the range. */
    @Test
    public void titleCodeIsCheckedThenGoesOnToTheRange() {
        Backend.start();
        ExaBaoMingAct act = open(Backend.logIn());
        // The title's code button opens ExaChangeCodeAct directly, with no dialog in between, for
        // this logged-in student.
        click(act, R.id.act_second_exa_data_collect);
        ExaChangeCodeAct change = Robolectric.buildActivity(ExaChangeCodeAct.class, next(act, ExaChangeCodeAct.class)).setup().get();
        EditText input = change.findViewById(R.id.act_third_exa_code_search_input);
        // The cases run in order on one page: empty input, a four-character code that falls short
        // of 16, a used code, and a code whose exam is no longer live. Each must produce its own
        // toast.
        String[][] cases = {{"", "请输入兑换码"}, {"A1B2", "请输入正确的兑换码"},
                {"Z9Y8X7W6V5U4T3S2", "兑换码已使用"}, {"E5X7P1R2D3Q4W8Y6", "该兑换码失效"}};
        for (String[] c : cases) {
            input.setText(c[0]);
            click(change, R.id.act_third_exa_code_search_image);
            Backend.await(() -> c[1].equals(ShadowToast.getTextOfLatestToast()));
        }
        // None of the rejected codes may reveal the detail panel.
        assertEquals(View.GONE, change.findViewById(R.id.act_third_exa_code_detail).getVisibility());

        input.setText("A1B2C3D4E5F6G7H8");
        click(change, R.id.act_third_exa_code_search_image);
        // For this code the commit button reads 下一步 instead of applying the code, and clicking it
        // starts ChoiceQuestionAct.
        Backend.await(() -> "下一步".equals(text(change, R.id.act_third_exa_code_content_commit)));
        click(change, R.id.act_third_exa_code_content_commit);
        Intent range = next(change, ChoiceQuestionAct.class);
        // The extras are joined into one string: grade 8 as an int, subjectId "1" as a string,
        // examId 2 as a long, and the typed code as ticketNumber. A missing numeric extra would
        // show as its -1 default.
        assertEquals("8 1 2 A1B2C3D4E5F6G7H8", range.getIntExtra("grade", -1) + " " + range.getStringExtra("subjectId") + " "
                + range.getLongExtra("examId", -1) + " " + range.getStringExtra("ticketNumber"));
    }
}
