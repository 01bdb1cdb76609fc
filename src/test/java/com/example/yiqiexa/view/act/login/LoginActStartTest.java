/*
 * Checks what the launcher activity does before and around a password login. That covers the
 * first-run privacy dialog, the agreement links that all lead to one page, and the jump straight
 * to MainAct when a student is already stored. It also covers the two-press Back exit and the
 * local checks on empty fields and the agreement. next(...) is the shared way to catch an activity
 * start that may come after backend work. Where the start or toast must already have happened, the
 * tests read it directly without waiting.
 */
package com.example.yiqiexa.view.act.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.act.mine.SettingsAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A1-A4: what LoginAct, the launcher, does on start; and the checks before a password login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActStartTest {

    /**
     * Waits for the next activity started from the given one and returns its intent. Because
     * getNextStartedActivity takes the intent off the queue, the lambda stores it in the array so
     * it is not lost between the check and the return.
     */
    static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A1: the privacy dialog shows on the first start only; agreeing ticks the agreement, so a login goes through. */
    @Test
    public void firstRunDialogShowsOnceAndAgreeingTicksTheAgreement() {
        Backend.start();
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Agreeing both closes the dialog and ticks the agreement, which is what lets the commit
        // below reach MainAct.
        dialog.findViewById(R.id.tongyi).performClick();
        assertFalse(dialog.isShowing());

        ((EditText) login.findViewById(R.id.act_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.act_login_password)).setText("123456");
        login.findViewById(R.id.act_login_commit).performClick();
        assertEquals(MainAct.class.getName(), next(login).getComponent().getClassName());

        // A second launch in the same test must not show a new dialog, so the latest dialog is
        // still the first one.
        Robolectric.buildActivity(LoginAct.class).setup();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    /** A2: every agreement link (login, first-run dialog, code login, register, settings) opens the page; back closes it. */
    @Test
    public void everyAgreementLinkOpensTheAgreementPage() {
        Backend.start();
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        // The dialog is still open here. Its text view is kept so that its spans can be clicked in
        // the loop.
        TextView dialogText = ShadowDialog.getLatestDialog().findViewById(R.id.privary_text);
        Activity code = Robolectric.buildActivity(LoginCodeAct.class).setup().get();
        Activity register = Robolectric.buildActivity(RigisterAct.class).setup().get();
        // Each pair holds the activity expected to start the page and the text view carrying the
        // links. The dialog's text is paired with login because the page is started from that
        // activity.
        Object[][] links = {{login, login.findViewById(R.id.act_login_privary)}, {login, dialogText},
                {code, code.findViewById(R.id.act_login_code_privary)}, {register, register.findViewById(R.id.act_register_privary)}};
        for (Object[] link : links) {
            TextView text = (TextView) link[1];
            ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
            // Each agreement text carries exactly two clickable spans, and each span must open the
            // same page.
            assertEquals(2, spans.length);
            for (ClickableSpan span : spans) {
                span.onClick(text);
                assertEquals(PrivaryServiceActivity.class.getName(), next((Activity) link[0]).getComponent().getClassName());
            }
        }
        // The settings screen needs a logged-in student, so the login comes only after the screens
        // reachable without one are checked.
        Backend.logIn();
        Activity settings = Robolectric.buildActivity(SettingsAct.class).setup().get();
        for (int row : new int[]{R.id.act_second_settings_stu_agreement, R.id.act_second_settings_privacy_agreement}) {
            Backend.idle();
            settings.findViewById(row).performClick();
            assertEquals(PrivaryServiceActivity.class.getName(), next(settings).getComponent().getClassName());
        }

        PrivaryServiceActivity page = Robolectric.buildActivity(PrivaryServiceActivity.class).setup().get();
        assertEquals("用户协议与隐私协议", ((TextView) page.findViewById(R.id.act_second_title_text)).getText().toString());
        WebView web = page.findViewById(R.id.act_second_privary_service_content);
        assertEquals("https://policy.example/doc/privacy_policy.html", shadowOf(web).getLastLoadedUrl());
        // The title bar's back control finishes the page.
        page.findViewById(R.id.act_second_title_back).performClick();
        assertTrue(page.isFinishing());
    }

    /** A3: with a student stored by an earlier session, LoginAct opens MainAct at once; without one it stays. */
    @Test
    public void aStoredStudentOpensMainAtOnce() {
        Backend.start();
        LoginAct fresh = Robolectric.buildActivity(LoginAct.class).setup().get();
        // Idling first lets any start the fresh launcher would make be queued before asserting
        // that there is none.
        Backend.idle();
        assertNull(shadowOf(fresh).getNextStartedActivity());

        Backend.logIn();
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        // No wait is needed here: with a stored student, the start already happens during setup.
        assertEquals(MainAct.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** A4: the first Back only warns; a second one within two seconds finishes every open activity. */
    @Test
    public void doubleBackLeavesTheApp() {
        Backend.start();
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        // A second open activity shows that the exit finishes every activity, not only the
        // launcher.
        Activity other = Robolectric.buildActivity(PrivaryServiceActivity.class).setup().get();
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // After the first press nothing finishes; only the warning toast appears.
        assertFalse(login.isFinishing() || other.isFinishing());
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(login.isFinishing() && other.isFinishing());
    }

    /** B1's checks: an empty phone or password, then an unticked agreement, each stop the login with their message. */
    @Test
    public void loginNeedsPhonePasswordAndTheAgreement() {
        Backend.start();
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        // Dismissing the dialog without agreeing leaves the agreement unticked, which the last
        // input row depends on.
        ShadowDialog.getLatestDialog().dismiss();
        EditText phone = login.findViewById(R.id.act_login_phone);
        EditText password = login.findViewById(R.id.act_login_password);
        // Each row is phone, password and expected toast. The empty-field checks come first, so
        // only the third row, with both fields filled, reaches the agreement check.
        String[][] inputs = {{"", "123456", "请输入账号或密码"}, {"13800000001", "", "请输入账号或密码"},
                {"13800000001", "123456", "请勾选阅读《用户协议》和《隐私协议》"}};
        for (String[] in : inputs) {
            phone.setText(in[0]);
            password.setText(in[1]);
            Backend.idle();
            login.findViewById(R.id.act_login_commit).performClick();
            // The toast is read at once after the click, so these checks must run before any
            // backend call.
            assertEquals(in[2], ShadowToast.getTextOfLatestToast());
        }
        Backend.idle();
        // None of the three attempts may have started an activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
