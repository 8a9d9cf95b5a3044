/*
 * ResultWrapper whose fetchDefault and fetchFallback both return the shared completed
 * DoneFutures.Success.VOID without doing any work; the AudioSession is only kept in a field.
 */
package unnamed;

public final class NoOpTaskSource implements ResultWrapper {
    public final AudioSession owner;

    public NoOpTaskSource(AudioSession audioSession) {
        this.owner = audioSession;
    }

    @Override
    public final CallResult<Void> fetchDefault() {
        return DoneFutures.Success.VOID;
    }

    @Override
    public final CallResult<Void> fetchFallback() {
        return DoneFutures.Success.VOID;
    }
}
