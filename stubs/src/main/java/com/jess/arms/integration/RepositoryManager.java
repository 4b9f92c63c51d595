// Stand-in for MVPArms (me.jessyan:arms): Retrofit services on the base URL, cached per class. Not the library's code.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    /**
     * A plain HashMap that never evicts, whereas the library keeps services in a size-limited
     * cache.
     */
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(String baseUrl, Gson gson) {
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).build();
        retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object s = services.get(service);
        if (s == null) services.put(service, s = retrofit.create(service));
        return (T) s;
    }
}
