package com.belrivex.application;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.belrivex.api.ApiServices;

import java.net.URI;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyApplication extends Application {

    private static MyApplication mInstance;

    private ApiServices mApiServices;
    private String mApiUrl;

    /**
     * The server addresses are read here only; the system properties point the app at another
     * server (e.g. the local stub in tests).
     */
    public static String apiBaseUrl() {
        return System.getProperty("belrivex.api.url", ApiServices.BASE_URL);
    }

    public static String planBaseUrl() {
        return System.getProperty("belrivex.plan.url", ApiServices.BASE_URL_PLAN);
    }

    /** The business plan page (ApiServices.business_plan) sits on the API's host, so it follows that setting. */
    public static String businessPlanUrl() {
        return ApiServices.business_plan.replace(URI.create(ApiServices.BASE_URL).resolve("/").toString(),
                URI.create(apiBaseUrl()).resolve("/").toString());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    /**
     * Built on first use, and again whenever the API base URL setting has changed. Answers are
     * delivered on the main thread, where the views that receive them live.
     */
    public synchronized ApiServices getApiInterface() {
        String url = apiBaseUrl();
        if (mApiServices == null || !url.equals(mApiUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            mApiServices = retrofit.create(ApiServices.class);
            mApiUrl = url;
        }
        return mApiServices;
    }
}
