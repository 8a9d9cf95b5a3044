/*
 * Presents capture result info that may have no delegate. Each state getter forwards to the
 * delegate when it exists and otherwise returns UNKNOWN, while the timebase always comes from this
 * object.
 */
package unnamed;

public final class FallbackTimestampedInfo implements CaptureResultInfo {
    public final CaptureResultInfo delegate;
    public final Timebase timeSource;
    public final long fallbackTimestamp;

    public FallbackTimestampedInfo(CaptureResultInfo delegate, Timebase timeSource, long fallbackTimestamp) {
        this.delegate = delegate;
        this.timeSource = timeSource;
        this.fallbackTimestamp = fallbackTimestamp;
    }

    @Override
    public final CaptureStatus getStatus() {
        CaptureResultInfo info = this.delegate;
        return info != null ? info.getStatus() : CaptureStatus.UNKNOWN;
    }

    @Override
    public final Timebase getTimebase() {
        return this.timeSource;
    }

    @Override
    public final long getTimestampNanos() {
        CaptureResultInfo info = this.delegate;
        if (info != null) {
            return info.getTimestampNanos();
        }
        // Without a delegate, the fallback is used unless it is -1. For example, fallback 1234
        // returns 1234, while -1 leads to CryptoHelper.throwIllegal with "No timestamp is
        // available."
        long ts = this.fallbackTimestamp;
        if (ts != -1) {
            return ts;
        }
        CryptoHelper.throwIllegal("No timestamp is available.");
        // Reached only if throwIllegal returns, in which case the method yields 0.
        return 0L;
    }

    @Override
    public final AfState getAfState() {
        CaptureResultInfo info = this.delegate;
        return info != null ? info.getAfState() : AfState.UNKNOWN;
    }

    @Override
    public final AeState getAeState() {
        CaptureResultInfo info = this.delegate;
        return info != null ? info.getAeState() : AeState.UNKNOWN;
    }

    @Override
    public final AwbState getAwbState() {
        CaptureResultInfo info = this.delegate;
        return info != null ? info.getAwbState() : AwbState.UNKNOWN;
    }
}
