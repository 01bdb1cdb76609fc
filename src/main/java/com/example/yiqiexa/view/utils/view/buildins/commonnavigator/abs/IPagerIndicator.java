/*
 * Receives the selected title view so it can mark that title's position.
 */
package com.example.yiqiexa.view.utils.view.buildins.commonnavigator.abs;

import android.view.View;

/**
 * 说明：标签栏中标出选中标题的指示器
 */
public interface IPagerIndicator {
    void onSelected(View titleView);
}
