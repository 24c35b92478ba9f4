/*
 * Keeps one Retrofit instance and rebuilds it whenever the stored base address differs from the
 * one it was built with. A changed server setting therefore takes effect on the next getInstance
 * call. Every request passes through an OkHttp interceptor that appends a line to apiLog once the
 * response is in. The address is stored in preferences under base_url, with a string resource as
 * the default.
 */
package com.garleria.util;

import android.content.Context;

import com.garleria.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the API server chosen in the settings (development by default;
 * every server is an address on this machine) and logs each call made through it.
 */
public class ApiConfiguration {
    /** One line per call made: method, address and the answer's HTTP status. */
    public static final List<String> apiLog = new ArrayList<>();
    private static ApiConfiguration instance;
    private final Retrofit retrofit;

    private ApiConfiguration(String baseUrl) {
        // The interceptor runs on OkHttp's worker threads, so it adds to the shared list while
        // holding the list's lock. Code reading apiLog should hold the same lock.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // proceed returns only once the reply has arrived, so the line can include its
                // status. A request that throws here adds no line.
                okhttp3.Response response = chain.proceed(request);
                synchronized (apiLog) {
                    apiLog.add(request.method() + " " + request.url() + " -> " + response.code());
                }
                return response;
            }
        }).build();
        retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    public static synchronized ApiConfiguration getInstance() {
        String baseUrl = getBaseUrl();
        // Say the setting changes from one address to another: the stored Retrofit base no longer
        // matches, so a new client with its own OkHttp client replaces the old instance. The
        // method is synchronized so concurrent callers don't build two instances.
        if (instance == null || !instance.retrofit.baseUrl().toString().equals(baseUrl)) {
            instance = new ApiConfiguration(baseUrl);
        }
        return instance;
    }

    /**
     * Returns the same instance as getInstance().
     */
    public static ApiConfiguration getInstance2() {
        return getInstance();
    }

    public Retrofit getApiBuilder() {
        return retrofit;
    }

    public static String getBaseUrl() {
        Context context = AppController.getInstance();
        // Read on every getInstance call so the comparison there sees the latest setting.
        return SessionManager.prefs().getString("base_url", context.getString(R.string.server_development));
    }

    public static void setBaseUrl(String baseUrl) {
        // apply() writes to disk asynchronously, but the preferences read returns the new value at
        // once. So the next getInstance already builds for the new address.
        SessionManager.prefs().edit().putString("base_url", baseUrl).apply();
    }
}
