package com.example.yiqiexa.network;

import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.example.yiqiexa.MyApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds fixed headers to every request. addHeader appends, so a header the caller already set is
 * sent twice rather than replaced.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();
        String CLIENT_INFO = "CLIENT_INFO:" + Build.MODEL + "-";
        String OS_VERSION = "OS_VERSION:" + Build.VERSION.RELEASE + "-";
        // DEVICE_NAME may be unset, and then the text "null" ends up in the user agent. A header takes
        // ASCII only, so other characters of the name are percent-encoded.
        String CLIENT_NAME = "CLIENT_NAME:" + Uri.encode(Settings.Global.getString(MyApplication.getApplication().getContentResolver(),
                Settings.Global.DEVICE_NAME), " ") + "-";
        String APP_VERSION = "APP_VERSION:1.0.9";
        Request request = originalRequest.newBuilder()
                .addHeader("Content-Type", "application/json/;charset=utf-8")
                .addHeader("Connection", "keep-alive")
                .addHeader("user-agent","android_"+(CLIENT_INFO+OS_VERSION+CLIENT_NAME+APP_VERSION))
                .build();
        return chain.proceed(request);

    }

}
