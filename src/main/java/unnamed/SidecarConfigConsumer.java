/*
 * On each configuration change for one activity, passes that activity and the result of
 * sidecar.c(activity) to the listener held in sidecar.e. It does nothing while that field is null.
 * The Configuration argument is cast, but its contents are not read.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.window.layout.adapter.sidecar.SidecarCompat;

public final class SidecarConfigConsumer implements Consumer {
    public final SidecarCompat sidecar;
    public final Activity activity;

    public SidecarConfigConsumer(SidecarCompat sidecar, Activity activity) {
        this.sidecar = sidecar;
        this.activity = activity;
    }

    @Override
    public final void accept(Object configuration) {
        Configuration c = (Configuration) configuration;

        SidecarCompat sidecar = this.sidecar;
        SidecarCompat.b listener = sidecar.e;
        if (listener != null) {
            Activity activity = this.activity;
            listener.a(activity, sidecar.c(activity));
            return;
        }
    }
}
