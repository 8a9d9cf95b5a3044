/*
 * Runs startup work on a Context, chosen by kind. Kind 0 hands kind 1 to a new executor with at
 * most one thread. Kind 1 calls ProfileInstaller with a DispatchExecutor, kind 2 calls an
 * identifier factory, and any other kind calls a static helper.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import com.tiktok.appevents.TTIdentifierFactory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    public final int kind;
    public final Context context;

    public StartupTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        switch (this.kind) {
            case 0:
                // runs kind 1 on a single background thread
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new StartupTask(context, 1));
                return;
            case 1:
                // Runs on the pool thread started by kind 0, unless this kind is run directly.
                ProfileInstaller.b(context, new DispatchExecutor(2), ProfileInstaller.a, false);
                return;
            case 2:
                TTIdentifierFactory.a(context);
                return;
            default:
                com.applovin.impl.i1.c(context);
                return;
        }
    }
}
