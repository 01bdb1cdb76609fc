/*
 * Told on every selection whether this title is selected.
 */
package com.example.yiqiexa.view.utils.view.buildins.commonnavigator.abs;

/**
 * 说明：标签栏中的一个标题
 */
public interface IPagerTitleView {
    void onSelected(boolean selected);
}
