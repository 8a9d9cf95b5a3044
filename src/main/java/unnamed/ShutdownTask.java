package unnamed;

public final class ShutdownTask implements Runnable {
    @Override
    public final void run() {
        if (TranslationConfigLoader.appContext == null || !ServiceLocator.isInitialized()) {
            return;
        }
        try {
            synchronized (TranslatorRegistry.class) {
                // The stored config is registered again, so the engines are looked at anew.
                TranslatorRegistry.register(TranslationConfigLoader.localizedContext(TranslationConfigLoader.appContext),
                        "", TranslationConfigLoader.cachedConfig);
            }
        } catch (RuntimeException ignored) { }
        TranslationConfigLoader.notifyConfigUpdated();
    }
}
