/*
 * Waits for a view to attach to a window, then stores the activity's screen width and height on
 * the held hsdpSession. It clears that session's i field and passes the session and both sizes to
 * sessionManager.f. Only the activity, session and manager are kept from the constructor's
 * arguments.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public final class SessionRestoreListener implements View.OnAttachStateChangeListener {
    public final Activity activity;
    public final com.google.android.play.core.hsdp.service.h hsdpSession;
    public final com.google.android.play.core.hsdp.service.g sessionManager;

    public SessionRestoreListener(com.google.android.play.core.hsdp.service.i lifecycleManager, Activity activity,
            com.google.android.play.core.hsdp.service.h hVar, com.google.android.play.core.hsdp.service.g gVar) {
        this.activity = activity;
        this.hsdpSession = hVar;
        this.sessionManager = gVar;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Removing itself first makes the work run on the first attach only, even if the view is
        // later detached and reattached.
        view.removeOnAttachStateChangeListener(this);
        com.google.android.play.core.hsdp.service.i lifecycleManager = com.google.android.play.core.hsdp.service.i.e;
        if (Log.isLoggable("HsdpLifecycleManager", 4)) {
            "Restoring HSDP session for activity: ".concat(this.activity.getClass().getName());
        }
        com.google.android.play.core.hsdp.service.h hVar = this.hsdpSession;
        hVar.i = false;
        // Arguments are evaluated left to right, so j and k are assigned before f receives the
        // same two values.
        this.sessionManager.f(hVar, hVar.j = EventLogger3.getScreenWidthPx(this.activity), hVar.k = EventLogger3.getScreenHeightPx(this.activity));
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
