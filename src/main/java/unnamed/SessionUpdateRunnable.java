/*
 * Applies a session change to the measurement service's current session key and session, after
 * calling checkOnThread on its scheduler.
 */
package unnamed;

public final class SessionUpdateRunnable implements Runnable {
    public final String name;
    public final String screen;
    public final String referrer;
    public final long timestamp;
    public final MeasurementOwner owner;

    public SessionUpdateRunnable(MeasurementOwner owner, String name, String screen, String referrer, long timestamp) {
        this.name = name;
        this.screen = screen;
        this.referrer = referrer;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        MeasurementOwner measurementOwner = this.owner;
        MeasurementService manager = measurementOwner.service;
        String screen = this.screen;
        String name = this.name;
        // With no name, the key is set to screen and the session cleared only when no key is set
        // or the key already equals screen; with key A and screen B nothing changes.
        if (name == null) {
            manager.scheduler().checkOnThread();
            String currentSessionNameReferrerObject = manager.currentSessionKey;
            if (currentSessionNameReferrerObject != null && !currentSessionNameReferrerObject.equals(screen)) {
                return;
            }
            manager.currentSessionKey = screen;
            manager.currentSession = null;
            return;
        }
        // With a name, a new SessionInfo built from the referrer, name and timestamp replaces the
        // current session, and the key becomes screen whatever the earlier key was.
        SessionInfo session = new SessionInfo(this.referrer, name, this.timestamp, false, 0L, 0L);
        manager.scheduler().checkOnThread();
        String currentSessionNameReferrerObject2 = manager.currentSessionKey;
        if (currentSessionNameReferrerObject2 != null) {
            currentSessionNameReferrerObject2.equals(screen);
        }
        manager.currentSessionKey = screen;
        manager.currentSession = session;
    }
}
