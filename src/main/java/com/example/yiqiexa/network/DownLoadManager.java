/*
 * Downloads a file from a URL and streams it to disk through a ProgressCallBack. In load, the
 * request and callBack.saveFile both run on the io scheduler, so the body is written before the
 * switch to the main thread. A DownLoadSubscriber that wraps the same callback then gets the
 * result on the main thread.
 */
package com.example.yiqiexa.network;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 文件下载：边下边写入 ProgressCallBack 指定的文件
 */
public class DownLoadManager {

    private static DownLoadManager instance;
    private DownLoadApi downLoadApi;

    private DownLoadManager() {
        // This plain OkHttpClient has no interceptors, so TokenInterceptor adds no Authorization
        // header to downloads; the base URL resolves relative urls, and an absolute url replaces
        // it.
        downLoadApi = new Retrofit.Builder()
                .client(new OkHttpClient())
                .baseUrl(URL_API.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DownLoadApi.class);
    }

    public static synchronized DownLoadManager getInstance() {
        if (instance == null) {
            instance = new DownLoadManager();
        }
        return instance;
    }

    public void load(String url, final ProgressCallBack callBack) {
        downLoadApi.download(url)
                .subscribeOn(Schedulers.io())
                .doOnNext(callBack::saveFile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownLoadSubscriber<ResponseBody>(callBack));
    }

    interface DownLoadApi {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }
}
