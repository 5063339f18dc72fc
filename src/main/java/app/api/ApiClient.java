package app.api;

import c.b.b.d_2;
import c.b.b.e0.o;
import c.b.b.k;

import e.t;
import e.x;

import g.d0;
import g.h0;
import g.z;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class ApiClient {
    public static ApiClient instance;
    public d0 retrofit;

    public ApiClient() {
        z platform = z.a;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        String baseUrl = "http://203.0.113.10:54123/";

        h0.a(baseUrl, "baseUrl == null");
        t base = t.d(baseUrl);
        h0.a(base, "baseUrl == null");
        List<String> pathSegments = base.f_4;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + base);
        }

        // JSON serializer with default settings
        k gson = new k(o.h, d_2.IDENTITY, Collections.emptyMap(), false, false, false, true, false, false, false,
                c.b.b.z.DEFAULT, null, 2, 2, Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
        g.i0.a.a_2 gsonFactory = new g.i0.a.a_2(gson);
        h0.a(gsonFactory, "factory == null");
        converterFactories.add(gsonFactory);

        if (base == null) {
            throw new IllegalStateException("Base URL required.");
        }

        x client = new x();

        Executor callbackExecutor = platform.a();
        List adapterFactoriesWithPlatformAndConfig = new ArrayList<>(callAdapterFactories);
        adapterFactoriesWithPlatformAndConfig.addAll(platform.a(callbackExecutor));

        List converterFactoriesWithPlatformAndConfig =
                new ArrayList<>(converterFactories.size() + 1 + platform.c());
        converterFactoriesWithPlatformAndConfig.add(new g.a_2());
        converterFactoriesWithPlatformAndConfig.addAll(converterFactories);
        converterFactoriesWithPlatformAndConfig.addAll(platform.b());

        retrofit = new d0(client, base,
                Collections.unmodifiableList(converterFactoriesWithPlatformAndConfig),
                Collections.unmodifiableList(adapterFactoriesWithPlatformAndConfig), callbackExecutor, false);

    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiService createApi() {
        return retrofit.a(ApiService.class);
    }
}
