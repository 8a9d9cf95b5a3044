package unnamed;

public final class ShutdownTask implements Runnable {
    @Override
    public final void run() {
        if (TranslationConfigLoader.appContext == null || !ServiceLocator.isInitialized()) {
            return;
        }
        try {
            synchronized (TranslatorRegistry.class) {
                TranslatorRegistry.prepare();
                TranslatorRegistry.update(TranslatorRegistry.state, false);
            }
        } catch (RuntimeException ignored) { }
        TranslationConfigLoader.notifyConfigUpdated();
    }
}
