/*
 * Wraps one MediaPlayer in a process-wide singleton for playing audio from a path. Callers must
 * call setNetPath and then start; start only begins preparation, and playback itself starts from
 * the prepared callback. Buffering, completion, seek and error callbacks all go to the single
 * listener currently set, which may be null.
 */
package com.example.yiqiexa.mediaplayer;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 说明：单例音频播放器（android.media.MediaPlayer），播放状态回调给MediaPlayInfoListener
 */
public class MediaPlayerUtils {
    private static MediaPlayerUtils instance;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private MediaPlayInfoListener mediaPlayInfoListener;

    private MediaPlayerUtils() {
        // 网络音频异步准备，准备好后开始播放
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (mediaPlayInfoListener != null) {
                mediaPlayInfoListener.onBufferingUpdate(mp, percent);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (mediaPlayInfoListener != null) {
                mediaPlayInfoListener.onCompletion(mp);
            }
        });
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            if (mediaPlayInfoListener != null) {
                mediaPlayInfoListener.onSeekComplete(mp);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (mediaPlayInfoListener != null) {
                mediaPlayInfoListener.onError(mp, what, extra);
            }
            // false: MediaPlayer then also calls onCompletion, as with no error listener
            return false;
        });
    }

    public static synchronized MediaPlayerUtils getInstance() {
        if (instance == null) {
            instance = new MediaPlayerUtils();
        }
        return instance;
    }

    /**
     * Replaces any earlier listener; passing null silences the forwarded callbacks.
     */
    public void setMediaPlayInfoListener(MediaPlayInfoListener mediaPlayInfoListener) {
        this.mediaPlayInfoListener = mediaPlayInfoListener;
    }

    /**
     * 设置网络音频地址，停止正在播放的音频
     */
    public void setNetPath(String path) {
        // reset stops any current track and returns the player to the idle state that
        // setDataSource requires; if setDataSource fails, the error is only printed and the player
        // stays idle.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        // Valid only after a successful setNetPath, because prepareAsync needs a data source; it
        // returns at once while preparation runs in the background.
        mediaPlayer.prepareAsync();
    }
}
