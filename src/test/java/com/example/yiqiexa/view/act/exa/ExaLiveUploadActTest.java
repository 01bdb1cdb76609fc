/*
 * Follows an online-registration exam from ending the live screen to uploading the photo of the
 * work. ExaLiveAct hands over to ExaLiveUploadAct, which counts down and opens CameraPreviewAct.
 * Its capture, preview and commit steps upload a JPEG and save it on the registration. The camera
 * app is simulated by writing a bitmap to the capture intent's output URI and returning RESULT_OK.
 */
package com.example.yiqiexa.view.act.exa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ExaLiveUploadActTest {

    /**
     * D7 for an online registration (type 2), then D9: the ended exam asks for a photo of the work within five minutes;
     * CameraPreviewAct takes it, uploads it, saves it to the exam and finishes the exam.
     */
    @Test
    public void uploadsThePhotoOfTheWork() throws Exception {
        // FileProvider keeps a static cache of path rules keyed by authority. Clearing it makes
        // the provider read its paths again for this test's app, since a cached entry could still
        // point at an earlier test's directories.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        BackendServer server = Backend.start();
        LiveExam.logInStudent2();
        ExaLiveAct live = LiveExam.open(9);
        LiveExam.start(live);
        LiveExam.tap(live.findViewById(R.id.act_exa_live_back_time_art_end));
        LiveExam.dialogWith(R.id.dialog_exa_end_queren).findViewById(R.id.dialog_exa_end_queren).performClick();
        Intent next = LiveExam.next(live);
        // For this registration type, ending the exam starts the upload screen instead of
        // submitting there.
        assertEquals(ExaLiveUploadAct.class.getName(), next.getComponent().getClassName());
        assertTrue(live.isFinishing());

        ExaLiveUploadAct upload = Robolectric.buildActivity(ExaLiveUploadAct.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One simulated second into the five-minute limit, the text reads 4 minutes 5x seconds.
        assertTrue(LiveExam.text(upload, R.id.act_second_exa_finish_upload_time).startsWith("请拍摄作品照片并上传 4分5"));
        upload.findViewById(R.id.act_second_exa_finish_upload_card).performClick();
        CameraPreviewAct camera = Robolectric.buildActivity(CameraPreviewAct.class, LiveExam.next(upload)).setup().get();
        assertEquals("2026年冬季美术线上考级", LiveExam.text(camera, R.id.act_second_title_text));

        camera.findViewById(R.id.act_camera_preview_take).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The FileProvider is created from the app's manifest entry so that the capture URI below
        // can be opened for writing.
        Robolectric.buildContentProvider(FileProvider.class).create(camera.getPackageManager()
                .resolveContentProvider("com.example.yiqiexa.fileprovider", PackageManager.GET_META_DATA));
        try (OutputStream photo = camera.getContentResolver().openOutputStream(
                (Uri) shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // A 40×30 JPEG at quality 90 is what the simulated camera saves as the photo.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        }
        ImageView preview = camera.findViewById(R.id.act_camera_preview_image);
        Drawable none = preview.getDrawable();
        shadowOf(camera).receiveResult(shot.intent, Activity.RESULT_OK, null);
        // A new drawable appearing shows that the saved file was decoded into the preview.
        Backend.await(() -> preview.getDrawable() != none);
        // Remaining posted work runs before commit, so the commit acts on the loaded photo.
        Backend.idle();
        camera.findViewById(R.id.act_camera_preview_commit).performClick();
        Backend.await(camera::isFinishing);
        assertEquals("作品上传成功", ShadowToast.getTextOfLatestToast());

        JsonObject registration = LiveExam.registration(server, 9);
        assertEquals(2, registration.get("studentStatus").getAsInt());
        // The first resultPhotos entry holds the uploaded file's URL, which lies under the
        // server's upload path.
        String url = registration.getAsJsonArray("resultPhotos").get(0).getAsJsonObject().get("file_url").getAsString();
        assertTrue(url.startsWith(server.baseUrl() + "/platform/profile/upload/"));
    }
}
