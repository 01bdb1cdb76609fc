/*
 * Drives the change-phone screen end to end against the stub backend. It opens the screen from
 * Settings, asks for a code to the logged-in number and types the code the server recorded, then
 * supplies a new number and that number's code. The screen reuses one commit button and one title
 * for both stages, so the test tells the stages apart by the title text and by the button hiding.
 * It ends by checking that the server's student record moved from the old number to the new one.
 */
package com.example.yiqiexa.view.act.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SetChangePhoneActTest {
    /**
     * The six one-digit code boxes in screen order; typeCode writes character i into BOXES[i].
     */
    private static final int[] BOXES = {R.id.act_third_setting_change_phone_menu_code1, R.id.act_third_setting_change_phone_menu_code2,
            R.id.act_third_setting_change_phone_menu_code3, R.id.act_third_setting_change_phone_menu_code4,
            R.id.act_third_setting_change_phone_menu_code5, R.id.act_third_setting_change_phone_menu_code6};

    /**
     * Fills the boxes one character each, so code needs at least six characters; a shorter string
     * throws StringIndexOutOfBoundsException from substring.
     */
    private static void typeCode(SetChangePhoneAct act, String code) {
        for (int i = 0; i < 6; i++) {
            ((EditText) act.findViewById(BOXES[i])).setText(code.substring(i, i + 1));
        }
    }

    /** H2: code to the old number, its check, a new number (a malformed one is refused, a 16x one taken), its code and check: the phone changes. */
    @Test
    public void fourStepsMoveTheAccountToTheNewNumber() {
        BackendServer server = Backend.start();
        Backend.logIn();
        SetChangePhoneAct act = SettingsActTest.follow(SettingsActTest.open(), R.id.act_second_settings_change_phone, SetChangePhoneAct.class);
        View commit = act.findViewById(R.id.act_third_setting_change_phone_menu_phone_commit);
        commit.performClick();
        Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The old number's code is read from the server itself, and the title switching to the
        // bind-new-number text shows the code was accepted.
        typeCode(act, server.smsCode("13800000001"));
        TextView title = act.findViewById(R.id.act_third_setting_change_phone_menu_title);
        Backend.await(() -> title.getText().toString().equals("绑定新号码"));

        EditText phone = act.findViewById(R.id.act_third_setting_change_phone_menu_phone_input);
        phone.setText("12900000009");
        Backend.idle();
        commit.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // A refused number empties the input and never reaches the server, which is why no code is
        // stored for it below.
        assertEquals("", phone.getText().toString());
        assertNull(server.smsCode("12900000009"));

        phone.setText("16900000009");
        Backend.idle();
        commit.performClick();
        // The commit button hides once the new number's code has been sent, and the title then
        // asks for that code.
        Backend.await(() -> commit.getVisibility() == View.GONE);
        assertEquals("输入验证码", title.getText().toString());
        typeCode(act, server.smsCode("16900000009"));
        Backend.await(act::isFinishing);
        assertEquals("修改手机号成功", ShadowToast.getTextOfLatestToast());
        // The student is now found under the new number only; the old number no longer resolves.
        assertNotNull(server.student("16900000009"));
        assertNull(server.student("13800000001"));
    }
}
