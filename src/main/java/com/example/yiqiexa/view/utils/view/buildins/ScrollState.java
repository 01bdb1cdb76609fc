package com.example.yiqiexa.view.utils.view.buildins;

/**
 * 滚动状态常量
 */
public interface ScrollState {
    /**
     * 静止，没有滚动
     */
    int SCROLL_STATE_IDLE = 0;
    /**
     * 正在滚动
     */
    int SCROLL_STATE_DRAGGING = 1;
    /**
     * 手指做了抛的动作（手指离开屏幕前，用力滑了一下）
     */
    int SCROLL_STATE_SETTLING = 2;
}
