/*
 * Tests the update download service against the stub server's APK. It checks the progress
 * notification, the APK saved under the cache's update dir and the installer started through a
 * FileProvider URI. It checks that a backgrounded app gets an install notification instead, and
 * that a failing or escaping download ends the download state. setUp sets the isDownLoading flag
 * that Settings sets before starting the service, so each test can check that the service clears
 * it. Every test reads one notification id to follow the state.
 */
package com.example.yiqiexa.view.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.SPUtils;
import com.example.yiqiexa.Backend;
import com.example.yiqiexa.view.act.mine.SettingsActTest;
import com.example.yiqiexa.view.utils.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Map;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadServiceTest {
    /**
     * The application and notification manager of the current test run.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        SettingsActTest.grantUpdatePermissions();
        SPUtils.getInstance().put("isDownLoading", true);
        // FileProvider keeps a static cache of path strategies that outlives one test, while each
        // test gets new app directories; clearing it makes the content URIs resolve against this
        // test's directories.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private ServiceController<UpdateDownloadService> start(String url, String version) {
        Intent intent = new Intent(app, UpdateDownloadService.class).putExtra("apk_url", url).putExtra("apk_version", version);
        // Creates the service and delivers one start command with flags 0 and start id 1.
        return Robolectric.buildService(UpdateDownloadService.class, intent).create().startCommand(0, 1);
    }

    private Notification shown() {
        // The service's notification, id 1012; null once it has been cancelled.
        return shadowOf(notifications).getNotification(1012);
    }

    private static String text(Notification n, String key) {
        // String.valueOf turns a missing extra into "null", so a wrong key fails the compare
        // instead of throwing.
        return String.valueOf(n.extras.getCharSequence(key));
    }

    /** J3 in front: progress in the notification, the APK saved under the cache, then the installer opens on it. */
    @Test
    public void downloadShowsProgressThenOpensTheInstaller() throws Exception {
        ServiceController<UpdateDownloadService> service = start(server.baseUrl() + "/platform/profile/files/app-1.1.0.apk", "1.1.0");
        // The 0% notification is shown synchronously during the start command.
        assertEquals("下载进度:0%", text(shown(), Notification.EXTRA_TEXT));
        Backend.await(() -> !shadowOf(Looper.getMainLooper()).isIdle());
        // Waits for the first posted main-looper task and runs only that one, which the next
        // assert shows sets 100%.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("下载进度:100%", text(shown(), Notification.EXTRA_TEXT));
        // The notification stays ongoing while the download is in progress.
        assertTrue((shown().flags & Notification.FLAG_ONGOING_EVENT) != 0);

        Intent[] install = new Intent[1];
        Backend.await(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The installer gets a content URI from the app's fileprovider for
        // update/bige_<version>.apk, not a file path.
        assertTrue(install[0].getDataString().matches("content://com\\.example\\.yiqiexa\\.fileprovider/.*/update/bige_1\\.1\\.0\\.apk"));
        File apk = new File(FileUtils.getDiskCacheDir(app, "update"), "bige_1.1.0.apk");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/app-1.1.0.apk")), Files.readAllBytes(apk.toPath()));
        // On success the notification is removed, the flag is cleared and the service stops
        // itself.
        assertNull(shown());
        assertFalse(SPUtils.getInstance().getBoolean("isDownLoading"));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    /** J3 in the background: the finished download waits in a notification whose tap installs it. */
    @Test
    public void inTheBackgroundTheNotificationOffersTheInstall() {
        // An empty process list makes the app look as if it is not in front, so the service posts
        // an install notification instead of starting the installer.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.emptyList());
        start(server.baseUrl() + "/platform/profile/files/app-1.1.0.apk", "1.1.0");
        Backend.await(() -> "下载完成".equals(text(shown(), Notification.EXTRA_TITLE)));
        assertEquals("点击安装", text(shown(), Notification.EXTRA_TEXT));
        Intent install = shadowOf(shown().contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertTrue(install.getDataString().endsWith("/update/bige_1.1.0.apk"));
        // No activity was started; installing waits for a tap on the notification.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A failed download reports "下载出错"; a version that leaves the update dir stops the service at once. */
    @Test
    public void failedOrRefusedDownloadsEndTheDownloadState() {
        // 9.9.9 has no file on the stub server, so the download fails and the notification asks
        // for a retry.
        start(server.baseUrl() + "/platform/profile/files/app-9.9.9.apk", "9.9.9");
        Backend.await(() -> "下载出错".equals(text(shown(), Notification.EXTRA_TITLE)));
        assertEquals("请重试", text(shown(), Notification.EXTRA_TEXT));
        assertFalse(SPUtils.getInstance().getBoolean("isDownLoading"));

        SPUtils.getInstance().put("isDownLoading", true);
        // The version goes into the file name, and "/../../x" would put it outside the update dir,
        // so the service stops at once without a notification.
        ServiceController<UpdateDownloadService> refused = start(server.baseUrl() + "/platform/profile/files/app-1.1.0.apk", "/../../x");
        assertTrue(shadowOf(refused.get()).isStoppedBySelf());
        assertNull(shown());
        assertFalse(SPUtils.getInstance().getBoolean("isDownLoading"));
    }
}
