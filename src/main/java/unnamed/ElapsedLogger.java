package unnamed;

/** Posts the time elapsed since the owner's start, together with an action name. */
public final class ElapsedLogger implements LogCallback {
    public final LogOwner owner;

    public ElapsedLogger(LogOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void logElapsed(String actionName) {
        LogOwner owner = this.owner;
        long elapsed = System.currentTimeMillis() - owner.startTimeMillis;
        owner.dispatcher.handler.post(new ElapsedLogTask(owner, elapsed, actionName));
    }
}
