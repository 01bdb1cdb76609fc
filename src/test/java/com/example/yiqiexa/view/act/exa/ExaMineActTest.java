/*
 * Robolectric tests of the my-exams screen and the exam detail screen, run against a stub backend
 * that each test starts. Each test logs in, builds the next screen from the intent the previous
 * screen queued, then changes exam statuses on the server and pulls to refresh so the tabs and
 * rows can be seen following. Replies arrive asynchronously, so every check first waits on a
 * condition that the last reply makes true. failedPullCloses is shared with other tests in the
 * package and needs the server to have been stopped before it is called.
 */
package com.example.yiqiexa.view.act.exa;

import static com.example.yiqiexa.Backend.next;
import static com.example.yiqiexa.Backend.text;
import static com.example.yiqiexa.view.act.exa.ExaBaoMingActTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.view.act.MainAct;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ExaMineActTest {

    /** Opens the exam's detail and waits for the view with this id to show (set from the rule, the last reply). */
    private static ExaDetailAct detail(long examId, int judgeRightBtn, int shownAtLast) {
        // The tests pass judgeRightBtn 1 for the ended exam and 0 for running ones, the same
        // values row() reads back from the list's intents.
        Intent start = new Intent().putExtra("examId", examId).putExtra("judgeRightBtn", judgeRightBtn);
        ExaDetailAct act = Robolectric.buildActivity(ExaDetailAct.class, start).setup().get();
        // Waiting on the view that the last reply reveals keeps the assertions from running before
        // the detail, rule and result replies are all applied.
        Backend.await(() -> act.findViewById(shownAtLast).getVisibility() == View.VISIBLE);
        return act;
    }

    /** Taps the row of the tab's list with this exam and returns the detail it opens. */
    private static Intent row(ExaMineAct act, int list, String exam) {
        // Drains pending work first so the tab's list has been bound before its titles are read.
        Backend.idle();
        RecyclerView rows = act.findViewById(list);
        // The wait needs exactly one title, so it also proves that the tab holds no other exam.
        Backend.await(() -> Backend.texts(rows, R.id.act_exa_mine_title).equals(Collections.singletonList(exam)));
        Backend.withText(rows, exam).performClick();
        // Returns the queued intent without starting it, so callers can check the extras that the
        // row put on it.
        return next(act, ExaDetailAct.class);
    }

    /** Pulls while the backend is down: once the failure is shown, the header stops spinning. */
    static void failedPullCloses(RefreshLayout refresh) {
        // Counts toasts before the pull, so only a toast shown by this failure can end the wait.
        int toasts = ShadowToast.shownToastCount();
        Backend.pull(refresh::autoRefresh);
        Backend.await(() -> ShadowToast.shownToastCount() > toasts);
        // Advancing the main looper by a second lets posted work, such as the header finishing,
        // run before isRefreshing is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(refresh.isRefreshing());
    }

    /** C9: the before tab lists exams not yet over, the after tab ended ones, each row opens its detail; an empty tab says so. */
    @Test
    public void myExamsListsBeforeAndAfterAndOpensTheDetail() {
        BackendServer server = Backend.start();
        MainAct main = Backend.logIn();
        main.findViewById(R.id.frg_exa_text).performClick();
        // Built from the intent that the exam tab's tap queued, so the screen gets exactly the
        // extras that MainAct sends.
        ExaMineAct act = Robolectric.buildActivity(ExaMineAct.class, next(main, ExaMineAct.class)).setup().get();
        Intent open = row(act, R.id.frg_exa_before_rl, "2026年冬季钢琴线上考级");
        // Both extras are joined into one string so a single assertion reports both; -1 and 0 are
        // the defaults that would show an extra is missing.
        assertEquals("3 0", open.getLongExtra("examId", -1) + " " + open.getIntExtra("judgeRightBtn", 0));
        // Switching tabs brings up the after tab's own list and refresh layout, which have their
        // own ids.
        click(act, R.id.act_second_exa_mine_rb_after);
        open = row(act, R.id.frg_exa_after_rl, "2026年夏季朗诵考级");
        assertEquals("4 1", open.getLongExtra("examId", -1) + " " + open.getIntExtra("judgeRightBtn", 0));

        // Status 5 takes exam 3 out of the before tab, which was its only row, so the next refresh
        // must leave the tab empty.
        server.setExamStatus(3, 5);
        click(act, R.id.act_second_exa_mine_rb_before);
        RefreshLayout refresh = act.findViewById(R.id.refreshlayout_exa_before_recycler);
        // The list only reloads on a refresh, so the server change is invisible until this pull.
        Backend.pull(refresh::autoRefresh);
        Backend.await(() -> act.findViewById(R.id.frg_exa_before_empty).getVisibility() == View.VISIBLE);
        // Checks that the rows are really gone, not only that the empty view is showing.
        assertEquals(Collections.emptyList(), Backend.titles(act.findViewById(R.id.frg_exa_before_rl)));

        // With the server stopped, the next pull can only fail.
        server.stop();
        failedPullCloses(refresh);
    }

    /**
     * C9 after tab: a row that reused a missed exam's holder shows its stamp and watermark again, not 缺考; a
     * refresh with no ended exam leaves no row to tap; a failed pull stops spinning.
     */
    @Test
    public void afterTabRestylesReusedRowsEmptiesAndStopsAFailedPull() {
        BackendServer server = Backend.start();
        MainAct main = Backend.logIn();
        server.setExamStatus(3, 5); // ended without the student: 缺考
        main.findViewById(R.id.frg_exa_text).performClick();
        ExaMineAct act = Robolectric.buildActivity(ExaMineAct.class, next(main, ExaMineAct.class)).setup().get();
        click(act, R.id.act_second_exa_mine_rb_after);
        // Lets the tab switch settle before the after list is read.
        Backend.idle();
        RecyclerView rows = act.findViewById(R.id.frg_exa_after_rl);
        Backend.await(() -> Backend.texts(rows, R.id.act_exa_mine_title)
                .equals(Arrays.asList("2026年冬季钢琴线上考级", "2026年夏季朗诵考级")));
        // The first row is the missed exam, so its 缺考 text must be showing.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.act_exa_mine_state_text).getVisibility());

        // Status 4 moves exam 3 out of the after tab, leaving one row that may be bound into the
        // holder the missed row used, so its views must be set back.
        server.setExamStatus(3, 4);
        RefreshLayout refresh = act.findViewById(R.id.refreshlayout_exa_after_recycler);
        Backend.pull(refresh::autoRefresh);
        Backend.await(() -> Backend.texts(rows, R.id.act_exa_mine_title)
                .equals(Collections.singletonList("2026年夏季朗诵考级")));
        View row = rows.getChildAt(0);
        // The stamp and the online watermark show again and the missed text hides; a holder that
        // was not restyled would keep the 缺考 state.
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE, View.VISIBLE), Arrays.asList(
                row.findViewById(R.id.act_exa_mine_state).getVisibility(),
                row.findViewById(R.id.act_exa_mine_state_text).getVisibility(),
                row.findViewById(R.id.act_second_exa_mine_online).getVisibility()));

        // With exam 4 at status 4 as well, no exam is ended, so the refresh empties the after tab.
        server.setExamStatus(4, 4);
        Backend.pull(refresh::autoRefresh);
        Backend.await(() -> act.findViewById(R.id.frg_exa_after_empty).getVisibility() == View.VISIBLE);
        assertEquals(Collections.emptyList(), Backend.titles(rows));

        server.stop();
        failedPullCloses(refresh);
    }

    /** C10: detail, result and teacher comments, the range by the rule's subject type (11, other), and begin only while running. */
    @Test
    public void detailShowsResultRangeByRuleAndBeginButton() {
        Backend.start();
        Backend.logIn();
        // Exam 4 is the ended exam; waiting for the range layout means the rule reply, the last
        // one the detail depends on, has been applied.
        ExaDetailAct ended = detail(4, 1, R.id.layout_exam_range);
        assertEquals("2026年夏季朗诵考级 5级 DD202605150002", text(ended, R.id.act_third_exa_content_name) + " "
                + text(ended, R.id.act_third_exa_content_level) + " " + text(ended, R.id.act_third_exa_content_num));
        assertEquals(View.VISIBLE, ended.findViewById(R.id.layout_exam_result).getVisibility());
        assertEquals("表现优秀，准予通过", text(ended, R.id.tv_comprehensive_evaluate));
        RecyclerView comments = ended.findViewById(R.id.rcv_tea_comment);
        assertEquals(Arrays.asList("吐字清晰，感情饱满", "节奏把握较好，注意停连"), Backend.texts(comments, R.id.tv_tea_comment));
        assertEquals("考官:李老师", Backend.rowText(comments, 0, R.id.tv_tea));
        // Counts of pieces in each category of the rule's range, for a rule whose subject type is
        // 11.
        assertEquals(Arrays.asList("共1篇", "共2篇", "共1篇"), Arrays.asList(text(ended, R.id.tv_modern_num),
                text(ended, R.id.tv_ancient_num), text(ended, R.id.tv_expression_num)));
        assertEquals(View.GONE, ended.findViewById(R.id.iv_begin_exam).getVisibility());
        Backend.titles(ended.findViewById(R.id.rcv_expression));
        Backend.withText(ended.findViewById(R.id.rcv_expression), "我的家乡").performClick();
        // A tap on a range row opens the audio screen with the piece's id passed as a string
        // extra.
        assertEquals("12", next(ended, ExaDataAudioAct.class).getStringExtra("id"));

        // Exam 3 is running, so the detail is ready once its begin button shows.
        ExaDetailAct running = detail(3, 0, R.id.iv_begin_exam);
        assertEquals(Arrays.asList("小步舞曲", "致爱丽丝", "土耳其进行曲"), Backend.titles(running.findViewById(R.id.rcv_fine_arts)));
        // Range and result stay hidden for a running exam under a rule of another subject type.
        assertEquals(View.GONE, running.findViewById(R.id.layout_exam_range).getVisibility());
        assertEquals(View.GONE, running.findViewById(R.id.layout_exam_result).getVisibility());
    }

    /** C10 rule type 12 (singing), after signing up for 声乐: no range is shown. */
    @Test
    public void singingExamShowsNoRange() {
        BackendServer server = Backend.start();
        Backend.logIn();
        // Signs the logged-in student up for exam 1 under 声乐, using the helper from the sign-up
        // tests.
        ExaBaoMingActTest.signUp(1, "声乐");
        // Status 4 puts exam 1 in the same running state as exam 3, so the begin button appears
        // and marks the detail as loaded.
        server.setExamStatus(1, 4);
        ExaDetailAct singing = detail(1, 0, R.id.iv_begin_exam);
        assertEquals("声乐", text(singing, R.id.act_third_exa_content_major));
        // Every view of the range, including the fine-arts list, stays hidden under the singing
        // rule.
        for (int id : new int[]{R.id.tv_exam_range, R.id.fl_choice_exam_range, R.id.layout_exam_range, R.id.rcv_fine_arts}) {
            assertEquals(View.GONE, singing.findViewById(id).getVisibility());
        }
    }
}
