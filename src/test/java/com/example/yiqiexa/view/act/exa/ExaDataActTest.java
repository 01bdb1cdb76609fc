/*
 * Robolectric tests of ExaDataAct, the study-files screen whose ViewPager holds picture, document,
 * audio and video tabs. They cover the subject and grade filters, the search box, pull-to-refresh
 * failure, the tab bar image and the row collect icon. open() logs in and reaches the screen
 * through the Exam tab. pick() chooses an option in a filter's dialog. await() waits until a tab's
 * list shows exactly the given titles, and with no titles given it waits for an empty list. The
 * lists come from the server that Backend.start() returns, and its collections rows show what the
 * collect icon wrote.
 */
package com.example.yiqiexa.view.act.exa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.utils.view.buildins.IndicTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ExaDataActTest {

    /** Opens the study files from the Exam tab's 考试资料 entry, as a user does after login. */
    private static ExaDataAct open() {
        MainAct main = Backend.logIn();
        main.findViewById(R.id.frg_exa_ziliao).performClick();
        // getNextStartedActivity takes the intent the click started. Checking its class makes sure
        // the entry opened the files screen and not another one.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ExaDataAct.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ExaDataAct.class, next).setup().get();
    }

    private static void pick(ExaDataAct act, int filter, String option) {
        Backend.idle();
        act.findViewById(filter).performClick();
        // The option is found by its text inside the latest dialog's decor view, so the label
        // passed in must match the dialog's text exactly.
        Backend.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), option).performClick();
    }

    private static void await(ExaDataAct act, int list, String... titles) {
        // Titles are compared as a whole ordered list, so order matters and an empty titles
        // argument requires the tab to be empty.
        Backend.await(() -> Backend.titles(act.findViewById(list)).equals(Arrays.asList(titles)));
    }

    /** The collect icon of a list's first row. */
    private static int icon(RecyclerView list) {
        // The result of Backend.titles is dropped. Only the first child row is read after it, so
        // the list must already have a row at index 0.
        Backend.titles(list);
        // getCreatedFromResId gives the drawable resource the icon was set from, so callers
        // compare resource ids rather than images.
        return shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.exa_data_audio_shoucang)).getDrawable()).getCreatedFromResId();
    }

    /** E1: each tab lists its type for the student's campus; the subject and grade filters narrow all four tabs. */
    @Test
    public void tabsListFilesByTypeAndFilterBySubjectAndGrade() {
        Backend.start();
        ExaDataAct act = open();
        await(act, R.id.frg_exa_data_pic, "少儿书画作品欣赏");
        await(act, R.id.frg_exa_data_doc, "朗诵考级大纲", "考级报名须知");
        await(act, R.id.frg_exa_data_audio, "《春晓》示范朗诵");
        await(act, R.id.frg_exa_data_video, "钢琴演奏示范");

        // A subject narrows every tab: the picture list empties, while the document and video
        // lists keep only their matching files.
        pick(act, R.id.tv_subject, "钢琴");
        assertEquals("钢琴", ((TextView) act.findViewById(R.id.tv_subject)).getText().toString());
        await(act, R.id.frg_exa_data_pic);
        await(act, R.id.frg_exa_data_doc, "考级报名须知");
        await(act, R.id.frg_exa_data_video, "钢琴演奏示范");

        // The grade adds to the subject filter, so the video list empties while one document still
        // matches.
        pick(act, R.id.tv_grade, "三级");
        await(act, R.id.frg_exa_data_video);
        await(act, R.id.frg_exa_data_doc, "考级报名须知");

        // Setting the subject back to all brings back the picture and audio files, which the grade
        // filter still allows on its own.
        pick(act, R.id.tv_subject, "全部");
        await(act, R.id.frg_exa_data_pic, "少儿书画作品欣赏");
        await(act, R.id.frg_exa_data_audio, "《春晓》示范朗诵");

        Backend.idle();
        // A picture row opens ExaDataAudioAct with string extras: type "1" for pictures and the
        // file's id "50".
        Backend.withText(act.findViewById(R.id.frg_exa_data_pic), "少儿书画作品欣赏").performClick();
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(ExaDataAudioAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("type"));
        assertEquals("50", detail.getStringExtra("id"));
    }

    /** E1 with the server down: a pull on each tab shows the failure and stops spinning. */
    @Test
    public void failedPullStopsSpinningOnEveryTab() {
        BackendServer server = Backend.start();
        ExaDataAct act = open();
        await(act, R.id.frg_exa_data_pic, "少儿书画作品欣赏");
        await(act, R.id.frg_exa_data_doc, "朗诵考级大纲", "考级报名须知");
        await(act, R.id.frg_exa_data_audio, "《春晓》示范朗诵");
        await(act, R.id.frg_exa_data_video, "钢琴演奏示范");
        // The server is stopped only after every tab has loaded, so the next pull on each tab
        // fails.
        server.stop();
        ViewPager pages = act.findViewById(R.id.act_second_exa_data_view);
        int[] refresh = {R.id.refreshlayout_exa_data_pic_recycler, R.id.refreshlayout_exa_data_doc_recycler,
                R.id.refreshlayout_exa_data_recycler, R.id.refreshlayout_exa_data_video_recycler};
        for (int i = 0; i < refresh.length; i++) {
            // Each tab is made current before its refresh layout is pulled. The refresh ids follow
            // the tab order of picture, document, audio and video.
            pages.setCurrentItem(i);
            ExaMineActTest.failedPullCloses(act.findViewById(refresh[i]));
        }
    }

    /** The tab bar's right side shows the image it is given, and none for resource 0. */
    @Test
    public void tabBarShowsTheRightImageOnlyWhenGiven() {
        Backend.start();
        IndicTabView tabs = open().findViewById(R.id.act_second_exa_data_tab);
        tabs.setRightDatas(R.drawable.icon_play_collect_on, "收藏");
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.titlebar_iv).getVisibility());
        // Resource id 0 means no image, and the image view is then hidden rather than left blank.
        tabs.setRightDatas(0, "收藏");
        assertEquals(View.GONE, tabs.findViewById(R.id.titlebar_iv).getVisibility());
    }

    /** E2: the search box searches the visible tab by title (other filters dropped). */
    @Test
    public void searchFindsTheVisibleTabsFilesByTitle() {
        Backend.start();
        ExaDataAct act = open();
        await(act, R.id.frg_exa_data_doc, "朗诵考级大纲", "考级报名须知");
        EditText search = act.findViewById(R.id.act_second_exa_data_search_edit);

        search.setText("大纲");
        // Send is handled while the picture tab is current, so the picture list comes back empty
        // for this title. The toast shows the query, a run of dashes and the edit text's view id.
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(act, R.id.frg_exa_data_pic);
        assertEquals("大纲-----" + R.id.act_second_exa_data_search_edit, ShadowToast.getTextOfLatestToast());

        ((ViewPager) act.findViewById(R.id.act_second_exa_data_view)).setCurrentItem(1);
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await(act, R.id.frg_exa_data_doc, "朗诵考级大纲");
    }

    /** E3 from the list rows: the collect icon collects, then uncollects; the list reloads what the server reports. */
    @Test
    public void rowCollectIconCollectsAndUncollects() {
        BackendServer server = Backend.start();
        ExaDataAct act = open();
        await(act, R.id.frg_exa_data_audio, "《春晓》示范朗诵");
        RecyclerView list = act.findViewById(R.id.frg_exa_data_audio);

        Backend.idle();
        // The first tap collects the file. Its toast names the file, and the server then holds a
        // single collection, for file 52.
        Backend.withText(list, "《春晓》示范朗诵").findViewById(R.id.exa_data_audio_shoucang).performClick();
        Backend.await(() -> ("已收藏《春晓》示范朗诵").equals(ShadowToast.getTextOfLatestToast()));
        // The icon is awaited because it changes only when the list reloads what the server
        // reports.
        Backend.await(() -> icon(list) == R.drawable.icon_play_collect_on);
        assertEquals(1, server.rows("collections").size());
        assertEquals(52, server.rows("collections").get(0).get("fileId").getAsInt());

        Backend.idle();
        // A second tap on the same row uncollects the file, which empties the server's
        // collections.
        Backend.withText(list, "《春晓》示范朗诵").findViewById(R.id.exa_data_audio_shoucang).performClick();
        Backend.await(() -> ("已取消收藏《春晓》示范朗诵").equals(ShadowToast.getTextOfLatestToast()));
        Backend.await(() -> icon(list) == R.drawable.icon_play_collect_off);
        assertTrue(server.rows("collections").isEmpty());
    }
}
