package com.pelvalix.translate.google.utils;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Firebase管理类，负责处理Firebase相关功能并管理状态
 */
public class FirebaseManager {
    // 使用线程安全的懒加载
    public static class SingletonHolder {
        /**
         * The holder class is initialized on the first getInstance call. JVM class initialization
         * makes this creation lazy and thread-safe without locking.
         */
        public static final FirebaseManager INSTANCE = new FirebaseManager();
    }
    
    /**
     * Holds null until a value is posted; EventStatisticsUtil treats null as disabled.
     */
    public final MutableLiveData<Boolean> analyticsEnabled = new MutableLiveData<>();
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    public volatile Application application;
    
    /**
     * 获取FirebaseManager单例实例
     *
     * @return FirebaseManager实例
     */
    public static FirebaseManager getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
