/*
 * Shows a remote document. initView reads the "path" URL and the "name" title from the extras, and
 * initData downloads the file with Retrofit into the app's external Documents directory. showFile
 * then runs on the UI thread and chooses the display. PDFs are rendered page by page into image
 * views on this screen; any other file, or a PDF the renderer rejects, is handed to another app
 * through a content URI, and this activity then finishes. A failed download or write ends in an
 * error message and a toast.
 */
package com.example.yiqiexa.view.utils.doc;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.view.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 文档查看：下载到应用目录，PDF逐页显示，其他格式交给系统应用打开
 */
public class FileDisplayActivity extends BaseAct {
    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    @BindView(R.id.act_file_display_msg)
    TextView act_file_display_msg;
    @BindView(R.id.act_file_display_pages)
    LinearLayout act_file_display_pages;

    private String path;

    @Override
    protected int initLayout() {
        return R.layout.activity_file_display;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // Both extras are read with getSerializable and cast, so they must have been put as
        // Strings.
        path = (String) bundle.getSerializable("path");
        act_second_title_text.setText((String) bundle.getSerializable("name"));
    }

    @Override
    protected void initData() {
        // path是完整地址（@Url），base仅为Retrofit所需；回调线程不定，显示放到主线程
        RetrofitUtils.newInstence("https://api.service.example/").create(LoadFileApi.class).loadPdfFile(path).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                File file = null;
                // A non-2xx response or an empty body leaves file null, which ends in the failure
                // message.
                if (response.isSuccessful() && response.body() != null) {
                    // Named after the URL's last path segment, so downloading the same name again
                    // overwrites the earlier copy.
                    file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), Uri.parse(path).getLastPathSegment());
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        // bytes() holds the whole body in memory before it is written.
                        fos.write(response.body().bytes());
                    } catch (IOException e) {
                        file = null;
                    }
                }
                File result = file;
                runOnUiThread(() -> showFile(result));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                runOnUiThread(() -> showFile(null));
            }
        });
    }

    private void showFile(File file) {
        // The download can finish after the user has left; a destroyed activity gets no UI
        // updates.
        if (isDestroyed()) {
            return;
        }
        try {
            if (file == null) {
                throw new IOException("download failed");
            }
            String name = file.getName();
            // Takes the text after the last dot, lower-cased: "Report.PDF" gives "pdf". With no
            // dot, lastIndexOf is -1 and the whole name is used.
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
            if (ext.equals("pdf") && showPdf(file)) {
                return;
            }
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // An unknown extension falls back to the wildcard type; getUriForFile throws
            // IllegalArgumentException if the file lies outside the provider's configured paths.
            intent.setDataAndType(FileProvider.getUriForFile(this, "com.example.yiqiexa.fileprovider", file), mime == null ? "*/*" : mime);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(intent);
                // Finishes only after another app accepted the intent; otherwise the user stays
                // here and sees the message.
                finish();
            } catch (ActivityNotFoundException e) {
                act_file_display_msg.setText("没有可以打开该文档的应用");
            }
        } catch (IOException e) {
            act_file_display_msg.setText("文档加载失败");
            ToastUtil.showLong(context, "文档加载失败");
        }
    }

    /**
     * 逐页显示PDF；渲染器打不开（加密、损坏或本机渲染库不可用）时返回false，交给系统应用
     */
    private boolean showPdf(File file) {
        PdfRenderer renderer;
        try {
            renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (IOException | RuntimeException | LinkageError e) {
            return false;
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < renderer.getPageCount(); i++) {
            PdfRenderer.Page page = renderer.openPage(i);
            // Page sizes are in points and are scaled to screen width with integer math: a 612 by
            // 792 page on a 1080 px wide screen becomes 1080 by 1397 px.
            Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
            // A new ARGB bitmap is transparent and render draws only the page content, so the
            // background is painted white first.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            // PdfRenderer allows one open page at a time, so each page is closed before the next
            // openPage.
            page.close();
            ImageView imageView = new ImageView(this);
            imageView.setAdjustViewBounds(true);
            imageView.setImageBitmap(bitmap);
            act_file_display_pages.addView(imageView);
        }
        renderer.close();
        act_file_display_msg.setVisibility(View.GONE);
        return true;
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }

    @OnClick({R.id.act_second_title_back})
    public void onViewClicked(View view) {
        finish();
    }
}
