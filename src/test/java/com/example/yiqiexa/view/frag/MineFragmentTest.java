/*
 * Covers the Mine tab: its summary of nickname, campus certifying unit and student number, which
 * fills in asynchronously, and the check row, which starts the device-check screen. Camera and
 * microphone permissions are granted before that screen is built, because its setup reads them and
 * shows each one as usable.
 */
package com.example.yiqiexa.view.frag;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.act.mine.JianCeAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /** G1: the Mine tab shows the nickname, the certifying unit of the current campus and the student number. */
    @Test
    public void mineTabShowsTheSummary() {
        Backend.start();
        MainAct main = Backend.logIn();
        main.findViewById(R.id.rb_mine).performClick();
        Backend.idle();
        TextView number = main.findViewById(R.id.frg_mine_num);
        // The student number is polled, as it arrives after the tab opens; the other labels are
        // read once it is there.
        Backend.await(() -> "10001".contentEquals(number.getText()));
        assertEquals("小明", ((TextView) main.findViewById(R.id.frg_mine_name)).getText().toString());
        assertEquals("华夏艺术水平考级认证中心", ((TextView) main.findViewById(R.id.frg_mine_renzheng)).getText().toString());
    }

    /** G10: 检测 opens the device check, which reports the camera and the microphone. */
    @Test
    public void checkRowOpensTheDeviceCheck() {
        Backend.start();
        MainAct main = Backend.logIn();
        main.findViewById(R.id.rb_mine).performClick();
        Backend.idle();
        main.findViewById(R.id.frg_mine_jiance).performClick();
        Intent check = shadowOf(main).getNextStartedActivity();
        assertEquals(JianCeAct.class.getName(), check.getComponent().getClassName());
        // The permissions have to be held before setup, since the screen reports their state while
        // it is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        JianCeAct jianCe = Robolectric.buildActivity(JianCeAct.class, check).setup().get();
        assertEquals("摄像头：可用", ((TextView) jianCe.findViewById(R.id.act_jian_ce_camera)).getText().toString());
        assertEquals("麦克风：可用", ((TextView) jianCe.findViewById(R.id.act_jian_ce_audio)).getText().toString());
    }
}
