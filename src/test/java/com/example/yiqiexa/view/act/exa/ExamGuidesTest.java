/*
 * Tests the notice, process and preparation-guide screens, each opened by tapping its entry on the
 * main screen after a login, with content served by the stub backend. Each screen puts the guide's
 * HTML into a WebView through loadDataWithBaseURL; page() waits on the shadow's last load, so
 * checks always follow the latest reply. pick() drives the subject and level popups, and each
 * choice reloads the guide. Calling getExamBasicGuide directly with a reply that carries no
 * content shows each screen's own empty text.
 */
package com.example.yiqiexa.view.act.exa;

import static com.example.yiqiexa.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.view.act.MainAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;

@RunWith(RobolectricTestRunner.class)
public class ExamGuidesTest {

    /**
     * Logs in on every call, so one test can open several screens one after another.
     */
    private static <T extends Activity> T open(int entry, Class<T> screen) {
        MainAct main = Backend.logIn();
        main.findViewById(entry).performClick();
        // Builds the screen from the intent queued by the tap on the main screen's entry.
        return Robolectric.buildActivity(screen, Backend.next(main, screen)).setup().get();
    }

    /** Picks the row at this position of the list popup the view opens. */
    static void pick(Activity act, int picker, int position) {
        ExaBaoMingActTest.click(act, picker);
        // Robolectric keeps the latest ListPopupWindow, so this acts on the popup the click just
        // opened, as a user's choice would.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position);
    }

    /** Waits for the WebView to be handed a page ending with this text; returns the page. */
    private static String page(Activity act, String end) {
        WebView web = act.findViewById(R.id.examWebView);
        // Matches on the end of the page rather than the whole page, since the screen may wrap the
        // content; the null check covers the time before any page is loaded.
        Backend.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && shadowOf(web).getLastLoadDataWithBaseURL().data.endsWith(end));
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** C3: the notice of the campus's first subject shows; a subject without one shows the empty text. */
    @Test
    public void noticeShowsTheChosenSubjectsGuideOrItsEmptyText() {
        Backend.start();
        // The notice opens on the campus's first subject.
        ExaXuZhiAct act = open(R.id.frg_exa_xuzhi, ExaXuZhiAct.class);
        assertEquals("朗诵", text(act, R.id.act_third_xuzhi_major));
        page(act, "<p>请提前十五分钟进入考场，保持网络通畅。</p>");
        // Position 1 is 声乐, which has no notice, so its empty text must replace the page.
        pick(act, R.id.act_third_xuzhi_major, 1);
        assertEquals("声乐", text(act, R.id.act_third_xuzhi_major));
        page(act, "暂无须知");
    }

    /** C4: the exam process shows, its images made absolute so they load. */
    @Test
    public void processShowsTheGuideWithAbsoluteImages() {
        Backend.start();
        ExaLiuChengAct act = open(R.id.frg_exa_liucheng, ExaLiuChengAct.class);
        // The wait only passes once the image src ends up absolute; the contains check then
        // confirms the steps of the process are in the same page.
        assertTrue(page(act, "<img src=\"https://files.example/platform/profile/files/demo.png\"/>").contains("1. 签到"));
    }

    /** C3-C5: a guide that comes without its content shows the screen's empty text. */
    @Test
    public void guideWithoutContentShowsTheEmptyText() {
        Backend.start();
        // A bean whose data object is empty is a reply that carries no content.
        BackBasicGuideBean noContent = new BackBasicGuideBean();
        noContent.setData(new BackBasicGuideBean.DataBean());
        ExaXuZhiAct notice = open(R.id.frg_exa_xuzhi, ExaXuZhiAct.class);
        page(notice, "<p>请提前十五分钟进入考场，保持网络通畅。</p>");
        // Called directly after a real page has loaded, so the empty text can only come from this
        // reply.
        notice.getExamBasicGuide(noContent);
        page(notice, "暂无须知");
        ExaLiuChengAct process = open(R.id.frg_exa_liucheng, ExaLiuChengAct.class);
        page(process, "demo.png\"/>");
        process.getExamBasicGuide(noContent);
        page(process, "暂无流程");
        ExaZhiNanAct guide = open(R.id.frg_exa_zhinan, ExaZhiNanAct.class);
        // The guide screen has no guide for its default level, so level position 7 is chosen first
        // to get a page with content.
        pick(guide, R.id.act_third_zhinan_level, 7);
        page(guide, "demo.png\"/>");
        guide.getExamBasicGuide(noContent);
        page(guide, "暂无指南");
    }

    /** C5: the guide follows the chosen subject and level; none for them shows the empty text. */
    @Test
    public void preparationGuideFollowsSubjectAndLevel() {
        Backend.start();
        ExaZhiNanAct act = open(R.id.frg_exa_zhinan, ExaZhiNanAct.class);
        // With the default subject and level there is no guide, so the screen starts on its empty
        // text.
        page(act, "暂无指南");
        pick(act, R.id.act_third_zhinan_level, 7);
        assertEquals("八级", text(act, R.id.act_third_zhinan_level));
        assertTrue(page(act, "src=\"https://guide-server.example/platform/profile/files/demo.png\"/>").contains("古诗文六篇"));
        // Changing the subject keeps the chosen level and reloads the guide for the new pair.
        pick(act, R.id.act_third_zhinan_major, 2);
        assertEquals("钢琴", text(act, R.id.act_third_zhinan_major));
        page(act, "<p>按考级大纲循序练习，考前熟悉考试流程。</p>");
    }
}
