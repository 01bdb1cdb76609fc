/*
 * Exercises the Settings screen against the stub backend after a login done in setUp: cache size
 * and clearing, the store link, logout, wiping of stored data and the version check with its
 * update dialog. open and follow are shared helpers that other screen tests use to reach their
 * activity the way a user would, through a Settings row. grantUpdatePermissions is shared too, so
 * the update download starts without a permission prompt. Version tests set what the server
 * reports before opening Settings, because the screen checks silently as it opens.
 */
package com.example.yiqiexa.view.act.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.view.act.login.LoginAct;
import com.example.yiqiexa.view.service.UpdateDownloadService;
import com.example.yiqiexa.view.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActTest {
    /**
     * Stub backend started fresh in setUp for each test.
     */
    private BackendServer server;

    /** Opens Settings as MineFragment does, for the logged-in seeded student. */
    static SettingsAct open() {
        // Builds and fully sets up the activity; it reads login data left by Backend.logIn, so a
        // login must come first.
        return Robolectric.buildActivity(SettingsAct.class).setup().get();
    }

    /** Taps a Settings row and opens the screen it starts. */
    static <T extends android.app.Activity> T follow(SettingsAct settings, int row, Class<T> screen) {
        // Clicks the row, asserts that the started intent names the expected class, then builds
        // that screen from the same intent so its extras carry over.
        settings.findViewById(row).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Storage and install permissions held, so "去更新" downloads straight away. */
    public static void grantUpdatePermissions() {
        // Allows MANAGE_EXTERNAL_STORAGE for this app's uid and package, and lets it request
        // package installs.
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
    }

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.logIn();
    }

    /** H3: the label shows the cache's size; clearing deletes the cached files. */
    @Test
    public void clearCacheDeletesTheCacheAndShowsItsSize() throws Exception {
        // Writes 2048 zero bytes under the cache dir; 2048 / 1024 gives the "2.000KB" label
        // asserted below.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image/old.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        SettingsAct settings = open();
        TextView size = settings.findViewById(R.id.act_second_settings_cache);
        assertEquals("2.000KB", size.getText().toString());
        settings.findViewById(R.id.act_second_settings_clear_cache).performClick();
        assertFalse(cached.exists());
        // After clearing, the label is recomputed from the now empty cache and shows zero bytes.
        assertEquals("0.000B", size.getText().toString());
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
    }

    /** H5: rating opens this package's page in an app store. */
    @Test
    public void rateOpensTheAppStorePage() {
        SettingsAct settings = open();
        settings.findViewById(R.id.act_second_settings_good_word).performClick();
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The market URI carries this app's package id.
        assertEquals("market://details?id=com.example.yiqiexa", store.getDataString());
    }

    /** H6: logging out ends the token on the server, clears it locally and opens the login screen. */
    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        // The token is read before logout so the server can be asked afterwards whether it is
        // still valid.
        String token = SpUtil.getLoginDataToken();
        SettingsAct settings = open();
        settings.findViewById(R.id.act_second_settings_logout).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled for;
        // getNextStartedActivity removes the intent it returns, so it must be kept from the poll
        // that found it.
        Backend.await(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null);
        assertEquals(LoginAct.class.getName(), next[0].getComponent().getClassName());
        assertFalse(server.tokenValid(token));
        assertEquals("", SpUtil.getLoginDataToken());
        assertNull(SpUtil.getStuInfo());
    }

    /** Clearing the stored data (SpUtil.clear) leaves no token, student, campus or subject list of this login behind. */
    @Test
    public void clearWipesEveryStore() {
        // Guards the test: without a stored token, the later empty checks would prove nothing.
        assertFalse(SpUtil.getLoginDataToken().isEmpty());
        SpUtil.clear();
        assertEquals("", SpUtil.getLoginDataToken());
        assertEquals("", SpUtil.getPhoneNumber());
        assertNull(SpUtil.getStudentInfo());
        assertNull(SpUtil.getOrgList());
        assertNull(SpUtil.getOrgBindList());
    }

    /** J2 up to date: the silent check on open says nothing, the requested one says so. */
    @Test
    public void versionCheckReportsUpToDate() {
        // The server now reports the installed 1.0.9, so there is nothing newer; the second
        // argument 0 leaves the update unforced.
        server.setVersion("1.0.9", 0, server.baseUrl() + "/platform/profile/files/app-1.1.0.apk");
        SettingsAct settings = open();
        TextView version = settings.findViewById(R.id.act_second_settings_version);
        Backend.await(() -> version.getText().toString().equals("1.0.9"));
        // The check done on opening reports nothing even when up to date.
        assertFalse(ShadowToast.showedToast("已经是最新版本"));
        Backend.idle();
        settings.findViewById(R.id.act_second_settings_version_detection).performClick();
        // Only the check the user asks for shows the up-to-date toast, with no red dot and no
        // dialog.
        Backend.await(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, settings.findViewById(R.id.view_red_circle).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** J2 newer version: red dot and dialog; "去更新" starts the download service; a second check is refused meanwhile. */
    @Test
    public void newerVersionOffersTheDownload() {
        // With the server's default, newer version, opening Settings alone brings up the dialog,
        // so the permissions must be granted first for the confirm button to start the download at
        // once.
        grantUpdatePermissions();
        SettingsAct settings = open();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.view_red_circle).getVisibility());
        assertEquals("发现新版本,去更新", ((TextView) settings.findViewById(R.id.act_second_settings_version)).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.findViewById(R.id.tv_confirm).performClick();
        Intent service = shadowOf(settings).getNextStartedService();
        assertEquals(UpdateDownloadService.class.getName(), service.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/platform/profile/files/app-1.1.0.apk", service.getStringExtra("apk_url"));
        assertEquals("1.1.0", service.getStringExtra("apk_version"));
        // Confirming closes the dialog and sets isDownLoading, which makes a later check refuse
        // with the downloading toast.
        assertFalse(dialog.isShowing());
        assertTrue(SPUtils.getInstance().getBoolean("isDownLoading"));

        Backend.idle();
        settings.findViewById(R.id.act_second_settings_version_detection).performClick();
        assertEquals("下载中，请稍后", ShadowToast.getTextOfLatestToast());
    }

    /** J2 a newer version with fewer parts ("2.0" over the installed 1.0.9) is offered too. */
    @Test
    public void shorterNewerVersionIsOffered() {
        // "2.0" against 1.0.9: the first part, 2 over 1, decides, so the missing third part does
        // not block the offer.
        server.setVersion("2.0", 0, server.baseUrl() + "/platform/profile/files/app-1.1.0.apk");
        SettingsAct settings = open();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.view_red_circle).getVisibility());
    }

    /** J2 forced update without a download link: no cancel button, and the missing link is reported. */
    @Test
    public void forcedUpdateWithoutLinkSaysSo() {
        grantUpdatePermissions();
        // Forced update (1) with an empty link: the cancel button is hidden, and confirming
        // reports the empty link, starts no service and leaves the dialog open.
        server.setVersion("1.1.0", 1, "");
        SettingsAct settings = open();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("下载链接为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).getNextStartedService());
        assertTrue(dialog.isShowing());
    }
}
