/*
 * Holds the application plus shared mutable state; userState and sessionToken start null, and
 * sdkConfig and tracker stay null until assigned.
 */
package unnamed;

import android.app.Application;

public final class AppComponents {
    public final Application application;
    public nwb sdkConfig;
    public ttb userState = null;
    public pub tracker;
    public String sessionToken = null;

    public AppComponents(Application application) {
        this.application = application;
    }
}
