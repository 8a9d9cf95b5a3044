/*
 * Runnable that prepares WebViewHelper, then hands the settings and a wrapped callback to its
 * handler when the option is enabled. Otherwise it posts a dismiss task to the main thread, first
 * fetching the default user agent when settings.enabled is set.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;

public final class WebViewInitTask implements Runnable {
    public final ResultCallback11 callback;
    public final Context context;
    public final SettingsSnapshot2 settings;

    public WebViewInitTask(SettingsSnapshot2 settings, ResultCallback11 callback, Context context) {
        this.settings = settings;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void run() {
        WebViewHelper.prepare();
        if (AppSettings.options.isEnabled()) {
            WebViewHelper.instance.handler.handle(this.settings, new CallbackWrapper2(this.callback, (byte) 4));
        } else {
            if (this.settings.enabled) {
                WebSettings.getDefaultUserAgent(this.context.getApplicationContext());
            }
            // A main-looper Handler makes the task run on the UI thread, whichever thread run is
            // on.
            new Handler(Looper.getMainLooper()).post(new DismissDialogTask(this.callback, (byte) 4));
        }
    }
}
