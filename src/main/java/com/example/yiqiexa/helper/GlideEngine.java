/*
 * One shared instance, created on the first getInstance call, serves every loadPhoto request from
 * the EasyPhotos picker.
 */
package com.example.yiqiexa.helper;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * 说明：EasyPhotos相册的图片加载引擎，用Glide加载
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        // Glide binds the request to the lifecycle of the given context and loads the Uri into the
        // view asynchronously.
        Glide.with(context).load(uri).into(imageView);
    }
}
