/*
 * Tests ChoiceQuestionAct, where a student picks an exam range from two lists. The screen is
 * reached either from the exchange-code screen, which signs the student up, or from ExaDetailAct
 * for an existing registration. open() waits until both lists have loaded, tap() clicks rows by
 * title, picked() reads which rows show the selected icon, and questions() reads the range the
 * server saved for registration 2. rcv_ancient_poetry allows a single pick; in the sign-up tests
 * rcv_modern_poetry allows six of its seven titles.
 */
package com.example.yiqiexa.view.act.exa;

import static com.example.yiqiexa.Backend.next;
import static com.example.yiqiexa.Backend.text;
import static com.example.yiqiexa.view.act.exa.ExaBaoMingActTest.click;
import static com.example.yiqiexa.view.act.exa.ExaBaoMingActTest.registration;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackExamTicketBaoMingBean;
import com.example.yiqiexa.bean.main.PostExamTicketBaoMingBean;
import com.example.yiqiexa.model.main.ChoiceQuestionModel;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.view.act.mine.DingDanAct;
import com.example.yiqiexa.widget.CustomDialogFromBottom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ChoiceQuestionActTest {
    /**
     * These are the six titles tapped in rcv_modern_poetry, matching the six-pick limit the
     * sign-up screen shows.
     */
    static final String[] ANCIENT = {"静夜思", "春晓", "登鹳雀楼", "望庐山瀑布", "咏鹅", "悯农"};

    private static ChoiceQuestionAct open(Intent start) {
        ChoiceQuestionAct act = Robolectric.buildActivity(ChoiceQuestionAct.class, start).setup().get();
        // The screen is ready when rcv_ancient_poetry shows exactly its two titles and
        // rcv_modern_poetry seven rows; titles() also lays both lists out.
        Backend.await(() -> Backend.titles(act.findViewById(R.id.rcv_ancient_poetry)).equals(Arrays.asList("再别康桥", "雨巷"))
                && Backend.titles(act.findViewById(R.id.rcv_modern_poetry)).size() == 7);
        return act;
    }

    /** The titles whose select icon is on (row change animations ended). */
    private static List<String> picked(RecyclerView list) {
        List<String> out = new ArrayList<>();
        Backend.titles(list);
        // Animations are ended before the second layout so each icon shows its final drawable.
        list.getItemAnimator().endAnimations();
        for (String title : Backend.titles(list)) {
            ImageView icon = Backend.withText(list, title).findViewById(R.id.item_choice_question_select);
            // Icons are compared by the resource id their drawable was created from.
            if (shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.pic_upload_select) {
                out.add(title);
            }
        }
        return out;
    }

    private static void tap(ChoiceQuestionAct act, int list, String... titles) {
        for (String title : titles) {
            // The list is laid out again before each tap, since a tap can change the rows.
            Backend.titles(act.findViewById(list));
            Backend.withText(act.findViewById(list), title).performClick();
        }
    }

    private static String questions(BackendServer server) {
        TreeSet<Long> ids = new TreeSet<>();
        // The ids are sorted, so the comparison ignores the order in which the server stored them.
        registration(server, 2).getAsJsonArray("questions").forEach(e -> ids.add(e.getAsLong()));
        return ids.toString();
    }

    /** C8 with sign-up: after the code's "next", the range is picked by its rules, applied and saved; the bottom dialog links on. */
    @Test
    public void signUpWithTheRangeAppliesSavesAndLinksOn() {
        BackendServer server = Backend.start();
        Backend.logIn();
        // The screen loads the ticket first, and the commit button shows the next-step label only
        // after that, so the click waits for the label.
        ExaChangeCodeAct change = Robolectric.buildActivity(ExaChangeCodeAct.class, new Intent().putExtra("ticketId", "A1B2C3D4E5F6G7H8")).setup().get();
        Backend.await(() -> "下一步".equals(text(change, R.id.act_third_exa_code_content_commit)));
        click(change, R.id.act_third_exa_code_content_commit);
        // next() checks that ChoiceQuestionAct was started and returns its intent, so the extras
        // from the code screen reach it.
        ChoiceQuestionAct act = open(next(change, ChoiceQuestionAct.class));
        // Both labels are joined with a space so one assertion checks them.
        assertEquals("立即报名 (自选6篇)", text(act, R.id.tv_sign_up_now) + " " + text(act, R.id.tv_modern_subtitle));

        // Signing up with nothing picked is refused with a toast.
        click(act, R.id.tv_sign_up_now);
        assertEquals("请选择考题范围", ShadowToast.getTextOfLatestToast());
        tap(act, R.id.rcv_ancient_poetry, "再别康桥", "雨巷");
        // rcv_ancient_poetry keeps one pick: tapping 雨巷 after 再别康桥 leaves only 雨巷 selected.
        assertEquals(Arrays.asList("雨巷"), picked(act.findViewById(R.id.rcv_ancient_poetry)));
        tap(act, R.id.rcv_modern_poetry, Arrays.copyOf(ANCIENT, 5));
        click(act, R.id.tv_sign_up_now);
        // Five of six picks is still short, so the same refusal follows.
        assertEquals("请选择考题范围", ShadowToast.getTextOfLatestToast());
        tap(act, R.id.rcv_modern_poetry, ANCIENT[5], "江雪");
        // The seventh tap, 江雪, is rejected with the limit toast, so exactly the six earlier picks
        // remain.
        assertEquals("当前等级自选古诗文6篇", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(ANCIENT), picked(act.findViewById(R.id.rcv_modern_poetry)));

        click(act, R.id.tv_sign_up_now);
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof CustomDialogFromBottom);
        // The saved range holds 雨巷's id and the six modern picks, sorted.
        assertEquals("[11, 20, 21, 22, 23, 24, 25]", questions(server));
        // The ticket used for sign-up is marked used on the server.
        assertTrue(server.rows("tickets").get(0).get("used").getAsBoolean());
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.tv_view_order).performClick();
        // Each button starts its own screen, and next() takes that start off the list, so the
        // second check reads only the second button's start.
        next(act, DingDanAct.class);
        done.findViewById(R.id.tv_my_exam).performClick();
        next(act, ExaMineAct.class);
        // The screen finishes after the second link.
        assertTrue(act.isFinishing());
    }

    /** C8 range only: a registration without a range offers it in ExaDetailAct, which then shows the saved range. */
    @Test
    public void rangeOnlyFromTheExamDetailIsSavedAndShownThere() {
        BackendServer server = Backend.start();
        Backend.logIn();
        boolean[] applied = {false};
        // Exam 2 is registered directly through the model with the ticket, which gives a
        // registration with no range yet.
        new ChoiceQuestionModel().getExamBaoMingTicket(new PostExamTicketBaoMingBean(2, 8, "线上", 0, "0", 1, 1, "朗诵",
                "A1B2C3D4E5F6G7H8"), new OnHttpCallBack<BackExamTicketBaoMingBean>() {
            @Override
            public void onSuccessful(BackExamTicketBaoMingBean bean) {
                applied[0] = true;
            }

            @Override
            public void onFaild(String info) {
            }
        });
        Backend.await(() -> applied[0]);
        ExaDetailAct detail = Robolectric.buildActivity(ExaDetailAct.class, new Intent().putExtra("examId", 2L)).setup().get();
        // The range choice appears only once the detail has loaded a registration without a range.
        Backend.await(() -> detail.findViewById(R.id.fl_choice_exam_range).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_choice_exam_range);
        ChoiceQuestionAct act = open(next(detail, ChoiceQuestionAct.class));
        assertEquals("确定考试范围", text(act, R.id.tv_sign_up_now));
        tap(act, R.id.rcv_ancient_poetry, "再别康桥");
        tap(act, R.id.rcv_modern_poetry, ANCIENT);
        click(act, R.id.tv_sign_up_now);
        // In range-only mode, confirming finishes the screen instead of showing the bottom dialog.
        Backend.await(act::isFinishing);
        // The still-open ExaDetailAct updates its counts once the range is saved.
        Backend.await(() -> "共6篇".equals(text(detail, R.id.tv_ancient_num)));
        assertEquals("共1篇", text(detail, R.id.tv_modern_num));
        assertEquals(View.GONE, detail.findViewById(R.id.fl_choice_exam_range).getVisibility());
        // The ids match the sign-up test except that 再别康桥 replaces 雨巷.
        assertEquals("[10, 20, 21, 22, 23, 24, 25]", questions(server));
    }

    /** C8 rule: grades one to six pick ten texts (seven to ten six, above). */
    @Test
    public void lowerGradesPickTen() {
        Backend.start();
        // No login is needed here, since the test reads the subtitle right after setup, from the
        // grade extra.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ChoiceQuestionAct.class).putExtra("grade", 3).putExtra("subjectId", "1");
        assertEquals("(自选10篇)", text(Robolectric.buildActivity(ChoiceQuestionAct.class, start).setup().get(), R.id.tv_modern_subtitle));
    }
}
