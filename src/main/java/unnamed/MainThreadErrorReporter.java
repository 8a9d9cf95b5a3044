package unnamed;

public final class MainThreadErrorReporter extends AdParsingUtils {
    public final TranslateResultView handler;

    public MainThreadErrorReporter(TranslateResultView handler) {
        super(0);
        this.handler = handler;
    }

    @Override
    public final void logEvent(int logLevel, String controllerBridgeName, String message) {
        handler.post(new DeferredAction(this, (byte) 1));
    }
}
