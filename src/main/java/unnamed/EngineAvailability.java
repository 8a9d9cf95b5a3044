package unnamed;

/**
 * An engine's availability: its code and the state TranslatorRegistry found for it.
 */
public final class EngineAvailability {
    public final int engineType;
    public final AvailabilityState state;

    public EngineAvailability(int engineType, AvailabilityState state) {
        this.engineType = engineType;
        this.state = state;
    }

    public final boolean isAvailable() {
        return state == AvailabilityState.AVAILABLE;
    }
}
