package com.mg.base;

import android.app.Application;

/**
 * The application of the base module: the process-wide instance, its executors and the app
 * module's IModularize.
 */
public abstract class BaseApplication extends Application {
    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public AppExecutors getAppExecutors() {
        return AppExecutors.getInstance();
    }

    public abstract IModularize getModularizeImpl();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
