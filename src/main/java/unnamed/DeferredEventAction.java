package unnamed;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Posts a translate type change event.
 */
public final class DeferredEventAction implements Runnable {

    public final byte type;

    public DeferredEventAction(byte type) {
        this.type = type;
    }

    @Override
    public final void run() {
        // Any RuntimeException from posting is dropped.
        switch (type) {
            default -> {
                try {
                    LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post("");
                } catch (RuntimeException ignored) {
                }
            }
        }
    }
}
