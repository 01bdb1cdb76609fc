/*
 * Tests login by SMS code. askCode types a phone, asks the backend for a code and returns the code
 * the server recorded; the tests submit it unchanged or altered by one. Success shows as a token
 * the server accepts and as MainAct loading the matching student. The failure test runs three
 * refusals in order on the same screen.
 */
package com.example.yiqiexa.view.act.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** B2: log in with a code sent by SMS. */
@RunWith(RobolectricTestRunner.class)
public class LoginCodeActTest {

    /** Types the phone and asks for a code; returns the code the backend sent. */
    static String askCode(LoginCodeAct act, BackendServer server, String phone) {
        ((EditText) act.findViewById(R.id.act_login_code_phone)).setText(phone);
        // askCode is reused below for an unregistered phone, so the backend sends codes to numbers
        // that have no account.
        act.findViewById(R.id.act_login_code_pass_get).performClick();
        Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("重新获取", ((TextView) act.findViewById(R.id.act_login_code_pass_get)).getText().toString());
        return server.smsCode(phone);
    }

    /** The code the backend sent logs the student in: the token is stored, and MainAct loads the student with it. */
    @Test
    public void theSentCodeLogsInAndOpensMain() {
        BackendServer server = Backend.start();
        LoginCodeAct act = Robolectric.buildActivity(LoginCodeAct.class).setup().get();
        String code = askCode(act, server, "13800000002");
        ((EditText) act.findViewById(R.id.act_login_code_password)).setText(code);
        Backend.idle();
        act.findViewById(R.id.act_login_code_commit).performClick();

        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(act).getNextStartedActivity()) != null);
        assertEquals(MainAct.class.getName(), next[0].getComponent().getClassName());
        // The stored token must be one the server issued and still accepts.
        assertTrue(server.tokenValid(SpUtil.getLoginDataToken()));
        Robolectric.buildActivity(MainAct.class, next[0]).setup();
        Backend.await(() -> SpUtil.getStudentInfo() != null);
        // The student MainAct fetched with that token must belong to the phone that logged in.
        assertEquals("13800000002", SpUtil.getStudentInfo().getPhone());
    }

    /** A wrong code, a phone that is not registered, and a malformed phone are refused with the backend's message. */
    @Test
    public void wrongCodeUnknownOrMalformedPhoneIsRefused() {
        BackendServer server = Backend.start();
        LoginCodeAct act = Robolectric.buildActivity(LoginCodeAct.class).setup().get();
        EditText codeInput = act.findViewById(R.id.act_login_code_password);
        String code = askCode(act, server, "13800000001");
        // Same wrong-code derivation as elsewhere: "123456" becomes "123457" and "999999" wraps to
        // "000000". The result keeps six digits and never equals the sent code.
        codeInput.setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        Backend.idle();
        act.findViewById(R.id.act_login_code_commit).performClick();
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        Backend.idle();
        // The code here is genuine, so the refusal below comes only from the phone having no
        // account.
        codeInput.setText(askCode(act, server, "13912345678"));
        Backend.idle();
        act.findViewById(R.id.act_login_code_commit).performClick();
        Backend.await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) act.findViewById(R.id.act_login_code_phone)).setText("1380000");
        Backend.idle();
        act.findViewById(R.id.act_login_code_pass_get).performClick();
        Backend.await(() -> "请输入正确的手机号码".equals(ShadowToast.getTextOfLatestToast()));
        // A malformed phone must never reach the SMS step, so the server holds no code for it.
        assertNull(server.smsCode("1380000"));
        assertNull(shadowOf(act).getNextStartedActivity());
        // String.valueOf turns a null token into the text "null", so tokenValid always receives a
        // string. None of the refusals may have stored a token the server accepts.
        assertFalse(server.tokenValid(String.valueOf(SpUtil.getLoginDataToken())));
    }
}
