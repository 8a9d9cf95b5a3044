/*
 * Always-enabled message handler with id 8 that acts on the first of the keys start, stop or
 * cancel found in the map. start increments m on the source's state, and stop decrements it.
 * cancel sets l to true and launches a coroutine with the state's c. Each of these then calls d;
 * maps with none of the keys are ignored. Every path returns Unit.
 */
package unnamed;

import java.util.Map;

public final class StartStopCancelHandler implements MessageHandler {
    @Override // unnamed.MessageHandler
    public final boolean isEnabled() {
        return true;
    }

    @Override // unnamed.MessageHandler
    public final int getId() {
        return 8;
    }

    @Override // unnamed.MessageHandler
    public final Object handle(ads_mobile_sdk.s41 source, Map map, Continuation2 continuation) {
        Unit unit = Unit.INSTANCE;
        // Keys are checked in the order start, stop, cancel, so a map with both start and stop
        // only increments.
        if (map.keySet().contains("start")) {
            ads_mobile_sdk.h51 state = source.b();
            state.m.incrementAndGet();
            state.d();
            return unit;
        } else if (map.keySet().contains("stop")) {
            ads_mobile_sdk.h51 state = source.b();
            state.m.decrementAndGet();
            state.d();
            return unit;
        } else if (map.keySet().contains("cancel")) {
            ads_mobile_sdk.h51 state = source.b();
            state.l.set(true);
            CoroutineLauncher.launch(state.c, null, null, new ads_mobile_sdk.l31(state, null, (byte) 3), 3);
            state.d();
            return unit;
        } else {
            return unit;
        }
    }
}
