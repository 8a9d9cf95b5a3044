package unnamed;

public final class ProbeRunnable implements RunnableInterface {
    @Override
    public final void run() {
        // Only reads the shared entry; nothing is done with it.
        CacheEntry entry = TranslationCache.entry;
    }
}
