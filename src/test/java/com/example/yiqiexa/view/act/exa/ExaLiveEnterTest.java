/*
 * Covers the three ways into ExaLiveAct: the Exam tab card, the detail screen's begin button and
 * the go button of a row in my exams. Each passes through the flow guide and the pledge dialogs
 * that LiveExam.agree walks. assertOpensExam3 checks both the intent extras and the AGoingExamBean
 * saved through SpUtil, because both must describe the same exam. Further tests cover an unticked
 * pledge, the reopen time window, a guide reply with no content, an offline exam and an exam with
 * no chosen questions. In each of those no activity may start.
 */
package com.example.yiqiexa.view.act.exa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.AGoingExamBean;
import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.frag.ExaFragment;
import com.example.yiqiexa.view.frag.exa.ExaBeforeFragment;
import com.example.yiqiexa.view.utils.SpUtil;
import com.tencent.trtc.TRTCCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.BackendServer;

/** D1: the three starts of the live exam, each through the flow guide and the ticked pledge, and their checks. */
@RunWith(RobolectricTestRunner.class)
public class ExaLiveEnterTest {

    /** Exam 3 (piano, rule 13, registration 00300001) as ExaLiveAct gets it, student 1's room being 10001. */
    private static void assertOpensExam3(Intent live) {
        assertEquals(ExaLiveAct.class.getName(), live.getComponent().getClassName());
        assertEquals(1400000001, live.getIntExtra("appId", 0));
        assertEquals("2", live.getStringExtra("grade"));
        // Exam 3 comes with its three questions in the extra.
        assertEquals(3, ((List<?>) live.getSerializableExtra("questionList")).size());
        // The saved bean must match the intent. Its roomId 10001 is the room that ExaLiveActTest
        // sees TRTC enter.
        AGoingExamBean exam = SpUtil.getAGoingExamBean();
        assertEquals(3, exam.getExamId());
        assertEquals("00300001", exam.getNumber());
        assertEquals(10001, exam.getRoomId());
        assertEquals(1, exam.getSubjectType());
        assertFalse(exam.getUserSig().isEmpty());
    }

    @Test
    public void examTabCardOpensTheLiveExam() {
        Backend.start();
        MainAct main = Backend.logIn();
        View enter = main.findViewById(R.id.frg_exa_live_getin);
        // Waiting for the card only shows that the reply arrived. The idle then lets the rest of
        // the load run before the click.
        Backend.await(() -> enter.isShown());
        Backend.idle();
        enter.performClick();
        Intent live = LiveExam.agree(main);
        assertOpensExam3(live);
        ExaLiveAct act = LiveExam.live(live);
        assertEquals("2026年冬季钢琴线上考级", LiveExam.text(act, R.id.act_second_title_text));
        // The exam is not started yet, so the timer shows its full 20 minutes.
        assertEquals("00:20:00", LiveExam.text(act, R.id.act_exa_live_back_time));
    }

    @Test
    public void detailBeginOpensTheLiveExam() {
        Backend.start();
        Backend.logIn();
        ExaDetailAct detail = LiveExam.detail(3);
        detail.findViewById(R.id.iv_begin_exam).performClick();
        assertOpensExam3(LiveExam.agree(detail));
    }

    /** The "go" of a row in my exams opens the tapped exam with all ExaLiveAct reads, so that it can be sat. */
    @Test
    public void myExamsGoOpensAWorkingLiveExam() {
        BackendServer server = Backend.start();
        Backend.logIn();
        ExaMineAct mine = Robolectric.buildActivity(ExaMineAct.class).setup().get();
        RecyclerView rows = mine.findViewById(R.id.frg_exa_before_rl);
        // Student 1 has exam 3 as the only row.
        Backend.await(() -> rows.getAdapter().getItemCount() == 1);
        Backend.titles(rows);
        rows.getChildAt(0).findViewById(R.id.act_second_exa_mine_getin).performClick();
        Intent intent = LiveExam.agree(mine);
        assertOpensExam3(intent);

        ExaLiveAct live = LiveExam.live(intent);
        LiveExam.start(live);
        // At first entry the record id is registration number, room and recount 0.
        assertEquals("00300001_10001_0", TRTCCloud.sharedInstance(live).params.userDefineRecordId);
        // Check-in stamps checkDate on the registration.
        assertFalse(LiveExam.registration(server, 3).get("checkDate").getAsString().isEmpty());

        // Pledged for this exam already: its "go" opens it at once.
        rows.getChildAt(0).findViewById(R.id.act_second_exa_mine_getin).performClick();
        // The pledge was already given, so the row's go button now starts ExaLiveAct without the
        // dialogs.
        assertEquals(ExaLiveAct.class.getName(), LiveExam.next(mine).getComponent().getClassName());
    }

