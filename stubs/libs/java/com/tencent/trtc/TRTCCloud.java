// Stand-in for the Tencent TRTC SDK (LiteAVSDK_TRTC), a video cloud service whose native libraries cannot run here:
// it records what it was asked: listener, room params and scene, role, audio, preview view and
// camera, encoder params, and whether the app is in the room.
package com.tencent.trtc;

import android.content.Context;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    private static final TRTCCloud INSTANCE = new TRTCCloud();

    public final TXDeviceManager deviceManager = new TXDeviceManager();
    public final TXBeautyManager beautyManager = new TXBeautyManager();
    public TRTCCloudListener listener;
    public TRTCCloudDef.TRTCParams params;
    public int scene;
    public int role;
    public boolean inRoom;
    public int audioVolumeInterval;
    public int audioQuality;
    public boolean localAudio;
    public TXCloudVideoView previewView;
    public TRTCCloudDef.TRTCVideoEncParam encParam;

    public static TRTCCloud sharedInstance(Context context) {
        return INSTANCE;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is sent to the listener here, unlike TRTC, which reports the result of entering
     * through the listener's onEnterRoom event.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        this.params = params;
        this.scene = scene;
        this.role = params.role;
        inRoom = true;
    }

    public void switchRole(int role) {
        this.role = role;
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
        audioVolumeInterval = intervalMs;
    }

    public void startLocalAudio(int quality) {
        audioQuality = quality;
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    /**
     * previewView is the view the camera shows in, null when not previewing.
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        deviceManager.frontCamera = frontCamera;
        previewView = view;
    }

    public void stopLocalPreview() {
        previewView = null;
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        encParam = param;
    }

    /**
     * No onExitRoom event follows here, unlike TRTC, which tells the listener once the room has
     * been left.
     */
    public void exitRoom() {
        inRoom = false;
    }

    // No remote video is shown in this stand-in, so there is nothing to stop.
    public void stopRemoteView(String userId) {
    }

    public void stopRemoteSubStreamView(String userId) {
    }
}
