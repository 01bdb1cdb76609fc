// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), a cloud service whose native library cannot run here:
// told about the connection to the cloud.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }
}
