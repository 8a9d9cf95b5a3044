/*
 * Builds a camera pipe handle each time it is invoked. It takes the application context, wraps the
 * provided executor in a LockedExecutor for the thread setup, and pairs the primary and secondary
 * settings with the time source for the metadata setup. The combined setup goes to
 * CameraPipeBuilder. The whole build runs inside a trace section and is timed on the
 * elapsed-realtime clock.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.os.Trace;

import java.util.Arrays;
import java.util.concurrent.Executor;

public final class CameraPipeFactory implements t83 {
    public final PipeSettingsHolder config;

    public final Context context;

    public final ExecutorProvider executorProvider;

    public final TimeSource timeSource;

    public CameraPipeFactory(PipeSettingsHolder config, Context context, ExecutorProvider executorProvider, TimeSource timeSource) {
        this.config = config;
        this.context = context;
        this.executorProvider = executorProvider;
        this.timeSource = timeSource;
    }

    @Override
    public final Object invoke() {
        PipeSettingsHolder config = this.config;
        Context baseContext = this.context;
        ExecutorProvider executorConfig = this.executorProvider;
        TimeSource clock = this.timeSource;
        CameraPipeHandle cameraPipe;
        try {
            Trace.beginSection("Create CameraPipe");
            // Start of the build timing; the nanosecond difference is divided by 1,000,000, so
            // 2,500,000 ns gives 2.5 ms.
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();

            Context applicationContext = ContextUtils.getApplicationContext(baseContext);
            // Throws NullPointerException here if no application context was found, before any
            // executor or settings are touched.
            applicationContext.getClass();

            Executor executor = executorConfig.executor;
            LockedExecutor lockedExecutor = new LockedExecutor(executor);

            PipeConfig.ThreadSetup threadSetup = new PipeConfig.ThreadSetup(lockedExecutor, 119);

            PipeSettings options = config.settings;

            PipeSettings.Primary primary = options.primary;
            PipeSettings.Secondary secondary = options.secondary;

            PipeConfig.MetadataSetup metadataSetup = new PipeConfig.MetadataSetup(primary, secondary, clock);

            PipeConfig.Setup setup = new PipeConfig.Setup(applicationContext, threadSetup, metadataSetup);

            cameraPipe = CameraPipeBuilder.create(setup);

            // The elapsed time is only formatted when level 3 logging is enabled for the tag.
            if (LogGate.isLoggable(3, "")) {
                String.format(null, "",
                        Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos) / 1000000.0d)}, 1));
            }
        } finally {
            // Ending the section in finally keeps beginSection and endSection paired even when the
            // builder throws.
            Trace.endSection();
        }
        return cameraPipe;
    }
}
