/*
 * Decides whether Crashlytics data collection is on, and completes initTask when it is. The
 * constructor settles an explicit setting once. A stored shared-preference value comes first, then
 * the manifest meta-data flag, and if neither exists the field stays null. isCollectionEnabled
 * returns that explicit value, or else asks the app-wide data-collection setting again on every
 * call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CrashlyticsCollection {
    public final Object lock;
    public final TaskCompletionSource<Void> initTask;
    public final TaskCompletionSource<Void> dataCollectionTask;
    public final Boolean enabled;
    public final FirebaseApp app;

    public CrashlyticsCollection(FirebaseApp firebaseApp) {
        lock = new Object();
        initTask = new TaskCompletionSource();
        dataCollectionTask = new TaskCompletionSource();
        // Makes sure the app is initialized before its application context is read.
        firebaseApp.ensureInitialized();
        Context safeContext = firebaseApp.applicationContext;
        app = firebaseApp;
        SharedPreferences prefs = safeContext.getSharedPreferences("com.google.firebase.crashlytics", 0);
        Boolean flag;
        // contains is checked first so that a missing key gives null rather than getBoolean's
        // default of true.
        if (prefs.contains("firebase_crashlytics_collection_enabled"))
            flag = Boolean.valueOf(prefs.getBoolean("firebase_crashlytics_collection_enabled", true));
        else
            flag = null;
        if (flag == null) {
            Boolean flag1;
            try {
                PackageManager manager = safeContext.getPackageManager();
                if (manager != null) {
                    // The value 128 is PackageManager.GET_META_DATA; without it, metaData would
                    // come back null.
                    ApplicationInfo info = manager.getApplicationInfo(safeContext.getPackageName(), 128);
                    if (info != null && info.metaData != null && info.metaData.containsKey("firebase_crashlytics_collection_enabled"))
                        flag1 = Boolean.valueOf(info.metaData.getBoolean("firebase_crashlytics_collection_enabled"));
                    else
                        flag1 = null;
                } else {
                    flag1 = null;
                }
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                flag1 = null;
            }
            if (flag1 == null)
                flag = null;
            else
                flag = Boolean.valueOf(Boolean.TRUE.equals(flag1));
        }
        enabled = flag;
        synchronized (lock) {
            // If collection is already on at construction, initTask completes at once.
            // trySetResult does nothing if the task has already finished.
            if (isCollectionEnabled())
                initTask.trySetResult(null);
        }
        return;
    }

    public final synchronized boolean isCollectionEnabled() {
        boolean flag;
        if (enabled != null)
            flag = enabled.booleanValue();
        else
            try {
                flag = app.isDataCollectionEnabled();
            } catch (IllegalStateException e) {
                flag = false;
            }
        return flag;
    }


}
