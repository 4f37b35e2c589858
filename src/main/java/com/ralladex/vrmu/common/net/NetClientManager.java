package com.ralladex.vrmu.common.net;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds the one Retrofit instance. The API interfaces use absolute URLs and return Call&lt;String&gt;.
 * Every request carries the login token (header "token", once set) and the app version (header
 * "appVersion"). When the system property "vrmu.server" names a base URL, every request is sent to
 * that server instead, keeping its path and query.
 */
public class NetClientManager {

    private static final String BASE_URL = "http://api.service.example/";
    private static final String SERVER_PROPERTY = "vrmu.server";

    public static String APPVERSION = "";

    private static volatile NetClientManager instance;

    private final OkHttpClient okHttpClient;
    private final Retrofit retrofit;
    private volatile String token;

    public static NetClientManager getInstance() {
        if (instance == null) {
            synchronized (NetClientManager.class) {
                if (instance == null) {
                    instance = new NetClientManager();
                }
            }
        }
        return instance;
    }

    private NetClientManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder request = chain.request().newBuilder();
                        if (!TextUtils.isEmpty(token)) {
                            request.header("token", token);
                        }
                        request.header("appVersion", APPVERSION == null ? "" : APPVERSION);
                        return chain.proceed(request.build());
                    }
                });
        // Read on every request, so a server set after the client was built is still used.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String server = System.getProperty(SERVER_PROPERTY);
                if (TextUtils.isEmpty(server)) {
                    return chain.proceed(request);
                }
                HttpUrl target = HttpUrl.parse(server);
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build();
                return chain.proceed(request.newBuilder().url(url).build());
            }
        });
        okHttpClient = builder.build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * The client behind Retrofit (same headers and server), for plain uploads.
     */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void cleanToken() {
        this.token = null;
    }

}
