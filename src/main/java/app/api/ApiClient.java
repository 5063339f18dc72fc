package app.api;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.List;
import java.util.Objects;

public class ApiClient {
    public static ApiClient instance;
    public Retrofit retrofit;

    public ApiClient() {
        // The system property payroll.api.url points a run at another payroll server
        String baseUrl = System.getProperty("payroll.api.url", "http://203.0.113.10:54123/");

        Objects.requireNonNull(baseUrl, "baseUrl == null");
        HttpUrl base = HttpUrl.get(baseUrl);
        Objects.requireNonNull(base, "baseUrl == null");
        List<String> pathSegments = base.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + base);
        }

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
