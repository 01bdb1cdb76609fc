/*
 * After a real login, opens every activity declared in the manifest with one shared set of extras.
 * Each failure is collected instead of stopping at the first. The final comparison with an empty
 * list puts every broken screen and its exception into the failure message.
 */
package com.example.yiqiexa;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyActivityInTheManifestOpens() throws Exception {
        Backend.start();
        Backend.logIn();
        android.content.Context app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> broken = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // ExaLiveAct needs the exam record its starts save: the live exam's tests open it from each start.
            if (info.name.endsWith(".ExaLiveAct")) {
                continue;
            }
            try {
                Intent intent = new Intent(app, Class.forName(info.name));
                // Every screen gets the same extras, and a screen ignores keys it does not read.
                intent.putExtra("examId", 3L).putExtra("type", "1").putExtra("id", "50")
                        .putExtra("path", "/platform/profile/files/missing.pdf").putExtra("name", "demo.pdf").putExtra("ticketId", "");
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup();
                // Idling runs posted work, so errors thrown in main-looper callbacks after setup
                // are recorded against this screen.
                Backend.idle();
            } catch (Throwable t) {
                broken.add(info.name + ": " + t);
                t.printStackTrace();
            }
        }
        assertEquals(new ArrayList<String>(), broken);
    }
}
