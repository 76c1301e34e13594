/*
 * Builds the APIService for the app and points it at a base URL taken from the api.base.url system
 * property, with a fixed fallback when the property is unset.
 */
package com.cyrovik.aldubasi.data.remote;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiUtils {
    private ApiUtils() {
    }

    public static final String BASE_URL = System.getProperty("api.base.url", "https://dev.market-prices.example/api/");

    /**
     * Every call builds a new logging interceptor and a new OkHttp builder with five-minute
     * connect and read timeouts, then lets RetrofitClient create the client from them before the
     * interface is instantiated.
     */
    public static APIService getAPIService() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Headers and bodies carry tokens and passwords, so only request/response lines are logged
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES);
        httpClient.addInterceptor(logging);
        return RetrofitClient.getClient(BASE_URL, httpClient).create(APIService.class);
    }

}
