// Stand-in for the Tencent TRTC SDK (LiteAVSDK_TRTC), a video cloud service whose native libraries cannot run here:
// the view video is drawn in; with no camera here it stays empty.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
