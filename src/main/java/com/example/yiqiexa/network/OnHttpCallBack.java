/*
 * Result contract for requests: onSuccessful receives the parsed reply, onFaild a failure message.
 */
package com.example.yiqiexa.network;

public interface OnHttpCallBack<T> {
    void onSuccessful(T t);
    void onFaild(String info);
}
