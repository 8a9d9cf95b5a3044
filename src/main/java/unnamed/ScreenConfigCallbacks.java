/*
 * Watches configuration changes for one activity and keeps the size stored in its registry entry
 * current. On each change it converts the new screen width and height with EventLogger3.dpToPx and
 * compares them with the entry's j and k. Only a change in either value stores the new pair, sets
 * the c flag on the service's l object when present, and calls the service's f with the new size.
 * Activities with no entry in the registry map are skipped.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import java.util.concurrent.ConcurrentHashMap;

public final class ScreenConfigCallbacks implements ComponentCallbacks {
    public final Activity activity;
    public final com.google.android.play.core.hsdp.service.g hsdpService;
    public final com.google.android.play.core.hsdp.service.i hsdpRegistry;

    public ScreenConfigCallbacks(com.google.android.play.core.hsdp.service.i registry, Activity activity,
            com.google.android.play.core.hsdp.service.g hsdpService) {
        this.activity = activity;
        this.hsdpService = hsdpService;
        this.hsdpRegistry = registry;
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        com.google.android.play.core.hsdp.service.i registry = this.hsdpRegistry;
        com.google.android.play.core.hsdp.service.h registration =
                (com.google.android.play.core.hsdp.service.h) ((ConcurrentHashMap) registry.a).get(this.activity);
        if (registration == null) {
            return;
        }
        int widthDp = EventLogger3.dpToPx(this.activity, config.screenWidthDp);
        int heightDp = EventLogger3.dpToPx(this.activity, config.screenHeightDp);
        // Unchanged sizes, such as a configuration change that only affects locale, cause no
        // update and no call to f.
        if (widthDp != registration.j || heightDp != registration.k) {
            registration.j = widthDp;
            registration.k = heightDp;
            com.google.android.play.core.hsdp.service.g hsdpService = this.hsdpService;
            com.google.android.play.core.hsdp.service.f orientationListener = hsdpService.l;
            // l may be null, so the flag is set only when it exists.
            if (orientationListener != null) {
                orientationListener.c = true;
            }
            hsdpService.f(registration, widthDp, heightDp);
        }
    }

    /**
     * Nothing is released on low memory.
     */
    @Override
    public final void onLowMemory() {
    }
}
