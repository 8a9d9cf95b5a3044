package com.mg.base.http;

import java.io.IOException;
import java.net.Proxy;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import unnamed.BridgeUtils;
import unnamed.CryptoKeyDispatcher;
import unnamed.b26;
import unnamed.bo3;
import unnamed.bz5;
import unnamed.c04;
import unnamed.de8;
import unnamed.em0;
import unnamed.j76;
import unnamed.lf1;
import unnamed.mm0;
import unnamed.o35;
import unnamed.py3;
import unnamed.qt5;
import unnamed.w62;
import unnamed.wi3;
import unnamed.xw5;
import unnamed.za6;

/**
 * Process-wide singleton. Every client shares one connection pool and one dispatcher. Built
 * instances are cached by base URL plus a per-kind suffix and kept until clearCache.
 */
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
    private final o35 mAiClient;
    private final lf1 mConnectionPool;
    private final w62 mDispatcher;
    private final o35 mLlmClient;
    private final o35 mOcrClient;
    private final ConcurrentHashMap<String, b26> mRetrofitCache;
    private final o35 mTranslateClient;

    /**
     * The argument is ignored; it only delegates to the private constructor.
     */
    public RetrofitServiceManager(int ignored) {
        this();
    }

    private bo3 createLoggingInterceptor() {
        bo3 level = new bo3(RetrofitServiceManager::logPayload);
        level.d = bo3.a.NONE;
        return level;
    }

    private o35 createOkHttpClient(int callTimeout, int connectTimeout, int readWriteTimeout, lf1 connectionPool, w62 dispatcher, bo3 loggingInterceptor, boolean noProxy, boolean retryOnFailure) {
        // The interceptor order is fixed: NetInterceptor, RetryInterceptor, then logging. The
        // values 1 and 500 match MAX_RETRIES and RETRY_DELAY_MS.
        o35.a builder = new o35.a();
        builder.b = connectionPool;
        builder.a = dispatcher;
        builder.c_3.add(new NetInterceptor());
        builder.c_3.add(new RetryInterceptor(1, 500L));
        builder.a(loggingInterceptor);
        builder.b(callTimeout, TimeUnit.SECONDS);
        builder.z = de8.b(connectTimeout, TimeUnit.SECONDS);
        // The same readWriteTimeout feeds two separate settings.
        long timeout = readWriteTimeout;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.A = de8.b(timeout, timeUnit);
        builder.B = de8.b(timeout, timeUnit);
        builder.f = retryOnFailure;
        builder.i = true;
        builder.j = true;
        if (noProxy) {
            Proxy proxy = Proxy.NO_PROXY;
            if (!c04.a(proxy, builder.n)) {
                builder.E = null;
            }
            builder.n = proxy;
        }
        return new o35(builder);
    }

    private o35 getTranslateClient() {
        return this.mTranslateClient;
    }

    public static void logPayload(String str) {
        if (str.length() > 500 && (str.contains("base64,") || str.contains("\"image\":") || str.contains("img=") || str.contains("\"file\":") || str.length() > 20000)) {
            str.substring(0, 200);
        }
    }

    public static RetrofitServiceManager getInstance() {
        return SingletonHolder.getInstance3();
    }

    /**
     * Only the cache is emptied. Services already returned keep their instance, and later create
     * calls rebuild.
     */
    public void clearCache() {
        this.mRetrofitCache.clear();
    }

    public <T> T create(Class<T> cls) {
        // Uses the key "<base>_translate_false", so it shares a cache entry with createTranslate
        // for the same base URL.
        return getRetrofitInstance("https://api2.backend.example/", false).b(cls);
    }

    /**
     * The cache key comes from str and "_ai". The first call for a base URL builds the instance
     * with mAiClient, and later calls reuse it.
     */
    public <T> T createAi(String str, Class<T> cls) {
        return this.mRetrofitCache.computeIfAbsent(BridgeUtils.concat(str, "_ai"), cacheKey -> {
            b26.b builder = new b26.b();
            o35 client = this.mAiClient;
            Objects.requireNonNull(client, "client == null");
            builder.a = client;
            builder.a(j76.b());
            builder.c.add(wi3.c());
            builder.b(str);
            return builder.c();
        }).b(cls);
    }

    public <T> T createLlmTranslate(String str, Class<T> cls) {
        return this.mRetrofitCache.computeIfAbsent(BridgeUtils.concat(str, "_llm_translate"), cacheKey -> {
            b26.b builder = new b26.b();
            o35 client = this.mLlmClient;
            Objects.requireNonNull(client, "client == null");
            builder.a = client;
            builder.a(j76.b());
            builder.c.add(wi3.c());
            builder.b(str);
            return builder.c();
        }).b(cls);
    }

    public <T> T createOcr(String str, Class<T> cls) {
        return this.mRetrofitCache.computeIfAbsent(BridgeUtils.concat(str, "_ocr"), cacheKey -> {
            b26.b builder = new b26.b();
            o35 client = this.mOcrClient;
            Objects.requireNonNull(client, "client == null");
            builder.a = client;
            builder.a(j76.b());
            builder.c.add(wi3.c());
            builder.b(str);
            return builder.c();
        }).b(cls);
    }

    /**
     * With asString true, a different converter is used. The key ends in "_translate_true", so
     * this never shares an instance with createTranslate.
     */
    public <T> T createString(String str, Class<T> cls) {
        return getRetrofitInstance(str, true).b(cls);
    }

    public <T> T createTranslate(String str, Class<T> cls) {
        return getRetrofitInstance(str, false).b(cls);
    }

    /**
     * The key holds the base URL, the interface name and the timeout, but not the interceptor. A
     * later call matching those three gets the instance built around the first call's interceptor.
     * The one timeout, e.g. 30, sets all four timeouts to 30 s.
     */
    public <T> T createWithInterceptor(String str, Class<T> cls, final py3 interceptor, final int timeout) {
        StringBuilder append = CryptoKeyDispatcher.concatBuilder(str, "_").append(cls.getName()).append("_");
        append.append(timeout);
        return this.mRetrofitCache.computeIfAbsent(append.toString(), cacheKey -> {
            bo3 loggingInterceptor = createLoggingInterceptor();
            o35.a clientBuilder = new o35.a();
            clientBuilder.b = this.mConnectionPool;
            clientBuilder.a = this.mDispatcher;
            clientBuilder.c_3.add(new NetInterceptor());
            clientBuilder.a(interceptor);
            clientBuilder.c_3.add(new RetryInterceptor(1, 500L));
            clientBuilder.a(loggingInterceptor);
            long seconds = timeout;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            clientBuilder.b(seconds, timeUnit);
            clientBuilder.z = de8.b(seconds, timeUnit);
            clientBuilder.A = de8.b(seconds, timeUnit);
            clientBuilder.B = de8.b(seconds, timeUnit);
            clientBuilder.f = true;
            clientBuilder.i = true;
            clientBuilder.j = true;
            o35 client = new o35(clientBuilder);
            b26.b builder = new b26.b();
            builder.a = client;
            builder.a(j76.b());
            builder.c.add(wi3.c());
            builder.b(str);
            return builder.c();
        }).b(cls);
    }

    /**
     * "_multi_" in the key keeps these entries apart from createWithInterceptor's for the same
     * arguments. Extra interceptors run in array order after NetInterceptor. A null array throws
     * when the entry is first built.
     */
    public <T> T createWithInterceptors(String str, Class<T> cls, final py3[] interceptorArr, final int timeout) {
        StringBuilder append = CryptoKeyDispatcher.concatBuilder(str, "_").append(cls.getName()).append("_multi_");
        append.append(timeout);
        return this.mRetrofitCache.computeIfAbsent(append.toString(), cacheKey -> {
            bo3 loggingInterceptor = createLoggingInterceptor();
            o35.a clientBuilder = new o35.a();
            clientBuilder.b = this.mConnectionPool;
            clientBuilder.a = this.mDispatcher;
            clientBuilder.c_3.add(new NetInterceptor());
            for (py3 extraInterceptor : interceptorArr) {
                clientBuilder.a(extraInterceptor);
            }
            clientBuilder.c_3.add(new RetryInterceptor(1, 500L));
            clientBuilder.a(loggingInterceptor);
            long seconds = timeout;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            clientBuilder.b(seconds, timeUnit);
            clientBuilder.z = de8.b(seconds, timeUnit);
            clientBuilder.A = de8.b(seconds, timeUnit);
            clientBuilder.B = de8.b(seconds, timeUnit);
            clientBuilder.f = true;
            clientBuilder.i = true;
            clientBuilder.j = true;
            o35 client = new o35(clientBuilder);
            b26.b builder = new b26.b();
            builder.a = client;
            builder.a(j76.b());
            builder.c.add(wi3.c());
            builder.b(str);
            return builder.c();
        }).b(cls);
    }

    /**
     * Null or empty entries are skipped. Each URL gets an OPTIONS request with User-Agent "warmup"
     * through the translate client, whose pool all clients share. Any throwable per URL is
     * swallowed, so one bad entry does not stop the others.
     */
    public void preconnect(String... strArr) {
        if (strArr == null || strArr.length == 0) {
            return;
        }
        final o35 httpClient = this.mTranslateClient;
        for (String str : strArr) {
            if (str != null) {
                if (!str.isEmpty()) {
                    try {
                        xw5.a builder = new xw5.a();
                        builder.e(str);
                        builder.c("OPTIONS", null);
                        builder.b("User-Agent", "warmup");
                        xw5 request = new xw5(builder);
                        new qt5(httpClient, request, false).b(new mm0() {
                            @Override
                            public void onFailure(em0 call, IOException iOException) {
                            }

                            @Override
                            public void onResponse(em0 call, bz5 httpResponse) {
                                try {
                                    // The response is closed and otherwise ignored. Only the
                                    // connection matters here.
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

    /**
     * The pool arguments match MAX_IDLE_CONNECTIONS and KEEP_ALIVE_DURATION. The four clients
     * differ only in timeouts: translate uses 8 s call, 4 s connect and 6 s read/write; OCR uses
     * 20; LLM uses 60; AI uses 90.
     */
    private RetrofitServiceManager() {
        this.mRetrofitCache = new ConcurrentHashMap<>();
        lf1 connectionPool = new lf1(12, 300L, TimeUnit.SECONDS);
        this.mConnectionPool = connectionPool;
        w62 dispatcher = new w62();
        this.mDispatcher = dispatcher;
        dispatcher.d(64);
        dispatcher.e(16);
        bo3 createLoggingInterceptor = createLoggingInterceptor();
        this.mTranslateClient = createOkHttpClient(8, 4, 6, connectionPool, dispatcher, createLoggingInterceptor, false, true);
        this.mOcrClient = createOkHttpClient(20, 20, 20, connectionPool, dispatcher, createLoggingInterceptor, false, true);
        this.mLlmClient = createOkHttpClient(60, 60, 60, connectionPool, dispatcher, createLoggingInterceptor, false, true);
        this.mAiClient = createOkHttpClient(90, 90, 90, connectionPool, dispatcher, createLoggingInterceptor, false, true);
    }

    /**
     * The key is str + "_translate_" + asString, e.g. "B_translate_false" for base "B". It is
     * always built on the translate client.
     */
    private b26 getRetrofitInstance(final String str, final boolean asString) {
        String key = str + "_translate_" + asString;
        return this.mRetrofitCache.computeIfAbsent(key, cacheKey -> {
            o35 translateClient = getTranslateClient();
            b26.b builder = new b26.b();
            Objects.requireNonNull(translateClient, "client == null");
            builder.a = translateClient;
            builder.a(j76.b());
            builder.b(str);
            if (asString) {
                builder.c.add(new za6());
            } else {
                builder.c.add(wi3.c());
            }
            return builder.c();
        });
    }

    /**
     * The JVM initializes INSTANCE on first use of this holder, which makes construction lazy and
     * thread-safe without locking.
     */
    public static class SingletonHolder {
        private static final RetrofitServiceManager INSTANCE = new RetrofitServiceManager(0);

        private SingletonHolder() {
        }

        public static RetrofitServiceManager getInstance3() {
            return INSTANCE;
        }
    }
}
