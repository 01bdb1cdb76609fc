/*
 * Drives the password-reset screen end to end against the test backend. askCode fills in the
 * phone, asks for an SMS code and returns the code the server recorded; the tests then submit that
 * code either unchanged or altered. The shared act field must be set by each test before type or
 * askCode use it. The successful path follows the started LoginAct intent and logs in with the new
 * password, which proves the reset through the server's stored student.
 */
package com.example.yiqiexa.view.act.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.view.act.MainAct;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** B5: reset a forgotten password with an SMS code, then log in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class ForgetActTest {

    /**
     * Each test sets this from the activity Robolectric builds. type and askCode read it, so
     * calling them before it is assigned fails.
     */
    private ForgetAct act;

    private void type(int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    /**
     * Uses a fixed registered phone. The code comes from the server's record for that phone, not
     * from the screen, so it is the one the backend will accept.
     */
    private String askCode(BackendServer server) {
        type(R.id.act_forget_code_phone, "13800000002");
        act.findViewById(R.id.act_forget_code_pass_get).performClick();
        Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // After a code is sent, the get-code button switches to its retry label. The refused case
        // below checks that the label stays unchanged instead.
        assertEquals("重新获取", ((TextView) act.findViewById(R.id.act_forget_code_pass_get)).getText().toString());
        return server.smsCode("13800000002");
    }

    @Test
    public void resetWithTheSentCodeThenLogInWithTheNewPassword() {
        BackendServer server = Backend.start();
        act = Robolectric.buildActivity(ForgetAct.class).setup().get();
        type(R.id.act_forget_code_password, askCode(server));
        type(R.id.act_forget_password, "new999");
        Backend.idle();
        act.findViewById(R.id.act_forget_code_commit).performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda stores it in the
        // one-element array to keep it. The array is also needed because a Java lambda may only
        // capture effectively final locals.
        Backend.await(() -> (next[0] = shadowOf(act).getNextStartedActivity()) != null);
        assertEquals(LoginAct.class.getName(), next[0].getComponent().getClassName());
        // The reset is checked on the server's stored record, not only through the screen change.
        assertEquals("new999", server.student("13800000002").get("password").getAsString());

        LoginAct login = Robolectric.buildActivity(LoginAct.class, next[0]).setup().get();
        // A fresh LoginAct shows the first-run dialog. Agreeing ticks the agreement; without it
        // the login below would stop at the agreement check.
        ShadowDialog.getLatestDialog().findViewById(R.id.tongyi).performClick();
        ((EditText) login.findViewById(R.id.act_login_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.act_login_password)).setText("new999");
        login.findViewById(R.id.act_login_commit).performClick();
        Backend.await(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainAct.class.getName(), next[0].getComponent().getClassName());
    }

    /** A code the server will not send is told to the user, and the button keeps its label. */
    @Test
    public void aRefusedCodeRequestIsShown() {
        Backend.start();
        act = Robolectric.buildActivity(ForgetAct.class).setup().get();
        // A three-digit phone is malformed, so the backend refuses to send a code.
        type(R.id.act_forget_code_phone, "138");
        act.findViewById(R.id.act_forget_code_pass_get).performClick();
        Backend.await(() -> "请输入正确的手机号码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("获取验证码", ((TextView) act.findViewById(R.id.act_forget_code_pass_get)).getText().toString());
    }

    /** A wrong code leaves the password as it was and the screen open. */
    @Test
    public void wrongCodeKeepsTheOldPassword() {
        BackendServer server = Backend.start();
        act = Robolectric.buildActivity(ForgetAct.class).setup().get();
        String code = askCode(server);
        // Derives a code that is surely wrong but still six digits. For example, "004217" becomes
        // 4218 and is padded to "004218", and "999999" wraps through the modulo to "000000".
        type(R.id.act_forget_code_password, String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        type(R.id.act_forget_password, "new999");
        Backend.idle();
        act.findViewById(R.id.act_forget_code_commit).performClick();
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject student = server.student("13800000002");
        // This is the value the server holds for this phone before any reset, and it must be
        // unchanged.
        assertEquals("654321", student.get("password").getAsString());
        assertNull(shadowOf(act).getNextStartedActivity());
    }
}
