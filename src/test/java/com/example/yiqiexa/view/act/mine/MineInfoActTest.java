/*
 * Exercises the student information screen under Robolectric with a stub backend: editing and
 * saving every field, picker defaults, binding a campus by its code, and the gender and photo
 * checks. open reaches the screen through the Mine tab. build sets the storage state and
 * permission the screen needs and waits for its region-list toast before any test acts. Pickers
 * are driven by clicking list items in the latest dialog. The album is answered by feeding a
 * result intent with Photo entries back into the activity. Each test then checks the student
 * stored on the server, not only the screen.
 */
package com.example.yiqiexa.view.act.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.mine.BackStuInfoBean;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.utils.SpUtil;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lxj.xpopup.impl.InputConfirmPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MineInfoActTest {
    /**
     * PNG bytes, written to a temp file so that the photo pickers have a real file to upload.
     */
    private static final byte[] PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", Base64.DEFAULT);

    /** Opens MineInfoAct from the Mine tab's edit row. */
    static MineInfoAct open(MainAct main) {
        main.findViewById(R.id.rb_mine).performClick();
        Backend.idle();
        main.findViewById(R.id.frg_mine_edit_info).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Checks that the edit row opens this screen before building the screen from the intent.
        assertEquals(MineInfoAct.class.getName(), next.getComponent().getClassName());
        return build(next);
    }

    /** Builds MineInfoAct with a mounted card and all-files access, and waits for the region list it saves there. */
    private static MineInfoAct build(Intent intent) {
        // The card state and the permission are set before setup, since the screen saves its
        // region list to the card on creation; the wait below holds until that save's toast
        // appears.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        MineInfoAct info = Robolectric.buildActivity(MineInfoAct.class, intent).setup().get();
        // Every test acts only after this toast, so the pickers and the save see the loaded region
        // list.
        Backend.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        return info;
    }

    /** G2: the wheels, gender, birth date, avatar and ID photo (picked, uploaded), then save: the server's student changes. */
    @Test
    public void editedInformationIsSaved() throws Exception {
        BackendServer server = Backend.start();
        MineInfoAct info = open(Backend.logIn());
        ((EditText) info.findViewById(R.id.mine_info_name)).setText("张大明");
        // Choosing women must store gender 2 on the server, as asserted after saving.
        click(info, R.id.mine_info_women);
        click(info, R.id.act_second_mine_info_city);
        Dialog city = ShadowDialog.getLatestDialog();
        // Wheels move by list item clicks. Position 1 on the first two wheels picks the second
        // province and the second city, and confirming fills in their sole district, which gives
        // code 440305 below.
        wheel(city, R.id.options1, 1); // 广东省
        wheel(city, R.id.options2, 1); // 深圳市, whose only district is 南山区
        city.findViewById(R.id.choice_dialog_city_queding).performClick();
        click(info, R.id.act_second_mine_info_nation);
        Dialog nation = ShadowDialog.getLatestDialog();
        // Position 2 on the nation wheel gives 满族 in the saved student.
        wheel(nation, R.id.options1, 2);
        nation.findViewById(R.id.choice_dialog_queding).performClick();
        click(info, R.id.act_second_mine_info_birth);
        DatePickerDialog birth = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so month 0 is January and the server gets
        // 2011-01-02.
        birth.updateDate(2011, 0, 2);
        birth.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The same temp file is picked for both the avatar and the ID photo.
        File image = File.createTempFile("photo", ".png");
        Files.write(image.toPath(), PNG);
        click(info, R.id.head_portrait_input_get);
        pick(info, image);
        // The avatar uploads as soon as it is picked: the stored photo becomes a server upload
        // path before any save.
        Backend.await(() -> SpUtil.getStudentInfo().getPhoto().contains("/platform/profile/upload/"));
        click(info, R.id.act_second_mine_info_image); // an ID photo exists: confirm 重新上传 first
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        pick(info, image);
        TextView idPhoto = info.findViewById(R.id.mine_info_image);
        // The ID photo is only marked 待保存 at this point; after saving, the server's photoInch
        // holds an upload path.
        Backend.await(() -> "待保存".contentEquals(idPhoto.getText()));

        click(info, R.id.act_second_mine_info_finish);
        Backend.await(info::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject student = server.student("13800000001");
        assertEquals("张大明", student.get("name").getAsString());
        assertEquals(2, student.get("gender").getAsInt());
        assertEquals("广东省-深圳市-南山区", student.get("pcdName").getAsString());
        assertEquals("440305", student.get("pcdCode").getAsString());
        assertEquals("满族", student.get("nation").getAsString());
        assertEquals("2011-01-02", student.get("birthDate").getAsString());
        // The server's photo fields must match what the app stored locally.
        assertEquals(SpUtil.getStudentInfo().getPhoto(), student.get("photo").getAsString());
        assertEquals(SpUtil.getStudentInfo().getPhotoInch(), student.get("photoInch").getAsString());
        assertTrue(student.get("photoInch").getAsString().contains("/platform/profile/upload/"));
    }

    /** A picker confirmed untouched takes its first item, whatever the last one chose; saving keeps the stored region code. */
    @Test
    public void untouchedPickerAndRegionKeepTheirValues() {
        BackendServer server = Backend.start();
        MineInfoAct info = open(Backend.logIn());
        ((EditText) info.findViewById(R.id.mine_info_name)).setText("张大明");
        click(info, R.id.act_second_mine_info_nation);
        Dialog nation = ShadowDialog.getLatestDialog();
        // Position 50 is chosen first, to show that a later picker confirmed untouched does not
        // inherit that position.
        wheel(nation, R.id.options1, 50);
        nation.findViewById(R.id.choice_dialog_queding).performClick();
        click(info, R.id.act_second_mine_info_nationality);
        ShadowDialog.getLatestDialog().findViewById(R.id.choice_dialog_queding).performClick();
        // 中国 is the nationality wheel's first item, and it is taken even though the nation wheel
        // was left at 50.
        assertEquals("中国", ((TextView) info.findViewById(R.id.act_second_mine_info_nationality_input)).getText().toString());
        click(info, R.id.act_second_mine_info_finish);
        Backend.await(info::isFinishing);
        // No region was chosen, so both the local code and the server's code stay at the stored
        // 110101.
        assertEquals("110101", SpUtil.getStudentInfo().getPcdCode());
        assertEquals("110101", server.student("13800000001").get("pcdCode").getAsString());
    }

    /** G3: an empty code is refused, an unknown one gets the server's message, a known one adds a bound campus. */
    @Test
    public void campusIsBoundByItsCode() {
        BackendServer server = Backend.start();
        MineInfoAct info = open(Backend.logIn());
        TextView campus = info.findViewById(R.id.tv_campus);
        // The student starts with two bound campuses.
        Backend.await(() -> "已绑定2个校区".contentEquals(campus.getText()));
        click(info, R.id.rl_binding_campus);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The code field belongs to the InputConfirmPopupView, which is the first child of the
        // dialog's android.R.id.content.
        EditText code = ((InputConfirmPopupView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).et_input;
        // Confirming with the field empty is refused with a toast on the spot, without waiting for
        // any reply.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入机构编码", ShadowToast.getTextOfLatestToast());
        code.setText("9999");
        dialog.findViewById(R.id.tv_confirm).performClick();
        Backend.await(() -> "机构编号不存在".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown code leaves the dialog open, so another code can be typed.
        assertTrue(dialog.isShowing());

        code.setText("8003");
        dialog.findViewById(R.id.tv_confirm).performClick();
        Backend.await(() -> "已绑定3个校区".contentEquals(campus.getText()));
        // A known code closes the dialog, and the server student's orgIds grows from two entries
        // to three.
        assertFalse(dialog.isShowing());
        assertEquals(3, server.student("13800000001").getAsJsonArray("orgIds").size());
    }

    /** A stored gender 0 blocks saving; a picker that returns no photo uploads nothing. */
    @Test
    public void genderAndPhotoChecksShowTheirMessages() {
        BackendServer server = Backend.start();
        Backend.logIn();
        BackStuInfoBean.DataBean stored = SpUtil.getStudentInfo();
        // Gender 0 counts as unset, so the save is refused with 请选择性别 and the screen stays open.
        stored.setGender(0);
        SpUtil.saveStudentInfo(stored);
        MineInfoAct info = build(new Intent());
        click(info, R.id.act_second_mine_info_finish);
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());

        click(info, R.id.head_portrait_input_get);
        ShadowActivity.IntentForResult album = shadowOf(info).getNextStartedActivityForResult();
        // An OK result with an empty photo list must show 媒体选择失败 and upload nothing.
        shadowOf(info).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, new ArrayList<Photo>()));
        assertEquals("媒体选择失败", ShadowToast.getTextOfLatestToast());
        // The refused save left the server's gender at 1.
        assertEquals(1, server.student("13800000001").get("gender").getAsInt());
    }

    private static void click(Activity activity, int id) {
        // Lets pending main-looper work run first, so a guard left by the previous tap does not
        // swallow this one.
        Backend.idle();
        activity.findViewById(id).performClick();
    }

    private static void wheel(Dialog dialog, int id, int position) {
        ((ListView) dialog.findViewById(id)).performItemClick(null, position, position);
    }

    /** Answers the album MineInfoAct started with this picked file. */
    private static void pick(MineInfoAct info, File image) {
        ShadowActivity.IntentForResult album = shadowOf(info).getNextStartedActivityForResult();
        // The started activity must be the EasyPhotos album before its result is faked.
        assertEquals(EasyPhotosActivity.class.getName(), album.intent.getComponent().getClassName());
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(image.getPath()));
        // Returns RESULT_OK with the picked file under EasyPhotos.RESULT_PHOTOS.
        shadowOf(info).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
    }
}
