/*
 * Runnable that reads the manager held by the service and calls two of its methods. The first call
 * always runs. The second, given the activity, module name, session id, callback, extras and
 * false, runs only when a callback was supplied.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

public final class LaunchTask implements Runnable {
    public final com.google.android.play.core.hsdp.service.a.a_2 callback;
    public final Activity activity;
    public final Map extras;
    public final String moduleName;
    public final String sessionId;
    public final com.google.android.play.core.hsdp.service.e service;

    public LaunchTask(com.google.android.play.core.hsdp.service.e service,
            com.google.android.play.core.hsdp.service.a.a_2 callback, Activity activity, String moduleName,
            String sessionId, Map extras) {
        this.service = service;
        this.callback = callback;
        this.activity = activity;
        this.moduleName = moduleName;
        this.sessionId = sessionId;
        this.extras = extras;
    }

    @Override 
    public final void run() {
        // The manager is read from the service each time run is called, not at construction.
        com.google.android.play.core.hsdp.service.g manager = this.service.j;
        manager.d();
        if (this.callback != null) {
            manager.h(this.activity, this.moduleName, this.sessionId, this.callback, this.extras, false);
        }
    }
}
