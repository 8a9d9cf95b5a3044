package unnamed;

import android.content.Context;

/**
 * Takes a message overlay off the screen when it is tapped or its time is up.
 */
public final class ToastCallback {
    public final TranslatorHelper host;
    public final Context context;

    public ToastCallback(TranslatorHelper host, Context context) {
        this.host = host;
        this.context = context;
    }

    public final void dismiss() {
        host.removeView(context, host.messageView);
        host.messageView = null;
    }
}
