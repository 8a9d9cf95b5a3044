/*
 * Wraps another session and forwards each call unchanged, returning the delegate's results as they
 * are. The class is not final, and setRatio, setLinearValue, enable, fetchPage and startMetering
 * are not final either, so a subclass can override those five to intercept them. The remaining
 * methods are final and always pass straight through.
 */
package unnamed;

import java.util.ArrayList;

public class ForwardingCameraControl implements AudioSession {
    /**
     * Receives every forwarded call; the wrapper keeps no state of its own.
     */
    public final AudioSession delegate;

    public ForwardingCameraControl(AudioSession delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void setListener(SessionEvents.Listener listener) {
        this.delegate.setListener(listener);
    }

    @Override
    public final void start() {
        this.delegate.start();
    }

    @Override
    public CallResult<Void> setRatio(float f) {
        return this.delegate.setRatio(f);
    }

    @Override
    public final void applyConfig(ConfigOptions options) {
        this.delegate.applyConfig(options);
    }

    @Override
    public CallResult<Void> setLinearValue(float f) {
        return this.delegate.setLinearValue(f);
    }

    @Override
    public final void setMode(int mode) {
        this.delegate.setMode(mode);
    }

    @Override
    public final void onStateUpdate(ScanPresenter.StateUpdate update) {
        this.delegate.onStateUpdate(update);
    }

    @Override
    public CallResult<Void> enable(boolean enabled) {
        return this.delegate.enable(enabled);
    }

    @Override
    public final ConfigOptions getConfig() {
        return this.delegate.getConfig();
    }

    @Override
    public CallResult fetchPage(ArrayList list, int first, int second) {
        return this.delegate.fetchPage(list, first, second);
    }

    @Override
    public CallResult<MeteringResult> startMetering(MeteringConfig config) {
        return this.delegate.startMetering(config);
    }

    @Override
    public final void stop() {
        this.delegate.stop();
    }

    @Override
    public final CallResult createRequest(int type) {
        return this.delegate.createRequest(type);
    }
}
