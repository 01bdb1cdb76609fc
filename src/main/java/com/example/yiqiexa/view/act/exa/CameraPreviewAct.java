/*
 * Screen where a student photographs a piece of work for an exam and submits it. Taking a photo
 * asks for the camera permission, has the system camera write to photoFile, then compresses the
 * image into workFile and shows a preview. On submit, each success callback here starts the next
 * presenter request, and the presenter pulls each request body from this view through file,
 * postExamSaveBean and postExamFinishBean.
 */
package com.example.yiqiexa.view.act.exa;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.BackUploadBean;
import com.example.yiqiexa.bean.main.BackExamFinishBean;
import com.example.yiqiexa.bean.main.BackExamSaveBean;
import com.example.yiqiexa.bean.main.PostExamFinishBean;
import com.example.yiqiexa.bean.main.PostExamResultBean;
import com.example.yiqiexa.bean.main.PostExamSaveBean;
import com.example.yiqiexa.contract.main.ExamLiveUploadContract;
import com.example.yiqiexa.eventbus.Event;
import com.example.yiqiexa.eventbus.EventType;
import com.example.yiqiexa.presenter.main.ExamLiveUploadPresenter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileWithBitmapCallback;

import java.io.File;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 拍摄作品照片并上传：上传图片 → 保存到考试 → 结束考试
 */
public class CameraPreviewAct extends BaseAct implements ExamLiveUploadContract.IExamLiveUploadView {
    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    @BindView(R.id.act_camera_preview_image)
    ImageView act_camera_preview_image;
    @BindView(R.id.act_camera_preview_take)
    TextView act_camera_preview_take;
    @BindView(R.id.act_camera_preview_commit)
    TextView act_camera_preview_commit;

    /**
     * Request code that onActivityResult matches to the camera result.
     */
    private static final int TAKE_PHOTO = 1;
    private ExamLiveUploadPresenter examLiveUploadPresenter;
    private long examId;
    private File photoFile;//相机输出
    private File workFile;//压缩后待上传的作品照片
    /**
     * URL returned by the upload; postExamSaveBean reads it, so the save must come after the
     * upload.
     */
    private String photoUrl;

    @Override
    protected int initLayout() {
        return R.layout.activity_camera_preview;
    }

    @Override
    protected void initView() {
        examLiveUploadPresenter = new ExamLiveUploadPresenter(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Falls back to -1 when the caller passes no examId, and that value is then sent as the
        // exam id.
        examId = intent.getLongExtra("examId", -1);
        act_second_title_text.setText(intent.getStringExtra("examTitle"));
        // A fixed file name in the app's own pictures directory, so each new capture overwrites
        // the one before.
        photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "exam_work.jpg");
    }

    @Override
    protected View getImmerBarView() {
        // The BaseAct hooks: this returns the immerBarView view, and the next method returns the
        // white color resource.
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }

    @OnClick({R.id.act_second_title_back, R.id.act_camera_preview_take, R.id.act_camera_preview_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_second_title_back:
                finish();
                break;
            case R.id.act_camera_preview_take:
                XXPermissions.with(this).permission(Permission.CAMERA).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The camera opens only when every requested permission was granted.
                        if (all) {
                            takePhoto();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.showLong(context, "拒绝了你的请求");
                    }
                });
                break;
            case R.id.act_camera_preview_commit:
                // Guards file and postExamSaveBean, which both read workFile; pressing commit
                // again after a failure restarts the chain at the upload.
                if (workFile == null) {
                    ToastUtil.showLong(context, "请先拍摄作品照片");
                } else {
                    examLiveUploadPresenter.getUploadFile();
                }
                break;
        }
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full image to photoFile, so the returned data
        // intent is not used; the authority must match this app's FileProvider, or getUriForFile
        // throws.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.example.yiqiexa.fileprovider", photoFile));
        // Lets the camera app write through the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture changes nothing, so any earlier workFile is still there to submit.
        if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            // Compresses with default options; the callback gives the compressed file path and a
            // bitmap for the preview.
            Tiny.getInstance().source(photoFile.getAbsolutePath()).asFile().withOptions(new Tiny.FileCompressOptions()).compress(new FileWithBitmapCallback() {
                @Override
                public void callback(boolean isSuccess, Bitmap bitmap, String outfile, Throwable t) {
                    if (isSuccess) {
                        workFile = new File(outfile);
                        act_camera_preview_image.setImageBitmap(bitmap);
                    } else {
                        ToastUtil.showLong(context, "拍照失败");
                    }
                }
            });
        }
    }

    @Override
    public MultipartBody.Part file() {
        // Sends workFile under the form field name "file", using the file's own name.
        return MultipartBody.Part.createFormData("file", workFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), workFile));
    }

    @Override
    public void getUploadFile(BackUploadBean backBean) {
        // The upload succeeded: keep the returned URL, then save it to the exam.
        photoUrl = backBean.getUrl();
        examLiveUploadPresenter.getExamLiveUpload();
    }

    @Override
    public PostExamSaveBean postExamSaveBean() {
        // Ids are sent as Strings; the list holds exactly one photo whose size is workFile's
        // length in bytes as text, with the type fixed to jpg and image/jpeg.
        return new PostExamSaveBean(examId + "", SpUtil.getStuInfo().getUserId() + "",
                Collections.singletonList(new PostExamResultBean.ResultPhotosBean("jpg", photoUrl, workFile.length() + "", "image/jpeg")));
    }

    @Override
    public void getExamLiveUpload(BackExamSaveBean backBean) {
        // The save succeeded, so the last step finishes the exam.
        examLiveUploadPresenter.postExamFinish();
    }

    @Override
    public PostExamFinishBean postExamFinishBean() {
        return new PostExamFinishBean(examId + "", SpUtil.getStuInfo().getUserId() + "");
    }

    @Override
    public void postExamFinish(BackExamFinishBean backBean) {
        ToastUtil.showLong(context, "作品上传成功");
        // Tells other screens through EventBus that the exam is finished, before this screen
        // closes.
        EventBus.getDefault().post(new Event<>(EventType.EXAM_FINISH));
        finish();
    }

    @Override
    public void onFail(String msgFail) {
        // A failure at any step ends the chain here with its message, and no state is reset.
        ToastUtil.showLong(context, msgFail);
    }
}
