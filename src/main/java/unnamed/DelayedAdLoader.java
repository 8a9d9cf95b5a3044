package unnamed;

/**
 * Loads the home tab's native ad a moment after ads were switched on (TaggedObserver posts it).
 */
public final class DelayedAdLoader implements Runnable {
    public final TranslateTypeHost host;

    public DelayedAdLoader(TranslateTypeHost host, byte kind) {
        this.host = host;
    }

    @Override
    public final void run() {
        if (host.isAdded()) {
            host.loadAdIfVisible();
        }
    }
}
