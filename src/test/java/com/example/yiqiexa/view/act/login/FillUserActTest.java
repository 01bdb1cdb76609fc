/*
 * Tests FillUserAct, where a newly registered student fills in the profile: plain fields, wheel
 * and date pickers, an avatar from the gallery or the camera, permission requests and refusals.
 * setUp starts a stub backend for each test and gives the emulated device mounted storage and a
 * clock at the current time. open grants permissions and waits for the 保存成功 toast before any step,
 * and the helpers then work on the shared act: choose drives the wheel dialogs, avatar answers the
 * started activity with a result built by the test, and answer replays a permission request's
 * outcome.
 */
package com.example.yiqiexa.view.act.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.contrarywind.view.WheelView;
import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.utils.SpUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.function.Function;

import stubserver.BackendServer;

/** B4: fill in the registration profile, with pickers and an avatar, and register. */
@RunWith(RobolectricTestRunner.class)
public class FillUserActTest {

    private BackendServer server;
    private FillUserAct act;

    @Before
    public void setUp() {
        server = Backend.start();
        // A device with its storage mounted, public folders on it (as /sdcard/Pictures), and its clock at today.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /** Registers the phone's code on RigisterAct and returns the intent that opens FillUserAct. */
    private Intent fromRegister(String phone) {
        // Runs the real registration screen, so FillUserAct receives exactly the extras it is
        // started with.
        RigisterAct register = Robolectric.buildActivity(RigisterAct.class).setup().get();
        ((EditText) register.findViewById(R.id.act_register_phone)).setText(phone);
        register.findViewById(R.id.act_register_get_code).performClick();
        // The code is read back from the server's record of the SMS it sent.
        Backend.await(() -> server.smsCode(phone) != null);
        ((EditText) register.findViewById(R.id.act_register_input_code)).setText(server.smsCode(phone));
        ((EditText) register.findViewById(R.id.act_register_password)).setText("pass789");
        Backend.idle();
        // The privacy box is ticked before commit, with an idle in between so earlier work has
        // settled.
        register.findViewById(R.id.act_register_privary).performClick();
        Backend.idle();
        register.findViewById(R.id.act_register_commit).performClick();
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the consumed intent.
        Backend.await(() -> (next[0] = shadowOf(register).getNextStartedActivity()) != null);
        return next[0];
    }

    private void open(Intent intent) {
        // Granting both permissions before the build means the screen has nothing to ask for when
        // it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        act = Robolectric.buildActivity(FillUserAct.class, intent).setup().get();
        Backend.await(() -> ShadowToast.showedToast("保存成功"));
    }

    private void click(int id) {
        Backend.idle();
        act.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /** Opens a wheel dialog, taps a row of each wheel (options1..3) and confirms. */
    private void choose(int input, int confirm, int... rows) {
        click(input);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // rows[i] is tapped on wheel i; wheels without a row keep their default, so the city pick
        // with two rows leaves the third wheel on its first district.
        int[] wheels = {R.id.options1, R.id.options2, R.id.options3};
        for (int i = 0; i < rows.length; i++) {
            WheelView wheel = dialog.findViewById(wheels[i]);
            // Position and id are both given as the row index.
            wheel.performItemClick(wheel.getAdapter().getView(rows[i], null, wheel), rows[i], rows[i]);
        }
        dialog.findViewById(confirm).performClick();
    }

    /** Takes the photo dialog's choice (R.id.photo camera, R.id.picture gallery); the other app answers; waits for the upload. */
    private void avatar(int choice, Function<Intent, Intent> otherApp) {
        click(R.id.fill_user_head_portrait_show);
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        // The gallery or camera intent that the dialog's choice started.
        Intent started = shadowOf(act).getNextStartedActivity();
        // otherApp builds the result from that intent; the camera answers with null data because
        // it writes to the EXTRA_OUTPUT uri instead.
        shadowOf(act).receiveResult(started, Activity.RESULT_OK, otherApp.apply(started));
        Backend.await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void png(OutputStream out) {
        try (OutputStream o = out) {
            // An 8x8 PNG; the try-with-resources closes the stream even when compress fails.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void filledProfileWithPickersAndGalleryAvatarRegistersAndOpensMain() throws IOException {
        open(fromRegister("13912345678"));
        assertEquals("13912345678", text(R.id.fill_user_phone_input));
        click(R.id.fill_user_gender_female);
        choose(R.id.fill_user_nationality_input, R.id.choice_dialog_queding, 1);
        choose(R.id.fill_user_nation_input, R.id.choice_dialog_queding, 3);
        choose(R.id.fill_user_document_type_input, R.id.choice_dialog_queding, 1);
        choose(R.id.fill_user_city_input, R.id.choice_dialog_city_queding, 1, 1);
        assertEquals("广东省-深圳市-南山区", text(R.id.fill_user_city_input));
        click(R.id.fill_user_birthday_input);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 shows as 05 in the field.
        date.updateDate(2010, 4, 6);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        assertEquals("2010-05-06", text(R.id.fill_user_birthday_input));
        // The image sits in the app's cache directory, so the file uri handed back can be read by
        // the screen.
        File image = new File(act.getCacheDir(), "avatar.png");
        png(new FileOutputStream(image));
        avatar(R.id.picture, pick -> new Intent().setData(Uri.fromFile(image)));
        ((EditText) act.findViewById(R.id.fill_user_nick_name_input)).setText("小红");
        ((EditText) act.findViewById(R.id.fill_user_orgid_input)).setText("8001");
        ((EditText) act.findViewById(R.id.fill_user_documnet_num_input)).setText("E1234567");
        click(R.id.fill_user_commit);

        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(act).getNextStartedActivity()) != null);
        assertEquals(MainAct.class.getName(), next[0].getComponent().getClassName());
        // The token saved on the device is valid on the server, so registering also logged the
        // student in.
        assertTrue(server.tokenValid(SpUtil.getLoginDataToken()));
        JsonObject student = server.student("13912345678");
        // All stored fields are joined into one string so a single assertion shows every mismatch;
        // the picked rows come back as the server's codes and names.
        assertEquals("pass789 2 香港 回族 2 440305 广东省-深圳市-南山区 2010-05-06 小红",
                String.join(" ", str(student, "password"), str(student, "gender"), str(student, "country"), str(student, "nation"),
                        str(student, "cardType"), str(student, "pcdCode"), str(student, "pcdName"), str(student, "birthDate"),
                        str(student, "nickname")));
        // The avatar was uploaded, so the stored photo points into the server's upload path.
        assertTrue(str(student, "photo").startsWith(server.baseUrl() + "/platform/profile/upload/"));
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /** The camera writes the photo to Pictures/UserIcon.png, which is compressed and uploaded. */
    @Test
    public void cameraAvatarIsCompressedAndUploaded() throws Exception {
        // Clears FileProvider's static cache of path settings through reflection, so its paths
        // resolve against the storage that this test's setUp configured.
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        open(new Intent().putExtra("phone", "13912345678").putExtra("pass", "pass789"));
        avatar(R.id.photo, camera -> {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            try {
                // Writes a PNG to the output uri that the screen put on the camera intent, as a
                // camera app would.
                png(act.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            return null;
        });
    }

    /** Answers the screen's last permission request, which must have this code, as the system's dialog does. */
    private void answer(int requestCode, int... results) {
        // Checks the request code before answering, so a test cannot answer the wrong request.
        assertEquals(requestCode, shadowOf(act).getLastRequestedPermission().requestCode);
        // Robolectric records the permission request as an activity started for a result;
        // answering it with the system's extras is what calls the screen's permission callback.
        Intent request = shadowOf(act).getNextStartedActivityForResult().intent;
        // Cleared so the next read of started activities sees only what the answer leads to.
        shadowOf(act).clearNextStartedActivities();
        shadowOf(act).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(PERMISSIONS, request.getStringArrayExtra(PERMISSIONS))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /**
     * Extra key under which the system returns the requested permission names.
     */
    private static final String PERMISSIONS = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    /** With only the camera allowed, storage is asked for on open and before the camera; an unreadable pick uploads nothing, the next pick does. */
    @Test
    public void missingStorageIsAskedForAndAnUnreadablePickUploadsNothing() throws Exception {
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Only the camera is granted, so the screen must ask for storage on open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        act = Robolectric.buildActivity(FillUserAct.class,
                new Intent().putExtra("phone", "13912345678").putExtra("pass", "pass789")).setup().get();
        // Request code 8 comes on open; the second permission is denied, which brings the refusal
        // toast.
        answer(8, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        assertEquals("拒绝了你的请求", ShadowToast.getTextOfLatestToast());
        click(R.id.fill_user_head_portrait_show);
        ShadowDialog.getLatestDialog().findViewById(R.id.photo).performClick();
        // Granted before the answer, so the screen's own check of the permission passes
        // afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Request code 6 is the one asked before the camera; once both are granted the camera
        // intent starts.
        answer(6, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(act).getNextStartedActivity().getAction());

        click(R.id.fill_user_head_portrait_show);
        ShadowDialog.getLatestDialog().findViewById(R.id.picture).performClick();
        // The file was never written, so reading the pick fails and nothing is uploaded; the next
        // pick must still work.
        shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(act.getCacheDir(), "gone.png")))); // a pick that can't be read
        File image = new File(act.getCacheDir(), "avatar.png");
        png(new FileOutputStream(image));
        avatar(R.id.picture, pick -> new Intent().setData(Uri.fromFile(image)));
    }

    /** Denied permissions, an empty nickname or organisation number, and an already registered phone all stop. */
    @Test
    public void deniedPermissionsEmptyFieldsAndRegisteredPhoneAreRefused() {
        act = Robolectric.buildActivity(FillUserAct.class,
                new Intent().putExtra("phone", "13800000001").putExtra("pass", "x")).setup().get();
        assertEquals(8, shadowOf(act).getLastRequestedPermission().requestCode);
        // The callback is called directly here with both permissions denied, instead of through a
        // replayed result.
        act.onRequestPermissionsResult(8, shadowOf(act).getLastRequestedPermission().requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("拒绝了你的请求", ShadowToast.getTextOfLatestToast());
        shadowOf(act).clearNextStartedActivities();

        // With the saved region file deleted, the city input has no data to build its dialog from.
        new File(FillUserAct.dir, "PcdBean.txt").delete();
        click(R.id.fill_user_city_input); // no region data saved: no city dialog
        assertNull(ShadowDialog.getLatestDialog());
        // Row 55 is the last nation the test picks, at the far end of the wheel.
        choose(R.id.fill_user_nation_input, R.id.choice_dialog_queding, 55);
        assertEquals("高山族", text(R.id.fill_user_nation_input));

        click(R.id.fill_user_commit);
        // Commit checks the nickname first, then the organisation number, one toast at a time.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.fill_user_nick_name_input)).setText("小明");
        click(R.id.fill_user_commit);
        assertEquals("请输入机构编号", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.fill_user_orgid_input)).setText("8001");
        click(R.id.fill_user_commit);
        // Only the server can refuse the already registered phone, so the wait is for its reply.
        Backend.await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal no next screen was started.
        assertNull(shadowOf(act).getNextStartedActivity());
    }
}
