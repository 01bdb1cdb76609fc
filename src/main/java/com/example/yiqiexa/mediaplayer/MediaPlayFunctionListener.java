package com.example.yiqiexa.mediaplayer;

/**
 * One method per playback control action, with no arguments or results.
 */
public interface MediaPlayFunctionListener {
    void prepared();//准备
    void start();//播放
    void stop();//停止
    void pause();//暂停
    void reset();//重置
}
