// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), a cloud service whose native library cannot run here:
// a sent text message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public final String msgID;
    public final String text;
    public final String userID;

    public V2TIMMessage(String msgID, String text, String userID) {
        this.msgID = msgID;
        this.text = text;
        this.userID = userID;
    }
}
