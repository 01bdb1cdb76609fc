// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), a cloud service whose native library cannot run here:
// it connects at once, logs in the given user and records the messages sent; callbacks come on the
// main thread. Tests read sdkAppID, loginUserID and sentMessages.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    public int sdkAppID;
    public String loginUserID;
    public final List<V2TIMMessage> sentMessages = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        this.sdkAppID = sdkAppID;
        main.post(() -> {
            listener.onConnecting();
            listener.onConnectSuccess();
        });
        return true;
    }

    /**
     * The userSig is ignored and login always succeeds here, unlike the IM SDK, which checks the
     * signature and reports a failed login through onError.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUserID = userID;
        main.post(callback::onSuccess);
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = new V2TIMMessage(String.valueOf(sentMessages.size() + 1), text, userID);
        sentMessages.add(message);
        main.post(() -> callback.onSuccess(message));
        return message.msgID;
    }
}
