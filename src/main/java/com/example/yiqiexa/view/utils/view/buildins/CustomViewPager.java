/*
 * A plain ViewPager subclass; its AttributeSet constructor is what lets layouts inflate it from
 * XML.
 */
package com.example.yiqiexa.view.utils.view.buildins;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 说明：布局中使用的ViewPager
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
