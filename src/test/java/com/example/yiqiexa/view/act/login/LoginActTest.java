/*
 * Follows a password login from the launcher into MainAct. It checks that MainAct opens on its
 * first fragment, the exam one, and fills its header once the student's data has been fetched and
 * stored.
 */
package com.example.yiqiexa.view.act.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.frag.ExaFragment;
import com.example.yiqiexa.view.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActTest {

    /** B1: a registered phone and password, the agreement ticked, and commit opens MainAct on its Exam tab. */
    @Test
    public void passwordLoginOpensMainOnTheExamTab() {
        Backend.start();
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        ((EditText) login.findViewById(R.id.act_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.act_login_password)).setText("123456");
        // The first-run dialog is left unanswered here; clicking the agreement view ticks the
        // agreement instead, so the commit is not stopped.
        login.findViewById(R.id.act_login_privary).performClick();
        Backend.idle();
        login.findViewById(R.id.act_login_commit).performClick();

        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainAct.class.getName(), next[0].getComponent().getClassName());

        // MainAct is built from the launcher's own intent, so it sees whatever extras the login
        // passed.
        MainAct main = Robolectric.buildActivity(MainAct.class, next[0]).setup().get();
        Backend.await(() -> SpUtil.getStudentInfo() != null);
        ExaFragment exam = (ExaFragment) main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(exam.isVisible());
        // The school text stays empty until the student data arrives, so a non-empty value shows
        // the fetch reached the screen.
        Backend.await(() -> ((TextView) main.findViewById(R.id.act_first_sch)).getText().length() > 0);
        assertNotNull(SpUtil.getStuInfo());
    }
}