    /** The pledge must be ticked; an exam reopens within its time (checkDate + duration + 5 minutes) only. */
    @Test
    public void pledgeAndTimeWindow() {
        BackendServer server = Backend.start();
        Backend.logIn();
        ExaDetailAct detail = LiveExam.detail(3);
        detail.findViewById(R.id.iv_begin_exam).performClick();
        LiveExam.dialogWith(R.id.liucheng_tongyi).findViewById(R.id.liucheng_tongyi).performClick();
        Dialog pledge = LiveExam.dialogWith(R.id.chengnuo_check);
        pledge.findViewById(R.id.chengnuo_tongyi).performClick();
        Backend.idle();
        // Agreeing without the tick keeps the pledge open and starts nothing.
        assertTrue(pledge.isShowing());
        assertNull(shadowOf(detail).getNextStartedActivity());
        pledge.findViewById(R.id.chengnuo_check).performClick();
        pledge.findViewById(R.id.chengnuo_tongyi).performClick();
        LiveExam.start(LiveExam.live(LiveExam.next(detail)));

        // Checked in a moment ago: ExaDetailAct reloaded on CHECK_IN_SUCCESS, and begin reopens the exam at once.
        LiveExam.settle();
        detail.findViewById(R.id.iv_begin_exam).performClick();
        // The activity is built from the detail screen's intent without calling start. The start
        // button then hides on its own, because the exam is already checked in and the room is
        // re-entered.
        ExaLiveAct again = Robolectric.buildActivity(ExaLiveAct.class, LiveExam.next(detail)).setup().get();
        Backend.await(() -> again.findViewById(R.id.act_exa_live_start).getVisibility() == View.GONE);
        assertTrue(TRTCCloud.sharedInstance(again).inRoom);

        // Exam 4 was checked in on 2026-06-20: its time is over.
        server.setExamStatus(4, 4);
        ExaDetailAct old = LiveExam.detail(4);
        old.findViewById(R.id.iv_begin_exam).performClick();
        assertEquals("考试时间已到,不可进入考试", ShadowToast.getTextOfLatestToast());
        // Past the window, the toast says time is up and no activity starts.
        assertNull(shadowOf(old).getNextStartedActivity());
    }

    /** A flow guide that comes without its content stops the start with its message. */
    @Test
    public void flowGuideWithoutContentShowsItsMessage() {
        Backend.start();
        MainAct main = Backend.logIn();
        ExaDetailAct detail = LiveExam.detail(3);
        BackBasicGuideBean noContent = new BackBasicGuideBean();
        noContent.setData(new BackBasicGuideBean.DataBean());
        // The callback is fed a guide bean whose DataBean has no content.
        detail.getExamBasicGuide(noContent);
        assertEquals("无考试流程", ShadowToast.getTextOfLatestToast());
        // The same reply on the Exam tab and on the before tab of my exams.
        ExaMineAct mine = Robolectric.buildActivity(ExaMineAct.class).setup().get();
        // The toast count is taken here so that each of the two calls below must add one toast.
        int shown = ShadowToast.shownToastCount();
        ((ExaFragment) main.getSupportFragmentManager().getFragments().get(0)).getExamBasicGuide(noContent);
        ((ExaBeforeFragment) mine.getSupportFragmentManager().getFragments().get(0)).getExamBasicGuide(noContent);
        assertEquals(shown + 2, ShadowToast.shownToastCount());
        assertEquals("无考试流程", ShadowToast.getTextOfLatestToast());
    }

    /** An offline exam is sat at its place; an exam whose questions are not chosen yet cannot be entered. */
    @Test
    public void offlineExamAndMissingQuestions() {
        BackendServer server = Backend.start();
        LiveExam.logInStudent2();
        // Exams 5 and 1 get the same status change before their details load.
        server.setExamStatus(5, 4);
        server.setExamStatus(1, 4);
        ExaDetailAct offline = LiveExam.detail(5);
        offline.findViewById(R.id.iv_begin_exam).performClick();
        // For an offline exam the begin tap only toasts and shows no guide.
        assertEquals("此考试为线下考试，请到对应考点考试", ShadowToast.getTextOfLatestToast());

        ExaDetailAct noQuestions = LiveExam.detail(1);
        noQuestions.findViewById(R.id.iv_begin_exam).performClick();
        LiveExam.dialogWith(R.id.liucheng_tongyi).findViewById(R.id.liucheng_tongyi).performClick();
        Dialog pledge = LiveExam.dialogWith(R.id.chengnuo_check);
        pledge.findViewById(R.id.chengnuo_check).performClick();
        pledge.findViewById(R.id.chengnuo_tongyi).performClick();
        // With no questions chosen, the server replies 参数异常 after the pledge, and nothing starts.
        Backend.await(() -> "参数异常".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(noQuestions).getNextStartedActivity());
    }
}
