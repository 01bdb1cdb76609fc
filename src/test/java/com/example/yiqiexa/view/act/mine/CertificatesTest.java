/*
 * Covers the student's certificate list and the add, resubmit and delete screens against the
 * server's certificates table. follow takes the intent an activity just started and builds the
 * target from it. rows waits until the list adapter holds an expected count, and commit presses a
 * view and reads the toast at once. Changes are confirmed both on screen and in the server rows.
 * Private fields are read by reflection only to wait until a screen's data has loaded.
 */
package com.example.yiqiexa.view.act.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackStuCertListBean;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.act.login.AddCertAct;
import com.example.yiqiexa.view.utils.SpUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CertificatesTest {

    /** G4: from the Exam and Mine tabs the list opens to view: each certificate with its status, units, major and level. */
    @Test
    public void certificatesShowTheirStatus() {
        Backend.start();
        MainAct main = Backend.logIn();
        main.findViewById(R.id.frg_exa_zhengshu).performClick();
        // getBooleanExtra defaults to true here, so false proves the Exam tab explicitly set isAdd
        // to false and opened the list for viewing only.
        assertFalse(follow(main, StuCertListAct.class).getIntent().getBooleanExtra("isAdd", true));
        Backend.idle();
        main.findViewById(R.id.rb_mine).performClick();
        Backend.idle();
        main.findViewById(R.id.frg_mine_zhengshu).performClick();
        StuCertListAct list = follow(main, StuCertListAct.class);
        // The logged-in student has two certificates: row 0 is certified and row 1 is refused.
        RecyclerView rows = rows(list, 2);
        assertEquals("已认证", Backend.rowText(rows, 0, R.id.exa_zhengshu_add_status));
        assertEquals("认证单位：华夏艺术水平考级认证中心", Backend.rowText(rows, 0, R.id.exa_zhengshu_add_renzheng));
        assertEquals("线下校区：阳光艺术培训学校东城校区", Backend.rowText(rows, 0, R.id.exa_zhengshu_add_creat_sch));
        assertEquals("专业：朗诵", Backend.rowText(rows, 0, R.id.exa_zhengshu_add_creat_major));
        assertEquals("4级", Backend.rowText(rows, 0, R.id.exa_zhengshu_add_creat_level));
        assertEquals("认证失败", Backend.rowText(rows, 1, R.id.exa_zhengshu_add_status));
        // In view mode the add button is hidden.
        assertEquals(View.GONE, list.findViewById(R.id.act_second_exa_zhengshu_add_list_add).getVisibility());
        rows.getChildAt(0).performClick(); // only a refused certificate opens
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /** G5: MineInfoAct's certificate row, the add icon, a major and level of the bound campus: the list shows it waiting. */
    @Test
    public void certificateIsAdded() {
        BackendServer server = Backend.start();
        MineInfoAct info = MineInfoActTest.open(Backend.logIn());
        Backend.idle();
        info.findViewById(R.id.act_second_mine_info_cert_input).performClick();
        StuCertListAct list = follow(info, StuCertListAct.class);
        rows(list, 2);
        Backend.idle();
        list.findViewById(R.id.act_second_exa_zhengshu_add_list_add).performClick();
        AddCertAct add = follow(list, AddCertAct.class);
        // Waits on the screen's private list, read by reflection, until its three entries have
        // loaded, so the popups below have items to show.
        Backend.await(() -> ((List<?>) ReflectionHelpers.getField(add, "rowsBeanList")).size() == 3);
        assertEquals("阳光艺术培训学校东城校区", text(add, R.id.fill_user_school_input));
        assertEquals("华夏艺术水平考级认证中心", text(add, R.id.fill_user_unit_input));
        Backend.idle();
        add.findViewById(R.id.fill_user_cert_rl_major).performClick();
        // Picks position 1 of the three majors, which the list later shows as 声乐 and the server
        // saves as subject 2.
        popup(1); // 朗诵, 声乐, 钢琴
        Backend.idle();
        add.findViewById(R.id.fill_user_cert_rl_level).performClick();
        // Level position 2 shows as 三级 and is saved as grade 3.
        popup(2);
        assertEquals("三级", text(add, R.id.fill_user_cert_level_input));
        Backend.idle();
        add.findViewById(R.id.tv_add_commit).performClick();

        Backend.await(add::isFinishing);
        // The new certificate is the last row of the server table.
        List<JsonObject> certs = server.rows("certificates");
        JsonObject cert = certs.get(certs.size() - 1);
        // All saved fields are compared in one string so a failure shows every value at once.
        // Status 0 is the value the list later shows as waiting.
        assertEquals("student 1, campus 1 of unit 100, subject 2, grade 3, status 0", "student " + cert.get("stuId") + ", campus "
                + cert.get("orgId") + " of unit " + cert.get("attachOrg") + ", subject " + cert.get("subject") + ", grade "
                + cert.get("grade") + ", status " + cert.get("status"));
        // After saving, AddCertAct starts the list again with source 1.
        StuCertListAct after = follow(add, StuCertListAct.class);
        assertEquals(1, after.getIntent().getIntExtra("source", 0));
        // There are now three rows, with the new one last and waiting.
        RecyclerView rows = rows(after, 3);
        assertEquals("待认证", Backend.rowText(rows, 2, R.id.exa_zhengshu_add_status));
        assertEquals("专业：声乐", Backend.rowText(rows, 2, R.id.exa_zhengshu_add_creat_major));
    }

    /** G6: a refused certificate opens prefilled with the reason; resubmitting sets it waiting again. */
    @Test
    public void refusedCertificateIsResubmitted() {
        BackendServer server = Backend.start();
        ChangeAddCertAct change = openRefused();
        // The change screen opens prefilled with the refusal reason and the certificate's major
        // and level.
        assertEquals("证书照片不清晰", text(change, R.id.tv_reason_content));
        assertEquals("钢琴", text(change, R.id.tv_major_content));
        assertEquals("一级", text(change, R.id.tv_level_content));
        Backend.idle();
        change.findViewById(R.id.tv_modify_commit).performClick();
        Backend.await(change::isFinishing);
        // Certificate 2 is the refused one, and resubmitting sets its status back to 0.
        assertEquals(0, cert(server, 2).get("status").getAsInt());
        RecyclerView rows = rows(follow(change, StuCertListAct.class), 2);
        assertEquals("待认证", Backend.rowText(rows, 1, R.id.exa_zhengshu_add_status));
    }

    /** G7: 删除证书 on a refused certificate removes it. */
    @Test
    public void certificateIsDeleted() {
        BackendServer server = Backend.start();
        ChangeAddCertAct change = openRefused();
        Backend.idle();
        // Pressing this view deletes the certificate and closes the screen.
        change.findViewById(R.id.act_second_exa_data_collect).performClick();
        Backend.await(change::isFinishing);
        // The cert helper returns null once no row has id 2.
        assertNull(cert(server, 2));
        rows(follow(change, StuCertListAct.class), 1);
    }

    /** Adding needs a bound campus; school, major and level must be chosen, on the add and the resubmit screens. */
    @Test
    public void checksShowTheirMessages() {
        Backend.start();
        Backend.logIn();
        // An orgNum that matches no organisation leaves the school empty, so the commit stops at
        // the school check.
        AddCertAct unknown = Robolectric.buildActivity(AddCertAct.class, new Intent().putExtra("orgNum", "9999")).setup().get();
        Backend.await(() -> SpUtil.getOrgList().size() == 4); // the organisation list came and matched nothing
        commit(unknown, R.id.tv_add_commit, "请选择学校");
        // Waits for both the majors and the matched school, so the next commit fails on the major
        // and not the school.
        AddCertAct add = Robolectric.buildActivity(AddCertAct.class, new Intent().putExtra("orgNum", "8001")).setup().get();
        Backend.await(() -> ((List<?>) ReflectionHelpers.getField(add, "rowsBeanList")).size() == 3
                && text(add, R.id.fill_user_school_input).length() > 0);
        // The checks run in the order school, major, level, and each commit stops at the first one
        // unmet.
        commit(add, R.id.tv_add_commit, "请选择专业");
        Backend.idle();
        add.findViewById(R.id.fill_user_cert_rl_major).performClick();
        popup(0);
        commit(add, R.id.tv_add_commit, "请选择等级");
        // A change screen built without extras has no school either.
        ChangeAddCertAct change = Robolectric.buildActivity(ChangeAddCertAct.class).setup().get();
        commit(change, R.id.tv_modify_commit, "请选择学校");

        // An empty stored organisation list means no bound campus, so the add button refuses and
        // starts nothing.
        SpUtil.saveOrgList(new ArrayList<>());
        StuCertListAct list = Robolectric.buildActivity(StuCertListAct.class, new Intent().putExtra("isAdd", true)).setup().get();
        commit(list, R.id.act_second_exa_zhengshu_add_list_add, "无绑定机构，不能添加证书");
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /** A reply without rows shows the empty background; the reload on return shows the certificates again. */
    @Test
    public void listShowsAgainAfterAnEmptyReply() {
        Backend.start();
        Backend.logIn();
        ActivityController<StuCertListAct> controller = Robolectric.buildActivity(StuCertListAct.class).setup();
        StuCertListAct list = controller.get();
        rows(list, 2);
        // Feeds the list a reply with a code but no rows, as if the backend had returned none, and
        // the list hides itself.
        list.getStuCertList(new Gson().fromJson("{\"code\":200}", BackStuCertListBean.class));
        View rows = list.findViewById(R.id.act_second_exa_zhengshu_add_list);
        assertEquals(View.GONE, rows.getVisibility());
        // Pausing and resuming reloads from the backend, which brings the two rows back and hides
        // the empty background.
        controller.pause().resume();
        Backend.await(() -> rows.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.act_second_exa_zhengshu_add_bg).getVisibility());
    }

    /** The list to add to, as MineInfoAct opens it, and its refused certificate opened for change. */
    private static ChangeAddCertAct openRefused() {
        // Opens the list with isAdd true and the campus number, the way MineInfoAct opens it. Row
        // 1 is the refused certificate, and clicking it starts the change screen.
        Backend.logIn();
        StuCertListAct list = Robolectric.buildActivity(StuCertListAct.class,
                new Intent().putExtra("orgNum", "8001").putExtra("isAdd", true)).setup().get();
        rows(list, 2).getChildAt(1).performClick();
        return follow(list, ChangeAddCertAct.class);
    }

    /**
     * Looks up a certificate by id in the server's table. It returns null when no row has that id,
     * which the delete test relies on.
     */
    private static JsonObject cert(BackendServer server, long id) {
        for (JsonObject c : server.rows("certificates")) {
            if (c.get("id").getAsLong() == id) {
                return c;
            }
        }
        return null;
    }

    /**
     * Waits until the adapter holds exactly count rows before the caller reads them.
     */
    private static RecyclerView rows(StuCertListAct list, int count) {
        RecyclerView rows = list.findViewById(R.id.act_second_exa_zhengshu_add_list);
        Backend.await(() -> rows.getAdapter().getItemCount() == count);
        Backend.titles(rows);
        return rows;
    }

    /**
     * Takes the most recent start off the queue, checks its target and builds that activity from
     * the same intent, so extras carry over. It does not wait, so the start must already have
     * happened.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Because the toast is read straight after the click, only checks made before any backend
     * reply can be asserted this way.
     */
    private static void commit(Activity activity, int id, String message) {
        Backend.idle();
        activity.findViewById(id).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clicks the given position in the latest popup list the application showed, which is how the
     * major and level pickers are answered.
     */
    private static void popup(int position) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(position);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
