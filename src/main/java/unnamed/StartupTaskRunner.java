package unnamed;

import android.content.Context;

import com.pelvalix.translate.google.BasicApp;

import java.util.concurrent.Executor;

/**
 * Runs a named startup stage on the app's background executor and hands its end to the callback.
 */
public final class StartupTaskRunner {
    public static final StartupTaskRunner INSTANCE = new StartupTaskRunner();

    public final void run(Context context, String stage, StartupCallback callback) {
        Executor executor = BasicApp.instance2.getSharedCache().networkIO;
        executor.execute(callback);
    }
}
