/*
 * Builds, once per process, the Retrofit API the app's models use. It pairs an OkHttp client whose
 * interceptor adds the stored token to every request with a Gson converter for replies and an
 * RxJava2 adapter, so each call returns an Observable. getInstance creates the client on first
 * use, and getApi then hands out the same APIService.
 */
package com.elnovia.shoubiao.net;

import android.content.Context;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseApplication;
import com.elnovia.shoubiao.util.PreferencesUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shop server's API. The base URL is the string resource base_url, or the system property
 * shoubiao.baseUrl where it is set; the signed-in user's token goes with every request.
 */
public class RetrofitClient {

    private static RetrofitClient instance;
    private final APIService api;

    private RetrofitClient() {
        final Context context = BaseApplication.getInstance();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            // The token is read from preferences on each request, not when the client is built, so
            // a login or logout takes effect without rebuilding; when the read gives null the
            // header is left off.
            String token = PreferencesUtils.getString(BaseApplication.getInstance(), "token");
            if (token != null) {
                request.header("token", token);
            }
            return chain.proceed(request.build());
        }).build();
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("shoubiao.baseUrl", context.getString(R.string.base_url)))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(APIService.class);
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public APIService getApi() {
        return api;
    }
}
