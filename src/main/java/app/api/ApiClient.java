/*
 * Builds a Retrofit client for the payroll server and hands out ApiService proxies made from it.
 * getInstance creates one shared ApiClient on first use under a class lock, and each createApi
 * call returns a proxy that sends its requests through the same OkHttp client and Gson converter.
 */
package app.api;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static ApiClient instance;
    public Retrofit retrofit;

    public ApiClient() {
        // The system property payroll.api.url points a run at another payroll server
        String baseUrl = System.getProperty("payroll.api.url", "http://203.0.113.10:54123/");

        // HttpUrl.get throws IllegalArgumentException for a malformed value, so a bad property
        // makes the constructor, and therefore getInstance, fail.
        HttpUrl base = HttpUrl.get(baseUrl);

        // JSON serializer with default settings
        Gson gson = new Gson();
        GsonConverterFactory gsonFactory = GsonConverterFactory.create(gson);

        OkHttpClient client = new OkHttpClient();

        retrofit = new Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(gsonFactory).build();

    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiService createApi() {
        return retrofit.create(ApiService.class);
    }
}
