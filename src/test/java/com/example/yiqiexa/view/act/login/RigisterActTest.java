/*
 * Tests registration. click idles the backend before pressing a view, getCode reads the get-code
 * button's label, and the tests step through the countdown on Robolectric's main-looper clock. The
 * successful path checks that one code is sent per countdown and that a checked code passes phone
 * and password on to the profile screen. The other test checks that the local phone and agreement
 * checks come before the server's code check.
 */
package com.example.yiqiexa.view.act.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.BackendServer;

/** B3: register a phone with an SMS code, then go on to the profile. */
@RunWith(RobolectricTestRunner.class)
public class RigisterActTest {

    /**
     * Built per test; the helpers below read it.
     */
    private RigisterAct act;

    private void type(int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    /**
     * During the countdown this label shows the remaining seconds.
     */
    private String getCode() {
        return ((TextView) act.findViewById(R.id.act_register_get_code)).getText().toString();
    }

    private void click(int id) {
        Backend.idle();
        act.findViewById(id).performClick();
    }

    /** The code is sent once per 60 s countdown; the sent code, checked, opens FillUserAct with the phone and password. */
    @Test
    public void sentCodeWithCountdownLeadsToTheProfile() {
        BackendServer server = Backend.start();
        act = Robolectric.buildActivity(RigisterAct.class).setup().get();
        type(R.id.act_register_phone, "13912345678");
        click(R.id.act_register_get_code);
        Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.smsCode("13912345678");
        // One second of main-looper time moves the countdown label to 59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59", getCode());
        // A press during the countdown must not change the code: a second later the server still
        // holds the first one.
        click(R.id.act_register_get_code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(code, server.smsCode("13912345678"));
        // With 62 seconds passed in all, the countdown has ended and the button shows its retry
        // label again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", getCode());

        type(R.id.act_register_input_code, code);
        type(R.id.act_register_password, "pass789");
        click(R.id.act_register_privary);
        click(R.id.act_register_commit);
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(act).getNextStartedActivity()) != null);
        assertEquals(FillUserAct.class.getName(), next[0].getComponent().getClassName());
        // The profile screen receives the phone and password as extras.
        assertEquals("13912345678", next[0].getStringExtra("phone"));
        assertEquals("pass789", next[0].getStringExtra("pass"));
        // The registration screen finishes itself once the profile screen is started.
        assertTrue(act.isFinishing());
    }

    /** A phone that is not 11 digits gets no code; commit needs the agreement; a wrong code does not go on. */
    @Test
    public void shortPhoneUntickedAgreementAndWrongCodeStop() {
        BackendServer server = Backend.start();
        act = Robolectric.buildActivity(RigisterAct.class).setup().get();
        // Ten digits, one short of a phone number.
        type(R.id.act_register_phone, "1391234567");
        click(R.id.act_register_get_code);
        // The toast is read without waiting, so the length check is local and sends no request, as
        // the null server code below confirms.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        Backend.idle();
        assertNull(server.smsCode("1391234567"));

        type(R.id.act_register_phone, "13912345678");
        click(R.id.act_register_get_code);
        Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.smsCode("13912345678");
        type(R.id.act_register_input_code, code);
        click(R.id.act_register_commit);
        // The agreement check is also local and comes before the code is checked.
        assertEquals("请阅读并选择用户协议和隐私协议", ShadowToast.getTextOfLatestToast());

        // A six-digit code one above the sent one, with "999999" wrapping to "000000", so it never
        // matches.
        type(R.id.act_register_input_code, String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        click(R.id.act_register_privary);
        click(R.id.act_register_commit);
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(act).getNextStartedActivity());
    }
}
