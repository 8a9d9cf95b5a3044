/*
 * Reports which accessibility services are enabled, as one comma-separated string built from each
 * service's package and class name.
 */
package com.welvarix.ssdk.ces.armor;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.SdkUtils;

public class a {
    /**
     * The manager is cached from the first context passed in, and later contexts are not
     * consulted.
     */
    private static AccessibilityManager a = null;

    private static AccessibilityManager a(Context context) {
        if (a == null) {
            a = (AccessibilityManager) context.getSystemService("accessibility");
        }
        return a;
    }

    // Lists enabled accessibility services as "package#class", comma separated, without duplicates.
    public static String b(final Context context) {
        if (context == null) {
            return null;
        }
        final AccessibilityManager accessibilityManager = a(context);
        if (accessibilityManager == null) {
            return null;
        }
        // FEEDBACK_ALL_MASK requests services of every feedback type. No enabled services gives an
        // empty string, not null.
        List list = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        if (list == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            AccessibilityServiceInfo info = (AccessibilityServiceInfo) list.get(i);
            if (info != null) {
                String pkgname = SdkUtils.concat(info.getResolveInfo().serviceInfo.packageName, "#",
                        info.getResolveInfo().serviceInfo.name);
                // The contains check on the list keeps first-seen order while skipping repeats, at
                // a cost that grows quadratically with the list.
                if (!arrayList.contains(pkgname)) {
                    arrayList.add(pkgname);
                }
            }
        }
        return String.join(",", arrayList);
    }
}
