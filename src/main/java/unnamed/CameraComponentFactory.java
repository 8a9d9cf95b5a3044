/*
 * Builds a CameraFactory on each invoke() call. It takes a CameraSource from the config's provider
 * and combines it with the held context, settings, dispatcher and the config's lens and image
 * settings into a CameraComponent, which it wraps in a new factory. The build runs inside a trace
 * section, and its duration is logged when LogGate allows level 3 for the "CXCP" tag.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import java.util.Locale;

public final class CameraComponentFactory implements t83 {
    public final Context context;
    public final CameraSettings settings;
    public final CameraConfig cameraConfig;
    public final FrameDispatcher dispatcher;

    public CameraComponentFactory(Context context, CameraSettings settings, CameraConfig cameraConfig, FrameDispatcher dispatcher) {
        this.context = context;
        this.settings = settings;
        this.cameraConfig = cameraConfig;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        Trace.beginSection("CameraFactoryAdapter#appComponent");
        long startNanos = SystemClock.elapsedRealtimeNanos();
        CameraConfig cfg = this.cameraConfig;
        // The provider is resolved here, at invoke time, not in the constructor, so each call
        // reads its current value.
        CameraComponent component = new CameraComponent(this.context,
                this.settings,
                (CameraSource) cfg.provider.getValue(),
                this.dispatcher,
                cfg.lensSettings,
                cfg.imageSettings);
        CameraFactory factory = new CameraFactory(component);

        if (LogGate.isLoggable(3, "CXCP")) {
            // Elapsed nanoseconds are divided by 1,000,000 to get milliseconds; for example
            // 2,500,000 ns is formatted as "2.500 ms".
            double elapsedMs = (double) (SystemClock.elapsedRealtimeNanos() - startNanos) / 1_000_000.0;
            String formatted = String.format((Locale) null, "%.3f ms", new Object[]{elapsedMs});
            Log.d("CXCP", "CameraFactoryAdapter#appComponent took " + formatted);
        }

        // Closes the section opened at the start, so the trace span covers both the construction
        // and the optional log call.
        Trace.endSection();
        return factory;
    }
}
