/*
 * Binds to a service with BIND_AUTO_CREATE, using the Executor overload of Context.bindService.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Insets;

import java.util.concurrent.ExecutorService;

public final class ServiceBinder {

    public static void logInsets(Insets insets) {
        Insets insets2 = insets;
        int left = insets2.left;
    }

    public static boolean bindTrackingService(Context context, Intent intent, ExecutorService executor, ServiceConnection connection) {
        // Connection callbacks run on the given executor, and the return value is bindService's
        // own success flag.
        return context.bindService(intent, Context.BIND_AUTO_CREATE, executor, connection);
    }

}
