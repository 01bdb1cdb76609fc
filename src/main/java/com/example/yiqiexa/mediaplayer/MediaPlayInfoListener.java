/*
 * Callbacks for playback progress: buffer percent, completion, seek completion, seek-bar position
 * as an int, and errors with their what/extra codes.
 */
package com.example.yiqiexa.mediaplayer;

import android.media.MediaPlayer;

public interface MediaPlayInfoListener {
    //缓冲进度
    void onBufferingUpdate(MediaPlayer mp, int percent);
    //播放完成
    void onCompletion(MediaPlayer mp);
    //拖动完成
    void onSeekComplete(MediaPlayer mp);
    //拖动,进度
    void onSeekBarProgress(int progress);
    //播放错误
    void onError(MediaPlayer mp, int what, int extra);
}
