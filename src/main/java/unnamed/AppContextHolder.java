/*
 * Pairs a settings provider with the Context returned by Application.getApplicationContext; both
 * are fixed at construction.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class AppContextHolder {
    public final SettingsProvider settings;
    public final Context appContext;

    public AppContextHolder(Application application, SettingsProvider settingsProvider) {
        this.settings = settingsProvider;
        Context applicationContext = application.getApplicationContext();
        this.appContext = applicationContext;
    }
}
