package com.example.yiqiexa;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;


import com.example.yiqiexa.presenter.login.LoginPwPresenter;
import com.example.yiqiexa.presenter.login.LoginPwPresenterTest;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.utils.SpUtil;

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
        LoginPwPresenterTest.LoginView login = new LoginPwPresenterTest.LoginView("13800000001", "123456");
        new LoginPwPresenter(login).postLoginPw();
        Backend.await(() -> login.toMain);
        Robolectric.buildActivity(MainAct.class).setup();
        Backend.await(() -> SpUtil.getStudentInfo() != null && SpUtil.getOrgList() != null);
        android.content.Context app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> broken = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // ExaLiveAct opens from the exam's starts (issue: the live exam), SchChoiceAct once its subject list is
            // saved (issue: exam home and sign-up).
            if (info.name.endsWith(".ExaLiveAct") || info.name.endsWith(".SchChoiceAct")) {
                continue;
            }
            try {
                Intent intent = new Intent(app, Class.forName(info.name));
                intent.putExtra("examId", 3L).putExtra("type", "1").putExtra("id", "50")
                        .putExtra("path", "/platform/profile/files/missing.pdf").putExtra("name", "demo.pdf").putExtra("ticketId", "");
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup();
                Backend.idle();
            } catch (Throwable t) {
                broken.add(info.name + ": " + t);
                t.printStackTrace();
            }
        }
        assertEquals(new ArrayList<String>(), broken);
    }
}
