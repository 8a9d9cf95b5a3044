/*
 * Base for components that count themselves on a shared MeasurementContext when built and again
 * when initialized, guarding against use before initialization or double initialization.
 */
package unnamed;

public abstract class InitializableTask extends ServiceAccessor {
    public boolean initialized;

    public InitializableTask(MeasurementContext context) {
        super(context);

        ((MeasurementContext) wrapped).initializerCount++;
    }

    /**
     * Subclasses return true to skip the counting and flagging in initialize.
     */
    public boolean shouldDefer() {
        return false;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            CryptoHelper.throwIllegal("Not initialized");
        }
    }

    public final void initialize() {
        // A second call reports "Can't initialize twice"; when shouldDefer returns true nothing is
        // counted and initialized stays false, so initialize may be called again later.
        if (this.initialized) {
            CryptoHelper.throwIllegal("Can't initialize twice");
        } else if (!this.shouldDefer()) {
            ((MeasurementContext) wrapped).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    /**
     * This constructor skips the initializerCount increment made by the other one.
     */
    public InitializableTask(MeasurementContext context, int i) {
        super(context);
    }
}
