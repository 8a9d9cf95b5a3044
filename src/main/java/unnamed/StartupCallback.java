package unnamed;

import com.pelvalix.translate.google.BasicApp;

/**
 * Marks the app's startup stage as finished.
 */
public final class StartupCallback implements Runnable {
    public final BasicApp app;

    public StartupCallback(BasicApp app) {
        this.app = app;
    }

    @Override
    public final void run() {
        app.startupFinished.postValue(Boolean.TRUE);
    }
}
