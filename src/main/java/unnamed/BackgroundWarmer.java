package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Prepares the translation engines in the background while the capture service runs, so the
 * first capture does not wait for them. The service starts it in onCreate and stops it in
 * onDestroy; one instance serves the process.
 */
public final class BackgroundWarmer {
    public static volatile BackgroundWarmer instance;
    public final WeakReference<Context> contextRef;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final Handler handler = new Handler(Looper.getMainLooper());

    public BackgroundWarmer(Context context) {
        this.contextRef = new WeakReference<>(context);
    }
}
