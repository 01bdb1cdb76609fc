// Stand-in for the Tencent TRTC SDK (LiteAVSDK_TRTC), a video cloud service whose native libraries cannot run here:
// records which camera is in use.
package com.tencent.liteav.device;

public class TXDeviceManager {
    public boolean frontCamera = true;

    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }
}
