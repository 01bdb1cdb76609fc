/*
 * Tests the campus-choice screen: its list follows the server's organisation list and is narrowed
 * by a name search and by the type and subject pickers, and a tap on a campus the student is bound
 * to makes it current. await compares the shown names in order, so each check also fixes the
 * list's order; search types into the box and sends the done action.
 */
package com.example.yiqiexa.view.act.exa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SchChoiceActTest {
    /**
     * The names shown by the tests; the first two make up the list the screen shows by default.
     */
    static final String EAST = "阳光艺术培训学校东城校区", WEST = "阳光艺术培训学校西城校区", CENTRE = "华夏艺术水平考级认证中心", SITE = "朝阳考点";

    private static void await(RecyclerView list, String... names) {
        List<String> want = Arrays.asList(names);
        Backend.await(() -> Backend.texts(list, R.id.act_sch_name).equals(want));
    }

    private static void search(SchChoiceAct act, String name) {
        EditText box = act.findViewById(R.id.act_second_exa_sch_search_edit);
        box.setText(name);
        // Sends the keyboard's done action, which is what makes the typed name take effect.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** A list reply without data empties the shown rows too, so no tap can reach a campus that is gone. */
    @Test
    public void replyWithoutDataEmptiesTheRows() {
        Backend.start();
        Backend.logIn();
        // The screen needs the subject list that the login loads, so it is only built once that
        // list exists.
        Backend.await(() -> SpUtil.getSubjectList() != null);
        SchChoiceAct act = Robolectric.buildActivity(SchChoiceAct.class).setup().get();
        RecyclerView list = act.findViewById(R.id.act_second_exa_sch);
        Backend.await(() -> !Backend.titles(list).isEmpty());
        // Called directly with a reply that has no data; the rows must empty at once, with no
        // wait.
        act.getOrgList(new BackOrgList());
        assertTrue(Backend.titles(list).isEmpty());
    }

    /**
     * C11: a student with one campus taps the Exam tab's campus label; the organisations are searched by name and
     * filtered by type and subject; a tap on a bound campus makes it current, and the tab shows it on return.
     */
    @Test
    public void searchFilterAndChooseACampus() {
        BackendServer server = Backend.start();
        Backend.passwordLogin("13800000002", "654321");
        ActivityController<MainAct> home = Robolectric.buildActivity(MainAct.class).setup();
        TextView campus = home.get().findViewById(R.id.act_first_sch);
        // Waits for both the campus label and the subject list, since the choice screen's subject
        // picker reads that list.
        Backend.await(() -> "西城校区".contentEquals(campus.getText()) && SpUtil.getSubjectList() != null);
        Backend.idle();
        campus.performClick();
        // Pausing the home screen here lets the resume at the end trigger its reload on return.
        home.pause();
        SchChoiceAct act = Robolectric.buildActivity(SchChoiceAct.class, Backend.next(home.get(), SchChoiceAct.class)).setup().get();
        RecyclerView list = act.findViewById(R.id.act_second_exa_sch);
        await(list, EAST, WEST);

        // Type position 0 widens the list to the centre, the west campus and the site.
        ExamGuidesTest.pick(act, R.id.act_second_exa_sch_type, 0);
        await(list, CENTRE, WEST, SITE);
        search(act, "朝阳");
        await(list, SITE);
        Backend.idle();
        Backend.withText(list, SITE).performClick();
        // The site is not bound to this student, so the tap only shows a toast and the screen
        // stays open.
        Backend.await(() -> "未绑定该校区".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(act.isFinishing());

        // Clearing the search leaves the subject filter as the only narrowing.
        search(act, "");
        ExamGuidesTest.pick(act, R.id.act_second_exa_sch_subject, 2);
        await(list, WEST);
        Backend.idle();
        Backend.withText(list, WEST).performClick();
        Backend.await(act::isFinishing);
        // Both the server's record and the locally saved organisation now hold campus 2.
        assertEquals(2, server.student("13800000002").get("orgId").getAsLong());
        assertEquals(2, SpUtil.getOrgId());
        campus.setText(""); // only the reload on return can show the campus again
        // Resuming the home screen reloads the campus label from the saved choice.
        home.resume();
        Backend.await(() -> "西城校区".contentEquals(campus.getText()));
    }
}
