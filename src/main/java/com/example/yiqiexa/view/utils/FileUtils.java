/*
 * Builds paths under the app cache; apart from the storage-state check, neither method touches the
 * file system or creates a directory or file.
 */
package com.example.yiqiexa.view.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 说明：文件工具类
 */
public class FileUtils {

    /**
     * 缓存目录下的子目录路径：SD卡可用时用外部缓存，否则用内部缓存
     */
    public static String getDiskCacheDir(Context context, String uniqueName) {
        File cacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = context.getExternalCacheDir();
        }
        // getExternalCacheDir can be null even when storage reports mounted, so the internal cache
        // is the fallback in both cases.
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return cacheDir.getPath() + File.separator + uniqueName;
    }

    public static File getFileByPath(String filePath) {
        return new File(filePath);
    }
}
