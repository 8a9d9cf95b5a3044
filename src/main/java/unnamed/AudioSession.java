/*
 * Capture-session interface that adds mode, listener, config and start/stop control to zoom
 * control, and ships a shared implementation that does nothing. In NO_OP every future is already
 * complete: metering gives a result built with false, zoom and torch give a null value, and
 * fetchPage gives an empty list. Its setters and lifecycle calls are ignored and getConfig returns
 * null. Because createRequest and onStateUpdate have defaults, implementers only supply the
 * abstract methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public interface AudioSession extends ZoomControl {
    /**
     * Shared inert session that can be used wherever a non-null AudioSession is required; callers
     * must handle getConfig returning null.
     */
    public static final AudioSession NO_OP = new AudioSession() {
        @Override // unnamed.ZoomControl
        public final CallResult<MeteringResult> startFocusAndMetering(MeteringConfig y) {
            return SurfaceFutureProvider.immediate(new MeteringResult(false));
        }

        @Override // unnamed.AudioSession
        public final void setMode(int n) {
        }

        @Override // unnamed.AudioSession
        public final void setListener(CaptureSession.Listener b) {
        }

        @Override // unnamed.AudioSession
        public final void start() {
        }

        @Override // unnamed.AudioSession
        public final void stop() {
        }

        @Override // unnamed.ZoomControl
        public final CallResult<Void> setZoomRatio(float f) {
            return AbstractFuture.SuccessFuture.NULL;
        }

        @Override // unnamed.ZoomControl
        public final CallResult<Void> setLinearZoom(float f) {
            return AbstractFuture.SuccessFuture.NULL;
        }

        @Override // unnamed.ZoomControl
        public final CallResult<Void> enableTorch(boolean z) {
            return AbstractFuture.SuccessFuture.NULL;
        }

        @Override // unnamed.AudioSession
        public final void applyConfig(ConfigOptions je) {
        }

        @Override // unnamed.AudioSession
        public final ConfigOptions getConfig() {
            return null;
        }

        @Override // unnamed.AudioSession
        public final CallResult fetchPage(ArrayList arrayList, int n, int n2) {
            return SurfaceFutureProvider.immediate(Collections.EMPTY_LIST);
        }
    };

    void applyConfig(ConfigOptions je);

    /**
     * Returns an already-completed future holding a NoOpTaskSource tied to this session; query is
     * not read.
     */
    default CallResult createRequest(int query) {
        return SurfaceFutureProvider.immediate(new NoOpTaskSource(this));
    }

    CallResult fetchPage(ArrayList arrayList, int n, int start);

    ConfigOptions getConfig();

    default void onStateUpdate(ScanPresenter.Builder state) {
    }

    void setListener(CaptureSession.Listener b);

    void setMode(int n);

    void start();

    void stop();
}
