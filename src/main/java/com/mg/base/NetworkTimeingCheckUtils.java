/*
 * Schedules a background check through a main-thread Handler. start creates the single instance
 * around the application context, sets checking once and posts message 1001. While handling that
 * message, if checking is still set and the context is still reachable, it submits a TaskRunnable
 * built with this instance and 3 to the application's disk executor.
 */
package com.mg.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.TaskRunnable;

public class NetworkTimeingCheckUtils {
    public static volatile NetworkTimeingCheckUtils instance;

    public final WeakReference<Context> contextRef;

    /**
     * Only the caller that moves this from false to true posts the first message, so repeated
     * start calls do not queue extra checks.
     */
    public final AtomicBoolean checking = new AtomicBoolean(false);

    public final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    if (checking.get()) {
                        Context context = contextRef.get();
                        // The context is held weakly; once it has been collected the message is
                        // dropped and nothing runs.
                        if (context == null) {
                            return;
                        }
                        BaseApplication application = BaseApplication.instance;
                        if (application != null) {
                            // Run the check on the background executor
                            application.getAppExecutors().diskExecutor.execute(new TaskRunnable(NetworkTimeingCheckUtils.this, 3));
                        }
                    }
                    break;
            }
        }
    };

    public NetworkTimeingCheckUtils(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public static void attach(Context context) {
        if (instance == null) {
            synchronized (NetworkTimeingCheckUtils.class) {
                if (instance == null) {
                    instance = new NetworkTimeingCheckUtils(context.getApplicationContext());
                }
            }
        }
    }

    /** Starts the check once: it runs now, then every 2 minutes while checking is set. */
    public static void start(Context context) {
        attach(context);
        if (instance.checking.compareAndSet(false, true)) {
            instance.handler.sendEmptyMessage(1001);
        }
    }

}
