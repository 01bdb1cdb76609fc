/*
 * Runs on every call made through its OkHttp client. It adds the saved token only when the request
 * has no Authorization header and the token is not empty. After the reply, it posts TOKEN_EXPIRED
 * on EventBus if the JSON code is 401, and it always returns the response.
 */
package com.example.yiqiexa.network;

import android.text.TextUtils;

import com.example.yiqiexa.eventbus.Event;
import com.example.yiqiexa.eventbus.EventType;
import com.example.yiqiexa.view.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为没有带Token的请求加上Token；服务器返回 code 401 时通知重新登录
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = SpUtil.getLoginDataToken();
        if (TextUtils.isEmpty(request.header("Authorization")) && !TextUtils.isEmpty(token)) {
            request = request.newBuilder().header("Authorization", token).build();
        }
        Response response = chain.proceed(request);
        try {
            // peekBody copies up to 1 MiB without consuming the body, so callers can still read
            // it; a non-JSON body throws JSONException, which is ignored, and a missing code reads
            // 0.
            if (new JSONObject(response.peekBody(1024 * 1024).string()).optInt("code") == 401) {
                EventBus.getDefault().post(new Event<>(EventType.TOKEN_EXPIRED));
            }
        } catch (JSONException ignored) {
        }
        return response;
    }
}
