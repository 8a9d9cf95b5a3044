/*
 * Finds a browser package that offers the Custom Tabs service, binds to it and opens sessions.
 * resolveCustomTabsPackage chooses the package, bindCustomTabsService binds through the caller's
 * connection, and an instance built from the connected service and its component creates sessions
 * wrapped in ConnectionHolder.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomTabsClientHelper {

    public final CustomTabsServiceInterface service;
    public final ComponentName componentName;

    public CustomTabsClientHelper(CustomTabsServiceInterface version, ComponentName componentName) {
        this.service = version;
        this.componentName = componentName;
    }

    public static boolean bindCustomTabsService(Context context, String packageName, CustomTabsServiceConnection connection) {
        // The connection receives the application context before binding, so it holds that context
        // rather than the caller's, which may be an activity.
        connection.setApplicationContext(context.getApplicationContext());
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // With a null or empty name no package is set, and the intent names only the action.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // BIND_AUTO_CREATE starts the service if needed, and BIND_WAIVE_PRIORITY keeps this
        // binding from raising the service process's priority. The result tells whether binding
        // was started.
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    public static String resolveCustomTabsPackage(Context context, List<String> packageNames, boolean ignoreDefault) {
        PackageManager pm = context.getPackageManager();
        // A null list is treated as empty.
        List<String> packages = packageNames == null ? new ArrayList<>() : packageNames;
        Intent activityIntent = new Intent(Intent.ACTION_VIEW,
            Uri.parse("http://"));
        // Unless told otherwise, the default browser is tried first
        if (!ignoreDefault) {
            // Resolving a plain http VIEW intent finds the activity that handles web links by
            // default.
            ResolveInfo defaultActivity = pm.resolveActivity(activityIntent, 0);
            if (defaultActivity != null) {
                String defaultBrowser = defaultActivity.activityInfo.packageName;
                // A fresh list is built, so the caller's list is never changed. For [A, B] with
                // default browser C the order becomes [C, A, B]; C is checked twice if it was
                // already listed.
                packages = new ArrayList<>(packages.size() + 1);
                packages.add(defaultBrowser);
                if (packageNames != null) {
                    packages.addAll(packageNames);
                }
            }
        }
        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        // The first package in list order whose service intent resolves wins. The result is null
        // when none does, including an empty list with no default browser.
        for (String packageName : packages) {
            serviceIntent.setPackage(packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                return packageName;
            }
        }
        return null;
    }

    public final ConnectionHolder newSession(CustomTabsCallback callback) {
        CustomTabsServiceInterface service = this.service;
        // The callback is wrapped in a stub that the service receives, and the same stub is kept
        // in the returned holder.
        ServiceCallbackAdapter stub = new ServiceCallbackAdapter(callback);
        boolean created;
        try {
            created = service.newSession(stub);
        } catch (RemoteException e) {
            // A remote failure and a refusal by the service both give null, so callers need only
            // one null check.
            return null;
        }
        if (!created) {
            return null;
        }
        return new ConnectionHolder(service, stub, componentName);
    }
}
