/*
 * Retry task that first clears TranslationConfigLoader.retryScheduled, so another retry can be
 * scheduled. It then requests the config again unless ServiceLocator is initialized and
 * TranslatorRegistry holds at least one entry.
 */
package unnamed;

public final class ScheduledTaskRunnable implements Runnable {
    @Override
    public final void run() {
        TranslationConfigLoader.retryScheduled.set(false);
        try {
            if (ServiceLocator.isInitialized() && !TranslatorRegistry.getAll().isEmpty()) {
                return;
            }
        } catch (RuntimeException unused) {
            // Fall through and request the config again.
        }
        TranslationConfigLoader.requestConfig();
    }
}
