/*
 * A task that logs the event "invalid_consent_type" through the given EventLogger each time run()
 * is called, so the logging can be posted like any Runnable.
 */
package unnamed;

public final class InvalidConsentRunnable implements Runnable {
    public final EventLogger consentController;

    public InvalidConsentRunnable(EventLogger eventLogger) {
        this.consentController = eventLogger;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.consentController.logEvent("invalid_consent_type");
    }
}
