/*
 * Hands banner image loading to Glide; path is passed through unchanged, so any model Glide
 * accepts will load.
 */
package com.example.yiqiexa.view.utils.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 说明：Banner图片加载器，用Glide加载图片地址
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
