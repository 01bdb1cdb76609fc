// Stand-in for Tiny (com.zxy.tiny), which no reachable registry serves: receives the compressed file and its bitmap.
package com.zxy.tiny.callback;

import android.graphics.Bitmap;

public interface FileWithBitmapCallback {
    void callback(boolean isSuccess, Bitmap bitmap, String outfile, Throwable t);
}
