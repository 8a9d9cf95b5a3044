/*
 * Runs work on the next Choreographer frame. The Runnable constructor sets mode 0, which just runs
 * the runnable inside doFrame. The ProfileInstallerInitializer constructor sets mode 1, which
 * keeps only the Context and schedules a StartupTask on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final Object target;
    public final int mode;

    public FrameCallbackTask(ProfileInstallerInitializer initializer, Context context) {
        this.mode = 1;
        this.target = context;
    }

    public FrameCallbackTask(Runnable runnable) {
        this.mode = 0;
        this.target = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {

        switch (this.mode) {
            case 0:
                ((Runnable) this.target).run();
                break;
            default:
                Context context = (Context) this.target;
                Handler mainThreadHandler;

                // Handler.createAsync exists only from API 28; its messages are not held back by
                // synchronization barriers. Older versions use an ordinary main-looper handler.
                if (Build.VERSION.SDK_INT >= 28) {
                    mainThreadHandler = Handler.createAsync(Looper.getMainLooper());
                } else {
                    mainThreadHandler = new Handler(Looper.getMainLooper());
                }

                // 添加随机延迟
                int range = Math.max(1000, 1);
                Random r = new Random();
                int randomDelay = r.nextInt(range);


                // nextInt(1000) returns 0 to 999, so the task starts 5000 to 5999 ms after the
                // frame; a draw of 250, for example, gives 5250 ms.
                mainThreadHandler.postDelayed(new StartupTask(context, 0), randomDelay + 5000);
        }
    }
}
