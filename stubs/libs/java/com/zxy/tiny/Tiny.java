// Stand-in for Tiny (com.zxy.tiny), which no reachable registry serves: compresses an image into a JPEG file in the app's
// cache dir.
package com.zxy.tiny;

import android.app.Application;
import android.net.Uri;

import com.zxy.tiny.core.CompressEngine;

public class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public CompressEngine source(String path) {
        return new CompressEngine(application(), path);
    }

    public CompressEngine source(Uri uri) {
        return new CompressEngine(application(), uri);
    }

    /**
     * The app never hands over its Application, so it is asked of the running process.
     */
    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class FileCompressOptions {
        public int quality = 76;
    }
}
