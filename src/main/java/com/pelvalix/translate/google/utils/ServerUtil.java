/*
 * Keeps a server-based clock and one shared OkHttp client. Once timeSynced is true,
 * getServerTimeMillis adds the boot-clock time elapsed since a recorded base to a recorded server
 * time; before that it uses the device clock. requestServerTime returns a LiveData at once and
 * passes it to a TaskRunnable on the disk executor, or posts 0 when there is no application
 * instance. getHttpClient builds the client lazily with double-checked locking.
 */
package com.pelvalix.translate.google.utils;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import com.mg.base.BaseApplication;
import com.mg.base.http.OkHttpDns;
import com.pelvalix.translate.google.BasicApp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import unnamed.TaskRunnable;

/**
 * 服务器时间获取及OkHttpClient配置工具类
 *
 */
public class ServerUtil {

    public static boolean timeSynced = false;
    public static long elapsedRealtimeBase = 0L;
    public static long serverTimeBase = 0L;
    public static volatile OkHttpClient httpClient;

    /**
     * 异步请求服务器时间，应用未初始化时直接返回 0
     */
    public static MutableLiveData requestServerTime() {
        MutableLiveData httpLiveData = new MutableLiveData<>();
        BaseApplication baseApplication = BasicApp.instance;
        if(baseApplication == null){
            // Posting 0 gives observers a value even when the application is not initialised.
            httpLiveData.postValue(0L);
            return httpLiveData;
        }
        baseApplication.getAppExecutors().diskExecutor.execute(new TaskRunnable(httpLiveData, 16));
        return httpLiveData;
    }

    /**
     * 获取当前有效的UTC时间戳（结合服务器基准和本地流逝时间）
     */
    public static long getServerTimeMillis() {
        // 如果已经同步过，则返回计算后的时间
        if (timeSynced) {
            // elapsedRealtime counts from boot, includes deep sleep and ignores user clock
            // changes. If the server said 1,000,000 when the boot clock read 5,000, a later
            // reading of 8,000 gives 1,003,000.
            long currentElapsed = SystemClock.elapsedRealtime();
            long elapsedDiff = currentElapsed - elapsedRealtimeBase;
            return serverTimeBase + elapsedDiff;
        } else {
            // 未同步时使用设备的系统时间
            return System.currentTimeMillis();
        }
    }

    /**
     * 获取统一的OkHttp客户端实例
     */
    public static OkHttpClient getHttpClient() {
        // Reads the volatile field once into a local. The second check inside the lock stops two
        // threads that both saw null from building two clients.
        OkHttpClient client = httpClient;
        if (client == null) {
            synchronized (ServerUtil.class) {
                client = httpClient;
                if (client == null) {
                    // callTimeout of 10 s caps each whole call, including retries and redirects,
                    // on top of the 5 s connect limit and the 10 s read and write limits. Host
                    // lookups go through OkHttpDns.
                    client = new OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .callTimeout(10, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .followRedirects(true)
                            .followSslRedirects(true)
                            .dns(OkHttpDns.getInstance())
                            .build();
                    httpClient = client;
                }
            }
        }
        return client;
    }
}
