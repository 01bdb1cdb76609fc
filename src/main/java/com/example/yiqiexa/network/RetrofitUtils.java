package com.example.yiqiexa.network;

import com.example.yiqiexa.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    private static final int CONN_TIMEOUT = 12;
    private static final int READ_TIMEOUT = 60;


    private static Retrofit mRetrofit;
    private RetrofitUtils(){}
    /**
     * 构建retrofit
     * @param baseUrl 服务器地址
     * @return 实例
     */
    public static Retrofit newInstence(String baseUrl) {
        // Setting: the system property yiqiexa.host points every host the models name at one server
        // (the backend replacement in stubs/server on this machine).
        baseUrl = System.getProperty("yiqiexa.host", baseUrl);
        //添加拦截器，显示下网络请求信息
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        //设置 Debug Log 模式
        if (BuildConfig.DEBUG) {
            // Full bodies and headers, including Authorization, are logged only in debug builds.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        }

        // Every call builds a new client and Retrofit and overwrites the shared field. Instances
        // returned earlier keep their own client.
        mRetrofit = null;
        // TokenInterceptor is a network interceptor, so it runs after HeaderInterceptor and
        // logging. The logged request therefore does not show what TokenInterceptor adds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                //为每个请求加上Token
                .addNetworkInterceptor(new TokenInterceptor())
                //通用头
                .addInterceptor(new HeaderInterceptor())
                //网络请求日志
                .addInterceptor(logging)
                //超时设置
                .connectTimeout(CONN_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .build();

        mRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                //添加Gson转换器
                .addConverterFactory(GsonConverterFactory.create())
                //添加RxJava适配器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return mRetrofit;
    }


}
