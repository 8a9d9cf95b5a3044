/*
 * Builds ads_mobile_sdk.we state objects; createState rejects a null state or hint, because
 * getClass on null throws NullPointerException.
 */
package unnamed;

public final class AdStateFactory {
    public static ads_mobile_sdk.we createState(AdStatus.State state, String hint, int flags) {
        state.getClass();
        hint.getClass();
        return new ads_mobile_sdk.we(state, hint, flags);
    }

    public static ads_mobile_sdk.we createStateWithDefaults(AdStatus.State requestedState, String requestedHint, int mask) {
        // Mask bit 1 forces NOT_STARTED and bit 2 an empty hint. Mask 3 replaces both, and flags
        // are passed as 0 whatever the mask.
        AdStatus.State state = (mask & 1) != 0 ? AdStatus.State.NOT_STARTED : requestedState;
        String generationHint = (mask & 2) != 0 ? "" : requestedHint;
        return createState(state, generationHint, 0);
    }
}
