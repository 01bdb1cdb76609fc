/*
 * Hosts exactly one CommonNavigator that fills this frame, and forwards page selections to it.
 */
package com.example.yiqiexa.view.utils.view.buildins;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.example.yiqiexa.view.utils.view.buildins.commonnavigator.CommonNavigator;

/**
 * 说明：标签栏容器，承载一个CommonNavigator，由ViewPagerHelper转发页面选中
 */
public class MagicIndicator extends FrameLayout {
    private CommonNavigator mNavigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        mNavigator = navigator;
        // Clearing first makes a new navigator replace the old one instead of stacking on top of
        // it.
        removeAllViews();
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPageSelected(int position) {
        // Selections that arrive before setNavigator are dropped, so bind the pager after setting
        // the navigator or the first selection is lost.
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }
}
