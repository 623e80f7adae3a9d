/*
 * Lazily builds one shared Retrofit instance with 15-second connect and read timeouts, Gson
 * conversion and an RxJava2 call adapter, and create turns a service interface into an
 * implementation. An interceptor reads the token from preferences on every request, so a token
 * saved after the client is built still reaches later requests.
 */
package com.jalvivan.majiang.http;

import com.jalvivan.majiang.MyApplication;
import com.jalvivan.majiang.utils.Constants;
import com.jalvivan.majiang.utils.MySharedPreferences;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client on the base URL setting; every request carries the stored token.
 */
public class RetrofitUtils {

    private static RetrofitUtils sInstance;
    private final Retrofit mRetrofit;

    private RetrofitUtils() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // Read per request rather than once, so logging in or out changes the header
                    // without rebuilding the client.
                    String token = (String) new MySharedPreferences(MyApplication.getInstance(), "Shared")
                            .getValue("token", "");
                    // header() replaces any token header that a service method set itself, rather
                    // than adding a second one.
                    Request request = chain.request().newBuilder().header("token", token).build();
                    return chain.proceed(request);
                })
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(Constants.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so that concurrent first calls build only one client.
     */
    public static synchronized RetrofitUtils getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitUtils();
        }
        return sInstance;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }
}
