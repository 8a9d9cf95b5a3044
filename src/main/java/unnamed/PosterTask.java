package unnamed;

/**
 * The task of the home tab's DelayedCallbackPoster: once the language and engine events have
 * settled, the language bar and the engine rows are read again.
 */
public final class PosterTask implements Runnable {
    public final TranslateTypeHost host;

    public PosterTask(TranslateTypeHost host, byte kind) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.updateSourceLanguage();
        host.updateTranslateLanguage();
        host.updateOcrType();
        host.updateTranslateType();
    }
}
