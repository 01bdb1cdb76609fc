/*
 * Walks from the settings screen to account cancellation, confirms it in the dialog, and checks
 * the result on both sides. The app clears its stored token and returns to the login screen. The
 * server no longer holds the student, and a password login with the old credentials is refused.
 */
package com.example.yiqiexa.view.act.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.view.act.login.LoginAct;
import com.example.yiqiexa.view.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CancelAccountActTest {

    /** H7: confirming the cancellation deletes the account on the server; its login is then refused. */
    @Test
    public void cancelledAccountCanNoLongerLogIn() {
        BackendServer server = Backend.start();
        Backend.logIn();
        CancelAccountAct cancel = SettingsActTest.follow(SettingsActTest.open(), R.id.layout_cancel_account, CancelAccountAct.class);
        cancel.findViewById(R.id.tv_cancel_account).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm dialog names the logged-in phone.
        assertEquals("确认注销：13800000001", ((TextView) dialog.findViewById(R.id.dialog_cancel_content)).getText().toString());
        dialog.findViewById(R.id.iv_cancel_account).performClick();

        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(cancel).getNextStartedActivity()) != null);
        assertEquals(LoginAct.class.getName(), next[0].getComponent().getClassName());
        assertTrue(cancel.isFinishing());
        // After cancelling, the stored token reads back as an empty string.
        assertEquals("", SpUtil.getLoginDataToken());
        assertNull(server.student("13800000001"));
        // Logging in again with the original password now gets the wrong-account-or-password
        // reply.
        assertEquals("账号或密码错误", SetChangePassActTest.login("13800000001", "123456"));
    }
}
