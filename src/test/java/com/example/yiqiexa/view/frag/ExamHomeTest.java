/*
 * Covers the exam tab of the main screen after login. It waits for the banner pager to fill, then
 * checks what the login left in SpUtil: student, profile, campus list and bound subjects. It then
 * changes the exam status on the server and pulls to refresh, and checks the ongoing-exam card's
 * enter button, state icon and visibility. The second test picks another campus from the label's
 * dialog and checks the switch both in SpUtil and on the server.
 */
package com.example.yiqiexa.view.frag;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackSubjectListBean;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.utils.SpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ExamHomeTest {

    /**
     * Names of the bound subjects in stored order; a null bound list from SpUtil would throw here.
     */
    private static List<String> subjects() {
        List<String> names = new ArrayList<>();
        for (BackSubjectListBean.RowsBean row : SpUtil.getOrgBindList().getRows()) {
            names.add(row.getName());
        }
        return names;
    }

    /** C1: the tab shows the banners, fills SpUtil, labels the current campus and shows the ongoing exam's card by its status. */
    @Test
    public void examTabLoadsBannerProfileAndOngoingExamCard() {
        BackendServer server = Backend.start();
        MainAct main = Backend.logIn();
        // The banner's first child is its ViewPager, whose adapter count is used as the number of
        // banners.
        ViewPager banner = (ViewPager) ((Banner) main.findViewById(R.id.exa_banner)).getChildAt(0);
        Backend.await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        Backend.await(() -> "东城校区".equals(Backend.text(main, R.id.act_first_sch)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_down).getVisibility());
        // The profile values are saved as a side effect of the tab loading, not by the test.
        assertEquals("13800000001", SpUtil.getStuInfo().getPhoneNumber());
        assertEquals("张小明", SpUtil.getStudentInfo().getName());
        assertEquals(2, SpUtil.getOrgList().size());
        assertEquals(Arrays.asList("朗诵", "声乐", "钢琴"), subjects());

        View card = main.findViewById(R.id.frg_exa_live);
        View enter = main.findViewById(R.id.frg_exa_live_getin);
        Backend.await(() -> card.getVisibility() == View.VISIBLE && enter.getVisibility() == View.VISIBLE);
        assertEquals("2026年冬季钢琴线上考级", Backend.text(main, R.id.act_exa_mine_title));

        // With this status pair the card stays, but the enter button becomes invisible and the
        // state icon switches.
        server.setExamStatus(3, 3);
        // Backend.pull runs the refresh layout's autoRefresh so the tab reloads from the server.
        Backend.pull(((RefreshLayout) main.findViewById(R.id.refreshlayout_exa_main_recycler))::autoRefresh);
        Backend.await(() -> enter.getVisibility() == View.INVISIBLE);
        assertEquals(R.drawable.sign_card_test_jijiang,
                shadowOf(((ImageView) main.findViewById(R.id.act_exa_mine_states)).getDrawable()).getCreatedFromResId());

        // With this status pair the card is hidden entirely.
        server.setExamStatus(3, 5);
        Backend.pull(((RefreshLayout) main.findViewById(R.id.refreshlayout_exa_main_recycler))::autoRefresh);
        Backend.await(() -> card.getVisibility() == View.GONE);
    }

    /** C2: with two campuses bound, the campus label picks another one, which becomes current and reloads its subjects. */
    @Test
    public void campusPickerSwitchesTheCurrentCampus() {
        BackendServer server = Backend.start();
        MainAct main = Backend.logIn();
        TextView campus = main.findViewById(R.id.act_first_sch);
        Backend.await(() -> "东城校区".equals(campus.getText().toString()));
        Backend.idle();
        campus.performClick();
        // The campus dialog's row is found by its text in the dialog's decor view.
        Backend.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "西城校区").performClick();

        // Waits until the stored orgId and the reloaded subject list both belong to the second
        // campus; the list differs from the first campus's list.
        Backend.await(() -> SpUtil.getStuInfo().getOrgId() == 2 && subjects().equals(Arrays.asList("朗诵", "钢琴", "美术")));
        assertEquals("西城校区", campus.getText().toString());
        // The server's student record also holds the new orgId, so the switch is not only local.
        assertEquals(2, server.student("13800000001").get("orgId").getAsLong());
    }
}
