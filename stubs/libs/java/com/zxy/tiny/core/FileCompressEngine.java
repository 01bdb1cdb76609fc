// Stand-in for Tiny (com.zxy.tiny), which no reachable registry serves: decodes the source (a path or a content Uri) on a
// background thread, writes it as a JPEG into the cache dir and reports on the main thread.
package com.zxy.tiny.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileWithBitmapCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileCompressEngine {
    private final Context context;
    private final Object source;
    private Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

    FileCompressEngine(Context context, Object source) {
        this.context = context;
        this.source = source;
    }

    public FileCompressEngine withOptions(Tiny.FileCompressOptions options) {
        this.options = options;
        return this;
    }

    public void compress(FileWithBitmapCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Bitmap bitmap = decode();
                File outfile = new File(context.getCacheDir(), "tiny-" + System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(outfile)) {
                    // Only the quality option is applied here, to the bitmap at its decoded size,
                    // unlike Tiny, which also scales large images down before writing them.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, out);
                }
                main.post(() -> callback.callback(true, bitmap, outfile.getPath(), null));
            } catch (Exception e) {
                main.post(() -> callback.callback(false, null, null, e));
            }
        }).start();
    }

    private Bitmap decode() throws IOException {
        Bitmap bitmap;
        if (source instanceof Uri) {
            try (InputStream in = context.getContentResolver().openInputStream((Uri) source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } else {
            bitmap = BitmapFactory.decodeFile((String) source);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + source);
        }
        return bitmap;
    }
}
