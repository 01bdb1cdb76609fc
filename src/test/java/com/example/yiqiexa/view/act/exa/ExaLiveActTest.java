/*
 * Drives ExaLiveAct with Robolectric against a local backend server and checks the results. Each
 * test starts the server, logs a student in and opens the live screen through the LiveExam
 * helpers. It then taps the screen's controls and checks four things: the dialogs and toasts
 * shown, the shared TRTCCloud and V2TIMManager instances, and the registration record the server
 * holds. Countdowns and audio playback are moved forward by idling the main looper for set
 * simulated durations, so the tests never wait in real time.
 */
package com.example.yiqiexa.view.act.exa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackExamDetailBean.DataBean.ExamQuestionsBean;
import com.example.yiqiexa.view.act.MainAct;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import stubserver.BackendServer;

/** D2-D8 on ExaLiveAct, opened from ExaDetailAct's begin button, against the backend replacement and the TRTC/IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ExaLiveActTest {

    /**
     * Reads a dialog view's current text. A wrong id fails the test at once: a null view gives a
     * NullPointerException, and a view that is not a TextView gives a ClassCastException.
     */
    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** D2, rule 13: the picked question is checked in, the room entered with the camera shown, and the timer runs. */
    @Test
    public void startsAnExamWithThePickedQuestion() {
        // The server is kept so that exam 3's registration record can be read back after check-in.
        BackendServer server = Backend.start();
        MainAct main = Backend.logIn();
        ExaLiveAct live = LiveExam.open(3);
        // Granting camera and microphone beforehand makes the start tap go straight to the
        // question list, skipping the request flow that asksForTheDevicesBeforeStarting covers.
        LiveExam.allowDevices();
        LiveExam.tap(live.findViewById(R.id.act_exa_live_start));
        Dialog list = LiveExam.dialogWith(R.id.dialog_exa_list_queren);
        assertEquals("1/3", dialogText(list, R.id.dialog_exa_count));
        // Next moves from question 1 to question 2. Confirming then picks question 2, which the
        // server records as the single checked id 31.
        list.findViewById(R.id.dialog_exa_list_image_next).performClick();
        assertEquals("致爱丽丝", dialogText(list, R.id.dialog_exa_list_content));
        list.findViewById(R.id.dialog_exa_list_queren).performClick();
        // The second confirm is the start confirmation, and only after it does the check-in go
        // out.
        LiveExam.dialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        // The start button hides only once the check-in reply is handled, so every server and TRTC
        // check below runs after that point.
        Backend.await(() -> live.findViewById(R.id.act_exa_live_start).getVisibility() == View.GONE);

        JsonObject registration = LiveExam.registration(server, 3);
        assertEquals(1, registration.get("studentStatus").getAsInt());
        // checked is a JSON array of the chosen question ids. It holds one id here because rule 13
        // picks one question.
        assertEquals("[31]", registration.get("checked").toString());
        TRTCCloud trtc = TRTCCloud.sharedInstance(live);
        assertTrue(trtc.inRoom);
        assertEquals(TRTCCloudDef.TRTC_APP_SCENE_LIVE, trtc.scene);
        // sdkAppId and room 10001 match the appId extra and roomId that ExaLiveEnterTest asserts
        // for exam 3. userId "1" is the logged-in student.
        assertEquals(1400000001, trtc.params.sdkAppId);
        assertEquals("1", trtc.params.userId);
        assertEquals(10001, trtc.params.roomId);
        assertEquals(TRTCCloudDef.TRTCRoleAnchor, trtc.role);
        // The stream id joins sdkAppId, registration number 00300001, room 10001 and a trailing 0
        // with underscores. The record ids in reRecordsOnlyOnce show the last part going from 0 to
        // 1 after a re-record.
        assertEquals("1400000001_00300001_10001_0", trtc.params.streamId);
        assertSame(live.findViewById(R.id.live_cloud_view_main), trtc.previewView);
        assertTrue(trtc.deviceManager.frontCamera);
        assertTrue(trtc.localAudio);
        assertEquals(15, trtc.encParam.videoFps);
        assertEquals(View.VISIBLE, live.findViewById(R.id.act_exa_live_back_time_art_end).getVisibility());
        // Two simulated seconds let the countdown tick at least once, so its text moves off the
        // full 00:20:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals("00:20:00", LiveExam.text(live, R.id.act_exa_live_back_time));

        // The Exam tab reloaded on CHECK_IN_SUCCESS: its card now reopens the exam without the guides.
        LiveExam.settle();
        main.findViewById(R.id.frg_exa_live_getin).performClick();
        // The next started intent names ExaLiveAct itself, so neither the flow guide nor the
        // pledge dialog comes up.
        assertEquals(ExaLiveAct.class.getName(), LiveExam.next(main).getComponent().getClassName());
    }

    /** D2, rules 11 and 12: reciting shows only the drawn questions and the check-in bar; singing plays its question first. */
    @Test
    public void startsRecitingAndSingingExams() {
        BackendServer server = Backend.start();
        // Exams 7 and 8 are sat as student 2, whose number 10002 appears on the singing screen
        // below.
        LiveExam.logInStudent2();
        ExaLiveAct reciting = LiveExam.open(7);
        LiveExam.allowDevices();
        LiveExam.tap(reciting.findViewById(R.id.act_exa_live_start));
        Dialog list = LiveExam.dialogWith(R.id.dialog_exa_list_queren);
        assertEquals("1/3", dialogText(list, R.id.dialog_exa_count));
        // For reciting, the first drawn question shows at 1/3 without any paging before
        // confirming.
        assertEquals("再别康桥", dialogText(list, R.id.dialog_exa_list_content));
        list.findViewById(R.id.dialog_exa_list_queren).performClick();
        LiveExam.dialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        Backend.await(() -> reciting.findViewById(R.id.act_exa_live_start).getVisibility() == View.GONE);
        // After start, reciting shows the check-in bar and hides the end button, whereas the rule
        // 13 exam above keeps the end button visible.
        assertEquals(View.VISIBLE, reciting.findViewById(R.id.act_third_exa_live_check).getVisibility());
        assertEquals(View.GONE, reciting.findViewById(R.id.act_exa_live_back_time_art_end).getVisibility());
        // All three drawn ids are recorded, in list order.
        assertEquals("[10,21,12]", LiveExam.registration(server, 7).get("checked").toString());

        String audio = server.baseUrl() + "/platform/profile/files/demo.wav";
        // The question audio at the server URL is registered with ShadowMediaPlayer as 3000 ms
        // long with no preparation delay, so it completes after three simulated seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ExaLiveAct singing = LiveExam.open(8);
        // Before start, the ten-minute countdown shows its full value.
        assertEquals("00:10:00", LiveExam.text(singing, R.id.tv_count_down_value));
        // No allowDevices call is needed here because the permissions were granted earlier in this
        // test. Singing has no question list, so the tap goes straight to the start confirmation.
        LiveExam.tap(singing.findViewById(R.id.act_exa_live_start));
        Dialog confirm = LiveExam.dialogWith(R.id.tv_confirm);
        assertEquals("是否开始考试", dialogText(confirm, R.id.tv_title));
        confirm.findViewById(R.id.tv_confirm).performClick();
        Backend.await(() -> singing.findViewById(R.id.layout_sing).getVisibility() == View.VISIBLE);
        assertEquals("考生学号:10002", LiveExam.text(singing, R.id.tv_stu_num));
        assertFalse(LiveExam.registration(server, 8).get("checkDate").getAsString().isEmpty());
        // At 2 s the 3-second audio is still playing, and the countdown holds at 00:10:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:10:00", LiveExam.text(singing, R.id.tv_count_down_value));
        // At 5 s in all, the audio has completed and the countdown has started moving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotEquals("00:10:00", LiveExam.text(singing, R.id.tv_count_down_value));
    }

    /** Opens the exam's live screen as open() does, with its question list changed first. */
    private static ExaLiveAct openWith(long examId, Consumer<List<ExamQuestionsBean>> change) {
        ExaDetailAct detail = LiveExam.detail(examId);
        LiveExam.tap(detail.findViewById(R.id.iv_begin_exam));
        // agree walks the flow guide and the ticked pledge, then returns the intent for ExaLiveAct
        // without starting it.
        Intent intent = LiveExam.agree(detail);
        // The extra is copied into a new ArrayList so the consumer can add or change entries. The
        // changed list goes back under the same key before the activity is built.
        List<ExamQuestionsBean> questions = new ArrayList<>((List<ExamQuestionsBean>) intent.getSerializableExtra("questionList"));
        change.accept(questions);
        return LiveExam.live(intent.putExtra("questionList", (Serializable) questions));
    }

    /** D2: reciting with no question drawn yet opens no list (it says there is none); singing without a question audio times at once. */
    @Test
    public void startsExamsWhoseQuestionsLackSomething() {
        Backend.start();
        LiveExam.logInStudent2();
        // With isCheck 0 on every question, none counts as drawn.
        ExaLiveAct reciting = openWith(7, questions -> questions.forEach(q -> q.setIsCheck(0)));
        LiveExam.allowDevices();
        LiveExam.tap(reciting.findViewById(R.id.act_exa_live_start));
        Backend.idle();
        // The dialog shown is not the question list, so it has no confirm button and findViewById
        // returns null.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_exa_list_queren));

        // Content "[]" leaves no audio to play, so two seconds are enough for the countdown to
        // move.
        ExaLiveAct singing = openWith(8, questions -> questions.get(0).setContent("[]"));
        LiveExam.start(singing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals("00:10:00", LiveExam.text(singing, R.id.tv_count_down_value));
    }

    /** D2: the devices not allowed yet are asked for; refused for good, the settings page is offered, then the exam starts. */
    @Test
    public void asksForTheDevicesBeforeStarting() {
        Backend.start();
        Backend.logIn();
        ExaLiveAct live = LiveExam.open(3);
        // Without allowDevices, the tap asks for camera and then microphone, in that order.
        LiveExam.tap(live.findViewById(R.id.act_exa_live_start));
        Backend.idle();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                shadowOf(live).getLastRequestedPermission().requestedPermissions);
        // The request is answered with RESULT_CANCELED, which leads to the refusal dialog naming
        // both permissions.
        shadowOf(live).receiveResult(shadowOf(live).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        Dialog refused = LiveExam.dialogWith(R.id.tv_confirm);
        assertEquals("相机权限,麦克风权限未开启，无法开始考试，请前往设置开启应用权限", dialogText(refused, R.id.tv_content));
        refused.findViewById(R.id.tv_confirm).performClick();
        // Confirming the refusal starts an activity for result, which is the settings page.
        Intent settings = shadowOf(live).getNextStartedActivityForResult().intent;
        LiveExam.allowDevices();
        // Result code 0 equals RESULT_CANCELED, yet the list still opens. So once the screen is
        // back, whether it continues depends on the permissions now granted, not on the code.
        shadowOf(live).receiveResult(settings, 0, null);
        assertEquals("1/3", dialogText(LiveExam.dialogWith(R.id.dialog_exa_list_queren), R.id.dialog_exa_count));
    }

    /** D3: the list only once started; it wraps round, shows a question's picture large, and closes. */
    @Test
    public void showsTheQuestionListDuringTheExam() {
        Backend.start();
        Backend.logIn();
        ExaLiveAct live = LiveExam.open(3);
        LiveExam.tap(live.findViewById(R.id.act_exa_live_list));
        // Before start, the list button only shows the "not started yet" toast.
        assertEquals("还未开始考试", ShadowToast.getTextOfLatestToast());
        LiveExam.start(live);
        LiveExam.tap(live.findViewById(R.id.act_exa_live_list));
        Dialog list = LiveExam.dialogWith(R.id.dialog_exa_list_queren);
        // Back from question 1 wraps to 3/3, and next from 3/3 wraps to 1/3.
        list.findViewById(R.id.dialog_exa_list_image_back).performClick();
        assertEquals("3/3", dialogText(list, R.id.dialog_exa_count));
        assertEquals("土耳其进行曲", dialogText(list, R.id.dialog_exa_list_content));
        list.findViewById(R.id.dialog_exa_list_image_next).performClick();
        assertEquals("1/3", dialogText(list, R.id.dialog_exa_count));
        list.findViewById(R.id.dialog_exa_list_image).performClick();
        // Tapping the picture opens a large-image dialog, and tapping the large image closes it.
        Dialog big = LiveExam.dialogWith(R.id.bigImg);
        big.findViewById(R.id.bigImg).performClick();
        assertFalse(big.isShowing());
        list.findViewById(R.id.dialog_exa_list_queren).performClick();
        assertFalse(list.isShowing());
        // Closing the list leaves the TRTC room entered.
        assertTrue(TRTCCloud.sharedInstance(live).inRoom);
    }

    /** D3: with more questions than popup animations, the last one's picture still shows large. */
    @Test
    public void showsTheLastOfManyQuestionsLarge() {
        Backend.start();
        Backend.logIn();
        ExaLiveAct live = openWith(3, questions -> {
            // The list is padded to 23 entries by repeating the first question, so back from 1
            // lands on 23/23.
            while (questions.size() < 23) {
                questions.add(questions.get(0));
            }
        });
        LiveExam.start(live);
        LiveExam.tap(live.findViewById(R.id.act_exa_live_list));
        Dialog list = LiveExam.dialogWith(R.id.dialog_exa_list_queren);
        list.findViewById(R.id.dialog_exa_list_image_back).performClick();
        assertEquals("23/23", dialogText(list, R.id.dialog_exa_count));
        list.findViewById(R.id.dialog_exa_list_image).performClick();
        LiveExam.dialogWith(R.id.bigImg);
    }

    /** D4: the camera turns to the back and to the front again. */
    @Test
    public void switchesTheCamera() {
        Backend.start();
        Backend.logIn();
        ExaLiveAct live = LiveExam.open(3);
        LiveExam.start(live);
        // Each tap toggles frontCamera, starting from the front camera set at start.
        LiveExam.tap(live.findViewById(R.id.iv_flip_camera));
        assertFalse(TRTCCloud.sharedInstance(live).deviceManager.frontCamera);
        LiveExam.tap(live.findViewById(R.id.iv_flip_camera));
        assertTrue(TRTCCloud.sharedInstance(live).deviceManager.frontCamera);
    }

    /** D5: once started and logged in to IM, the call "examId_roomId" goes to the exam's organisation. */
    @Test
    public void callsTheCustomerService() {
        Backend.start();
        Backend.logIn();
        ExaLiveAct live = LiveExam.open(3);
        // Before start, customer service only shows the toast.
        LiveExam.tap(live.findViewById(R.id.act_second_exa_data_clear));
        assertEquals("还未开始考试", ShadowToast.getTextOfLatestToast());
        LiveExam.start(live);
        // Start logs in to IM as the student, with the same sdkAppId that TRTC uses.
        assertEquals("1", V2TIMManager.getInstance().loginUserID);
        assertEquals(1400000001, V2TIMManager.getInstance().sdkAppID);
        // The count is taken before the tap, so only the message that the tap adds is checked,
        // whatever start may already have sent.
        int sent = V2TIMManager.getInstance().sentMessages.size();
        LiveExam.tap(live.findViewById(R.id.act_second_exa_data_clear));
        assertEquals(sent + 1, V2TIMManager.getInstance().sentMessages.size());
        V2TIMMessage call = V2TIMManager.getInstance().sentMessages.get(sent);
        // The text joins exam id 3 and room 10001 with an underscore.
        assertEquals("3_10001", call.text);
        assertEquals("1", call.userID);
    }

    /** D6: one re-record finishes, recounts and re-enters with new ids; a second one is refused. */
    @Test
    public void reRecordsOnlyOnce() {
        BackendServer server = Backend.start();
        LiveExam.logInStudent2();
        ExaLiveAct live = LiveExam.open(7);
        LiveExam.start(live);
        LiveExam.tap(live.findViewById(R.id.act_exa_live_back_time_retry));
        Dialog retry = LiveExam.dialogWith(R.id.dialog_exa_retry_queren);
        assertEquals("当前仅有一次重新录制机会，是否重新录制?", dialogText(retry, R.id.dialog_exa_retry_content));
        retry.findViewById(R.id.dialog_exa_retry_queren).performClick();
        TRTCCloud trtc = TRTCCloud.sharedInstance(live);
        // Re-entry gives the record id registration 00700001, student number 10002 and recount 1.
        // Waiting on it shows that the re-record has fully completed.
        Backend.await(() -> "00700001_10002_1".equals(trtc.params.userDefineRecordId));
        assertTrue(trtc.inRoom);
        // The retry button hides after its one use.
        assertEquals(View.GONE, live.findViewById(R.id.act_exa_live_back_time_retry).getVisibility());
        JsonObject registration = LiveExam.registration(server, 7);
        assertEquals(1, registration.get("recount").getAsInt());
        // The status stays 1 through a re-record. Only ending the exam moves it to 2.
        assertEquals(1, registration.get("studentStatus").getAsInt());

        // Reopened, the screen offers it again, but the backend allows only one.
        ExaDetailAct detail = LiveExam.detail(7);
        LiveExam.tap(detail.findViewById(R.id.iv_begin_exam));
        // The pledge was already given for exam 7, so the begin tap starts ExaLiveAct directly.
        ExaLiveAct again = LiveExam.live(LiveExam.next(detail));
        LiveExam.tap(again.findViewById(R.id.act_exa_live_back_time_retry));
        LiveExam.dialogWith(R.id.dialog_exa_retry_queren).findViewById(R.id.dialog_exa_retry_queren).performClick();
        // The retry button is offered again, but the server refuses with a toast and leaves
        // recount at 1.
        Backend.await(() -> "仅有一次重考机会".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, LiveExam.registration(server, 7).get("recount").getAsInt());
    }

    /** D6/D7: after a cancelled re-record, or after a re-record, ending the exam submits it instead of re-recording. */
    @Test
    public void endingAfterACancelledOrDoneReRecordSubmits() {
        BackendServer server = Backend.start();
        Backend.logIn();
        ExaLiveAct live = LiveExam.open(3);
        LiveExam.start(live);
        LiveExam.tap(live.findViewById(R.id.act_exa_live_back_time_retry));
        // Cancelling the retry dialog sends nothing, so recount stays 0.
        LiveExam.dialogWith(R.id.dialog_exa_retry_cancel).findViewById(R.id.dialog_exa_retry_cancel).performClick();
        endByBack(live);
        assertEquals(0, LiveExam.registration(server, 3).get("recount").getAsInt());
        // With no re-record in progress, ending the exam submits it and moves the status from 1 to
        // 2.
        assertEquals(2, LiveExam.registration(server, 3).get("studentStatus").getAsInt());

        LiveExam.logInStudent2();
        ExaLiveAct again = LiveExam.open(7);
        LiveExam.start(again);
        LiveExam.tap(again.findViewById(R.id.act_exa_live_back_time_retry));
        LiveExam.dialogWith(R.id.dialog_exa_retry_queren).findViewById(R.id.dialog_exa_retry_queren).performClick();
        Backend.await(() -> "00700001_10002_1".equals(TRTCCloud.sharedInstance(again).params.userDefineRecordId));
        endByBack(again);
        assertEquals(2, LiveExam.registration(server, 7).get("studentStatus").getAsInt());
    }

    /** Back during the exam, then 提交: a remote registration's finish closes the screen. */
    private static void endByBack(ExaLiveAct live) {
        // Pending start callbacks run first, so the back press reaches a started exam and brings
        // up the submit confirmation rather than leaving.
        Backend.idle();
        live.onBackPressed();
        LiveExam.dialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        // Finishing is the sign that the submit reply has been handled.
        Backend.await(live::isFinishing);
    }

    /** D7, a remote registration (type 1): ending submits, EXAM_FINISH reloads the Exam tab, whose card goes. */
    @Test
    public void endsAndSubmitsTheExam() {
        BackendServer server = Backend.start();
        MainAct main = Backend.logIn();
        // The card is seen visible first, so its later disappearance proves the reload after
        // EXAM_FINISH.
        Backend.await(() -> main.findViewById(R.id.frg_exa_live).getVisibility() == View.VISIBLE);
        ExaLiveAct live = LiveExam.open(3);
        LiveExam.start(live);
        LiveExam.tap(live.findViewById(R.id.act_exa_live_back_time_art_end));
        Dialog end = LiveExam.dialogWith(R.id.dialog_exa_end_queren);
        // The whole minutes left on the 20-minute countdown (00:20:00, or 00:19:59 once it has ticked).
        String left = LiveExam.text(live, R.id.act_exa_live_back_time);
        assertTrue(left.startsWith("00:20:") || left.startsWith("00:19:"));
        // substring(3, 5) takes the minutes field. For example, "00:19:59" gives "19", so the text
        // reads 19 minutes left.
        assertEquals("距离考试结束还有" + left.substring(3, 5) + "分钟\n确定要结束考试吗？", dialogText(end, R.id.dialog_exa_end_content));
        end.findViewById(R.id.dialog_exa_end_queren).performClick();
        Backend.await(live::isFinishing);
        assertEquals(2, LiveExam.registration(server, 3).get("studentStatus").getAsInt());
        // EXAM_FINISH reloads the Exam tab, and the finished exam's card hides.
        Backend.await(() -> main.findViewById(R.id.frg_exa_live).getVisibility() == View.GONE);
    }

    /** D8: a singing exam may be finished before its time. */
    @Test
    public void finishesASingingExamEarly() {
        BackendServer server = Backend.start();
        LiveExam.logInStudent2();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "/platform/profile/files/demo.wav"),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        ExaLiveAct live = LiveExam.open(8);
        LiveExam.start(live);
        // Completing before the countdown ends asks for confirmation first.
        LiveExam.tap(live.findViewById(R.id.tv_complete_exam));
        Dialog early = LiveExam.dialogWith(R.id.tv_confirm);
        assertEquals("考试时间未到,是否提前完成考试?", dialogText(early, R.id.tv_content));
        early.findViewById(R.id.tv_confirm).performClick();
        Backend.await(live::isFinishing);
        assertEquals(2, LiveExam.registration(server, 8).get("studentStatus").getAsInt());
    }

    /** Losing the network: NetWorkReciever posts NETWORK_EXCEPTION, and the screen warns once until confirmed. */
    @Test
    public void warnsWhenTheNetworkIsLost() {
        Backend.start();
        Backend.logIn();
        ExaLiveAct live = LiveExam.open(3);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline when the broadcast below reaches the
        // receiver.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        live.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Backend.idle();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("网络异常，请检查网络", shadowOf(warning).getMessage().toString());
        // A second loss while the warning is up reuses that dialog instead of showing another.
        live.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Backend.idle();
        assertSame(warning, ShadowDialog.getLatestDialog());
        // Confirming closes the warning, and a later loss can then warn again.
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.idle();
        assertFalse(warning.isShowing());
    }
}
