/*
 * Drives MainAct's version check against versions set on the stub server. A forced update shows a
 * dialog with no cancel button that cannot be dismissed, and its confirm button starts
 * UpdateDownloadService. Version strings compare numerically, the default server version shows
 * nothing, and a refused token clears login data and opens LoginAct.
 */
package com.example.yiqiexa.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.view.act.login.LoginAct;
import com.example.yiqiexa.view.act.mine.SettingsActTest;
import com.example.yiqiexa.view.service.UpdateDownloadService;
import com.example.yiqiexa.view.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MainActUpdateTest {

    /** J1: a forced update shows a dialog that cannot be put aside; "去更新" starts the download service. */
    @Test
    public void forcedUpdateOnOpeningMainStartsTheDownload() {
        BackendServer server = Backend.start();
        // The test checks below that the URL the server offers reaches the service unchanged.
        String apk = server.baseUrl() + "/platform/profile/files/app-1.1.0.apk";
        server.setVersion("1.1.0", 1, apk);
        // Permissions are granted before MainAct opens, because the confirm click below must start
        // the service at once.
        SettingsActTest.grantUpdatePermissions();
        MainAct main = Backend.logIn();
        // The dialog appears only after the version reply, so the test waits for it instead of
        // reading it right after login.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.tv_confirm).performClick();
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(UpdateDownloadService.class.getName(), service.getComponent().getClassName());
        assertEquals(apk, service.getStringExtra("apk_url"));
        assertEquals("下载中,请在通知栏查看进度", ShadowToast.getTextOfLatestToast());
        // The dialog is still showing after the download starts, so a forced update cannot be put
        // aside.
        assertTrue(dialog.isShowing());
    }

    /** Versions compare part by part as numbers: "1.1" and "1.1.0-beta" are newer than the installed 1.0.9, "1.0.8.1" is not. */
    @Test
    public void versionsCompareNumberByNumber() {
        for (String code : new String[]{"1.1", "1.1.0-beta", "1.0.8.1"}) {
            // Each version string gets a new server, and start() also resets static state for the
            // next login.
            BackendServer server = Backend.start();
            server.setVersion(code, 1, server.baseUrl() + "/platform/profile/files/app-1.1.0.apk");
            // The earlier dialog is remembered so that one from a previous pass is not taken for
            // this one.
            Dialog before = ShadowDialog.getLatestDialog();
            Backend.logIn();
            // Nothing signals that no dialog will come, so the test idles half a second for the
            // reply.
            long replied = System.currentTimeMillis() + 500;
            Backend.await(() -> System.currentTimeMillis() > replied);
            assertEquals(code, !code.equals("1.0.8.1"), ShadowDialog.getLatestDialog() != before);
        }
    }

    /** An optional update is left to Settings: MainAct shows nothing. */
    @Test
    public void optionalUpdateShowsNoDialogOnMain() {
        Backend.start();
        Backend.logIn();
        long replied = System.currentTimeMillis() + 500;
        // The same half-second wait is used here. Robolectric resets dialogs between tests, so
        // null means MainAct showed none.
        Backend.await(() -> System.currentTimeMillis() > replied);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A request whose token the server refuses brings MainAct's message and the login screen. */
    @Test
    public void refusedTokenLeadsBackToLogin() {
        Backend.start();
        Backend.logIn();
        // The good token is overwritten after logIn so the new MainAct's requests are refused.
        SpUtil.saveLoginDataToken("expired-token");
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        Intent[] next = new Intent[1];
        // The intent is captured inside the condition because getNextStartedActivity takes it off
        // the list.
        Backend.await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(LoginAct.class.getName(), next[0].getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("身份过期，请重新登录"));
        assertEquals("", SpUtil.getLoginDataToken());
        // Student info is cleared along with the token.
        assertNull(SpUtil.getStuInfo());
    }
}
