/*
 * Checks the feedback screen's submit path. Empty text is refused with a toast. A picture chosen
 * through an ACTION_PICK result is then uploaded before the feedback is posted. Robolectric's
 * shadow captures the pick intent and feeds back a file URI copied from the stub server's sample
 * picture. The test reads the last stored feedback row on the server and fetches its image
 * address, which shows that the upload landed.
 */
package com.example.yiqiexa.view.act.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SetFeedBackActTest {

    /** H4: text is required; a picked picture is uploaded, then the feedback with its address is stored. */
    @Test
    public void feedbackWithAPictureIsStored() throws Exception {
        BackendServer server = Backend.start();
        Backend.logIn();
        SetFeedBackAct act = SettingsActTest.follow(SettingsActTest.open(), R.id.act_second_settings_feed_back, SetFeedBackAct.class);
        act.findViewById(R.id.act_set_feed_back_commit).performClick();
        // The empty-content check gives its toast without any wait, before anything is sent.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        ((EditText) act.findViewById(R.id.act_set_feed_back_content)).setText("希望考试页面增加倒计时");
        Backend.idle();
        act.findViewById(R.id.act_set_feed_back_image).performClick();
        Intent pick = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(act.getFilesDir(), "shot.png");
        Files.copy(Paths.get("stubs/server/files/demo.png"), picture.toPath());
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // act.file() turns non-null only once the picked picture has been taken in, so the test
        // polls for it before committing.
        Backend.await(() -> act.file() != null);
        Backend.idle();
        act.findViewById(R.id.act_set_feed_back_commit).performClick();
        Backend.await(act::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        List<JsonObject> feedback = server.rows("feedback");
        // The newest feedback row is the last one, and its body holds the fields the app posted.
        JsonObject body = feedback.get(feedback.size() - 1).getAsJsonObject("body");
        assertEquals("希望考试页面增加倒计时", body.get("content").getAsString());
        String url = body.get("imgUrl").getAsString();
        // The address must sit under the server's upload path; opening it and reading at least one
        // byte proves the file is stored and not just named.
        assertTrue(url, url.startsWith(server.baseUrl() + "/platform/profile/upload/"));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }
}
