/*
 * Feedback screen: the user types text and may pick one gallery image. The picked image is
 * compressed with Tiny into a file, wrapped as a multipart part in body and shown as a preview. On
 * commit, an image that has no URL yet is uploaded first. The upload callback getUploadFile stores
 * the returned URL in imgUrl and only then posts the feedback. Otherwise the feedback is posted at
 * once with whatever imgUrl holds, which is empty when no image was chosen. The presenter reads
 * its inputs through file() and postFeedBackBean(), so body and imgUrl are the state both steps
 * share.
 */
package com.example.yiqiexa.view.act.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.BackUploadBean;
import com.example.yiqiexa.bean.settings.BackFeedBackBean;
import com.example.yiqiexa.bean.settings.PostFeedBackBean;
import com.example.yiqiexa.contract.settings.FeedBackContract;
import com.example.yiqiexa.presenter.settings.FeedBackPresenter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.view.ToastUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileWithBitmapCallback;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 设置--意见反馈：文字加一张相册图片（选填），图片先上传，再提交反馈
 */
public class SetFeedBackAct extends BaseAct implements FeedBackContract.IFeedBackView {
    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    @BindView(R.id.act_set_feed_back_content)
    EditText act_set_feed_back_content;
    @BindView(R.id.act_set_feed_back_image)
    ImageView act_set_feed_back_image;
    @BindView(R.id.act_set_feed_back_commit)
    TextView act_set_feed_back_commit;

    /**
     * Request code that ties the gallery result back to this screen in onActivityResult.
     */
    private static final int PICK_IMAGE = 2;
    private FeedBackPresenter feedBackPresenter;
    private MultipartBody.Part body;//选中的图片，未选为null
    /**
     * Reset to empty on every new pick, so a new image is uploaded instead of reusing an old URL.
     */
    private String imgUrl = "";//上传后的图片地址

    @Override
    protected int initLayout() {
        return R.layout.activity_set_feed_back;
    }

    @Override
    protected void initView() {
        act_second_title_text.setText("意见反馈");
    }

    @Override
    protected void initData() {
        feedBackPresenter = new FeedBackPresenter(this);
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }

    @OnClick({R.id.act_second_title_back, R.id.act_set_feed_back_image, R.id.act_set_feed_back_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_second_title_back:
                finish();
                break;
            case R.id.act_set_feed_back_image:
                // Opens the system picker for images on external storage; the chosen content Uri
                // comes back in onActivityResult under PICK_IMAGE.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
                break;
            case R.id.act_set_feed_back_commit:
                // The text is trimmed, so blank content is refused before any upload or post.
                if (TextUtils.isEmpty(act_set_feed_back_content.getText().toString().trim())) {
                    ToastUtil.showLong(context, "请输入反馈内容");
                } else if (body != null && TextUtils.isEmpty(imgUrl)) {
                    feedBackPresenter.getUploadFile();
                } else {
                    feedBackPresenter.postFeedBack();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves any earlier image, body and URL unchanged.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Tiny compresses the picked image into a file with default options and reports the
            // output path plus a bitmap used for the preview.
            Tiny.getInstance().source(data.getData()).asFile().withOptions(new Tiny.FileCompressOptions()).compress(new FileWithBitmapCallback() {
                @Override
                public void callback(boolean isSuccess, Bitmap bitmap, String outfile, Throwable t) {
                    // On failure, body and imgUrl keep their earlier values.
                    if (!isSuccess) {
                        ToastUtil.showLong(context, "图片选择失败");
                        return;
                    }
                    File file = new File(outfile);
                    body = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                    // body now holds a different image, so the last uploaded URL no longer matches
                    // it.
                    imgUrl = "";
                    act_set_feed_back_image.setImageBitmap(bitmap);
                }
            });
        }
    }

    @Override
    public MultipartBody.Part file() {
        // Null when nothing was picked; the activity starts the upload only when body is non-null.
        return body;
    }

    @Override
    public PostFeedBackBean postFeedBackBean() {
        // imgUrl is empty when no image was chosen, so the feedback can go out with text only.
        return new PostFeedBackBean(act_set_feed_back_content.getText().toString().trim(), imgUrl);
    }

    @Override
    public void getUploadFile(BackUploadBean backUploadBean) {
        // Stored before posting so that postFeedBackBean picks it up, and kept for a retry if the
        // post fails.
        imgUrl = backUploadBean.getUrl();
        feedBackPresenter.postFeedBack();
    }

    @Override
    public void postFeedBack(BackFeedBackBean backFeedBackBean) {
        // The response bean is not read; success shows a toast and closes the screen.
        ToastUtil.showLong(context, "提交成功");
        finish();
    }

    @Override
    public void onFail(String e) {
        ToastUtil.showLong(context, e);
    }
}
