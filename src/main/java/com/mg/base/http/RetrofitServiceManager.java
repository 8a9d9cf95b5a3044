/*
 * Central factory for Retrofit service proxies. The constructor builds one connection pool, one
 * dispatcher and four OkHttpClients that share them and differ only in their timeouts. The create*
 * methods pick a client, build a Retrofit for a base URL and cache it in a ConcurrentHashMap under
 * a key that depends on the method, then return cls proxies from it. The shared instance is
 * reached through getInstance. preconnect and warmupConnections open connections ahead of time on
 * the translate client, and because the pool is shared, the other clients can reuse them.
 */
package com.mg.base.http;

import java.io.IOException;
import java.net.Proxy;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitServiceManager {

    private static final int AI_TIMEOUT = 90;
    private static final int KEEP_ALIVE_DURATION = 300;
    private static final int LLM_TIMEOUT = 60;
    private static final int MAX_IDLE_CONNECTIONS = 12;
    private static final int MAX_RETRIES = 1;
    private static final int OCR_TIMEOUT = 20;
    private static final int RETRY_DELAY_MS = 500;
    private static final String TAG = "RetrofitServiceManager";
    private static final int TRANSLATE_CALL_TIMEOUT = 8;
    private static final int TRANSLATE_CONNECT_TIMEOUT = 4;
    private static final int TRANSLATE_RW_TIMEOUT = 6;
    private static final String[] WARMUP_URLS = {"https://api1.backend.example/", "https://api2.backend.example/"};
    private final OkHttpClient mAiClient;
    private final ConnectionPool mConnectionPool;
    private final Dispatcher mDispatcher;
    private final OkHttpClient mLlmClient;
    private final OkHttpClient mOcrClient;
    /**
     * Maps a key that depends on the method to a built Retrofit. computeIfAbsent builds each key
     * at most once, even when threads race, and clearCache is the only way to rebuild.
     */
    private final ConcurrentHashMap<String, Retrofit> mRetrofitCache;
    private final OkHttpClient mTranslateClient;

    /**
     * Each call builds a separate manager with its own pool, dispatcher and cache, apart from the
     * one returned by getInstance.
     */
    public RetrofitServiceManager(int ignored) {
        this();
    }

    private HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor level = new HttpLoggingInterceptor(RetrofitServiceManager::logPayload);
        // With the level set to NONE, the interceptor logs nothing, so logPayload is not called
        // unless this level is changed.
        level.setLevel(HttpLoggingInterceptor.Level.NONE);
        return level;
    }

    private OkHttpClient createOkHttpClient(int callTimeout, int connectTimeout, int readWriteTimeout, ConnectionPool connectionPool, Dispatcher dispatcher, HttpLoggingInterceptor loggingInterceptor, boolean noProxy, boolean retryOnFailure) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectionPool(connectionPool);
        builder.dispatcher(dispatcher);
        // Application interceptors run in the order they are added. NetInterceptor therefore sees
        // the request first and can rewrite its URL or reject it before RetryInterceptor and
        // logging run.
        builder.addInterceptor(new NetInterceptor());
        builder.addInterceptor(new RetryInterceptor(1, 500L));
        builder.addInterceptor(loggingInterceptor);
        builder.callTimeout(callTimeout, TimeUnit.SECONDS);
        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
        // A single value is used for both the read and the write timeout.
        long timeout = readWriteTimeout;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.readTimeout(timeout, timeUnit);
        builder.writeTimeout(timeout, timeUnit);
        builder.retryOnConnectionFailure(retryOnFailure);
        builder.followRedirects(true);
        builder.followSslRedirects(true);
        // Every client in the constructor passes false here, so they all use the default proxy
        // selection.
        if (noProxy) {
            Proxy proxy = Proxy.NO_PROXY;
            builder.proxy(proxy);
        }
        return new OkHttpClient(builder);
    }

    private OkHttpClient getTranslateClient() {
        return this.mTranslateClient;
    }

    public static void logPayload(String payload) {
        // Payloads of 500 characters or less are never treated as large. Longer ones count when
        // they contain one of the image or file markers, or when they exceed 20000 characters.
        if (payload.length() > 500 && (payload.contains("base64,") || payload.contains("\"image\":") || payload.contains("img=") || payload.contains("\"file\":") || payload.length() > 20000)) {
            payload.substring(0, 200);
        }
    }

    public static RetrofitServiceManager getInstance() {
        return SingletonHolder.getInstance3();
    }

    /**
     * Only the cached Retrofit instances are dropped. The clients, pool and dispatcher stay in
     * place, and the next create* call builds a new Retrofit.
     */
    public void clearCache() {
        this.mRetrofitCache.clear();
    }

    public <T> T create(Class<T> cls) {
        // This uses the same cache entry as createTranslate with the same base URL, because both
        // reach getRetrofitInstance with asString false.
        return getRetrofitInstance("https://api2.backend.example/", false).create(cls);
    }

    public <T> T createAi(String baseUrl, Class<T> cls) {
        // The key is the base URL plus "_ai", for example "B_ai". The 90-second client is used
        // with RxJava2 call adapters and Gson.
        return this.mRetrofitCache.computeIfAbsent(baseUrl + "_ai", cacheKey -> {
            Retrofit.Builder builder = new Retrofit.Builder();
            OkHttpClient client = this.mAiClient;
            Objects.requireNonNull(client, "client == null");
            builder.client(client);
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.baseUrl(baseUrl);
            return builder.build();
        }).create(cls);
    }

    public <T> T createLlmTranslate(String baseUrl, Class<T> cls) {
        // The key is the base URL plus "_llm_translate". The client is the 60-second one.
        return this.mRetrofitCache.computeIfAbsent(baseUrl + "_llm_translate", cacheKey -> {
            Retrofit.Builder builder = new Retrofit.Builder();
            OkHttpClient client = this.mLlmClient;
            Objects.requireNonNull(client, "client == null");
            builder.client(client);
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.baseUrl(baseUrl);
            return builder.build();
        }).create(cls);
    }

    public <T> T createOcr(String baseUrl, Class<T> cls) {
        // The key is the base URL plus "_ocr". The client is the 20-second one.
        return this.mRetrofitCache.computeIfAbsent(baseUrl + "_ocr", cacheKey -> {
            Retrofit.Builder builder = new Retrofit.Builder();
            OkHttpClient client = this.mOcrClient;
            Objects.requireNonNull(client, "client == null");
            builder.client(client);
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.baseUrl(baseUrl);
            return builder.build();
        }).create(cls);
    }

    public <T> T createString(String baseUrl, Class<T> cls) {
        // With asString true the scalars converter is used, so the response bodies come back as
        // raw strings instead of Gson-parsed objects.
        return getRetrofitInstance(baseUrl, true).create(cls);
    }

    public <T> T createTranslate(String baseUrl, Class<T> cls) {
        return getRetrofitInstance(baseUrl, false).create(cls);
    }

    public <T> T createWithInterceptor(String baseUrl, Class<T> cls, final Interceptor interceptor, final int timeout) {
        // The key is baseUrl_className_timeout, for example "B_com.x.Api_30". The interceptor is
        // not part of the key, so a later call with the same base URL, class and timeout gets the
        // Retrofit built with the first interceptor.
        StringBuilder append = new StringBuilder(baseUrl).append("_").append(cls.getName()).append("_");
        append.append(timeout);
        return this.mRetrofitCache.computeIfAbsent(append.toString(), cacheKey -> {
            HttpLoggingInterceptor loggingInterceptor = createLoggingInterceptor();
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.connectionPool(this.mConnectionPool);
            clientBuilder.dispatcher(this.mDispatcher);
            clientBuilder.addInterceptor(new NetInterceptor());
            // The custom interceptor runs after the URL override and the network check, and before
            // the retry and logging interceptors.
            clientBuilder.addInterceptor(interceptor);
            clientBuilder.addInterceptor(new RetryInterceptor(1, 500L));
            clientBuilder.addInterceptor(loggingInterceptor);
            long seconds = timeout;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            clientBuilder.callTimeout(seconds, timeUnit);
            // Unlike the shared clients, this client applies the single timeout value to all four
            // limits: call, connect, read and write.
            clientBuilder.connectTimeout(seconds, timeUnit);
            clientBuilder.readTimeout(seconds, timeUnit);
            clientBuilder.writeTimeout(seconds, timeUnit);
            clientBuilder.retryOnConnectionFailure(true);
            clientBuilder.followRedirects(true);
            clientBuilder.followSslRedirects(true);
            OkHttpClient client = new OkHttpClient(clientBuilder);
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(client);
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.baseUrl(baseUrl);
            return builder.build();
        }).create(cls);
    }

    public <T> T createWithInterceptors(String baseUrl, Class<T> cls, final Interceptor[] interceptorArr, final int timeout) {
        // The "_multi_" marker keeps these keys apart from createWithInterceptor keys that share
        // the same base URL, class and timeout. As there, the interceptors themselves are not part
        // of the key.
        StringBuilder append = new StringBuilder(baseUrl).append("_").append(cls.getName()).append("_multi_");
        append.append(timeout);
        return this.mRetrofitCache.computeIfAbsent(append.toString(), cacheKey -> {
            HttpLoggingInterceptor loggingInterceptor = createLoggingInterceptor();
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.connectionPool(this.mConnectionPool);
            clientBuilder.dispatcher(this.mDispatcher);
            clientBuilder.addInterceptor(new NetInterceptor());
            // The caller's interceptors run in array order, all between NetInterceptor and
            // RetryInterceptor. An empty array gives the plain chain.
            for (Interceptor extraInterceptor : interceptorArr) {
                clientBuilder.addInterceptor(extraInterceptor);
            }
            clientBuilder.addInterceptor(new RetryInterceptor(1, 500L));
            clientBuilder.addInterceptor(loggingInterceptor);
            long seconds = timeout;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            clientBuilder.callTimeout(seconds, timeUnit);
            clientBuilder.connectTimeout(seconds, timeUnit);
            clientBuilder.readTimeout(seconds, timeUnit);
            clientBuilder.writeTimeout(seconds, timeUnit);
            clientBuilder.retryOnConnectionFailure(true);
            clientBuilder.followRedirects(true);
            clientBuilder.followSslRedirects(true);
            OkHttpClient client = new OkHttpClient(clientBuilder);
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(client);
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.baseUrl(baseUrl);
            return builder.build();
        }).create(cls);
    }

    public void preconnect(String... urls) {
        // A null or empty argument returns at once. Null or empty entries inside the array are
        // skipped one by one.
        if (urls == null || urls.length == 0) {
            return;
        }
        final OkHttpClient httpClient = this.mTranslateClient;
        for (String url : urls) {
            if (url != null) {
                if (!url.isEmpty()) {
                    try {
                        Request.Builder builder = new Request.Builder();
                        builder.url(url);
                        // An OPTIONS request without a body is sent only to open the connection
                        // and its TLS session. The status it returns is ignored.
                        builder.method("OPTIONS", null);
                        builder.header("User-Agent", "warmup");
                        Request request = builder.build();
                        // The request is enqueued asynchronously, so preconnect returns at once
                        // and its requests count toward the dispatcher's limits of 64 requests in
                        // total and 16 per host.
                        httpClient.newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException iOException) {
                            }

                            @Override
                            public void onResponse(Call call, Response httpResponse) {
                                try {
                                    // Closing the response releases its connection back to the
                                    // shared pool, where later calls can reuse it.
                                    httpResponse.close();
                                } catch (Throwable unused) {
                                }
                            }
                        });
                    } catch (Throwable unused) {
                    }
                }
            }
        }
    }

    public void warmupConnections() {
        System.currentTimeMillis();
        String[] strArr = WARMUP_URLS;
        preconnect(strArr);
        int length = strArr.length;
        System.currentTimeMillis();
    }

    private RetrofitServiceManager() {
        this.mRetrofitCache = new ConcurrentHashMap<>();
        // Up to 12 idle connections are kept for 300 seconds. Because this pool is passed to every
        // client, including those built by createWithInterceptor, all of them share warm
        // connections.
        ConnectionPool connectionPool = new ConnectionPool(12, 300L, TimeUnit.SECONDS);
        this.mConnectionPool = connectionPool;
        Dispatcher dispatcher = new Dispatcher();
        this.mDispatcher = dispatcher;
        dispatcher.setMaxRequests(64);
        dispatcher.setMaxRequestsPerHost(16);
        HttpLoggingInterceptor createLoggingInterceptor = createLoggingInterceptor();
        // The arguments are call, connect and read/write timeouts in seconds: 8, 4 and 6 for
        // translation. The pool and dispatcher must already exist at this point, because each
        // client is built from them.
        this.mTranslateClient = createOkHttpClient(8, 4, 6, connectionPool, dispatcher, createLoggingInterceptor, false, true);
        this.mOcrClient = createOkHttpClient(20, 20, 20, connectionPool, dispatcher, createLoggingInterceptor, false, true);
        this.mLlmClient = createOkHttpClient(60, 60, 60, connectionPool, dispatcher, createLoggingInterceptor, false, true);
        // All four clients share a single logging interceptor instance.
        this.mAiClient = createOkHttpClient(90, 90, 90, connectionPool, dispatcher, createLoggingInterceptor, false, true);
    }

    /**
     * The key is baseUrl + "_translate_" + asString, e.g. "B_translate_false" for base "B". It is
     * always built on the translate client.
     */
    private Retrofit getRetrofitInstance(final String baseUrl, final boolean asString) {
        String key = baseUrl + "_translate_" + asString;
        return this.mRetrofitCache.computeIfAbsent(key, cacheKey -> {
            OkHttpClient translateClient = getTranslateClient();
            Retrofit.Builder builder = new Retrofit.Builder();
            Objects.requireNonNull(translateClient, "client == null");
            builder.client(translateClient);
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.baseUrl(baseUrl);
            if (asString) {
                builder.addConverterFactory(ScalarsConverterFactory.create());
            } else {
                builder.addConverterFactory(GsonConverterFactory.create());
            }
            return builder.build();
        });
    }

    public static class SingletonHolder {
        /**
         * The instance is created once, when this holder class is first initialized by the first
         * getInstance call, and the JVM's class-initialization rules guard that step.
         */
        private static final RetrofitServiceManager INSTANCE = new RetrofitServiceManager(0);

        private SingletonHolder() {
        }

        public static RetrofitServiceManager getInstance3() {
            return INSTANCE;
        }
    }
}
