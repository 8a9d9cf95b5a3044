package unnamed;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tiktok.appevents.TTCrashHandler;

/**
 * Runs one of two deferred tasks: type 0 persists the crash log, any other
 * type posts a translate type change event.
 */
public final class DeferredEventAction implements Runnable {

    public final byte type;

    public DeferredEventAction(byte type) {
        this.type = type;
    }

    @Override
    public final void run() {
        // Type 0 persists the crash log. Every other value, not only 1, posts the event, and any
        // RuntimeException from posting is dropped.
        switch (type) {
            case 0 -> TTCrashHandler.persistToFile();
            default -> {
                try {
                    LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post("");
                } catch (RuntimeException ignored) {
                }
            }
        }
    }
}
