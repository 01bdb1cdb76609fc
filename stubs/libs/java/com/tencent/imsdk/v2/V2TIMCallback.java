// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), a cloud service whose native library cannot run here:
// the outcome of a call.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onError(int code, String desc);

    void onSuccess();
}
