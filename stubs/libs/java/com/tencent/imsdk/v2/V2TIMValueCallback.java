// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), a cloud service whose native library cannot run here:
// the outcome of a call that returns a value.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
