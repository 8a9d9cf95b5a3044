package com.pelvalix.translate.google.utils;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.FirebaseInitTask;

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

    /**
     * Starts Firebase once, from BasicApp's start-up task (TaskRunner6 kind 0): FirebaseInitTask
     * kind 0 initialises it and posts analyticsEnabled; its failure path clears initStarted.
     */
    public final void start(Application app) {
        application = app;
        if (initStarted.compareAndSet(false, true)) {
            new FirebaseInitTask(this, 0).run();
        }
    }
}
