/*
 * saveFile runs on the download's background thread and copies the body in chunks of at most 8192
 * bytes, posting each running total to the main thread through progress. onSuccess, onError,
 * onStart and onCompleted are never called in this class.
 */
package com.example.yiqiexa.network;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.ResponseBody;

/**
 * 下载回调：把响应体写入 destFileDir/destFileName，在主线程报告进度
 */
public abstract class ProgressCallBack<T> {

    private String destFileDir;
    private String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);

    public void onStart() {
    }

    public void onCompleted() {
    }

    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // contentLength is -1 when the reply gives no length, and progress then receives a total
        // of -1.
        final long total = body.contentLength();
        try (InputStream is = body.byteStream();
             FileOutputStream fos = new FileOutputStream(new File(dir, destFileName))) {
            byte[] buf = new byte[8192];
            long sum = 0;
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                final long done = sum;
                // Posts one task per chunk; for a 20000-byte body with full reads, progress sees
                // 8192, 16384 and then 20000.
                AndroidSchedulers.mainThread().scheduleDirect(() -> progress(done, total));
            }
        } finally {
            // Closes the body even when a write fails; the IOException still propagates and ends
            // the download with an error.
            body.close();
        }
    }
}
