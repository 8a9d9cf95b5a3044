/*
 * Callable that hands a new map, wrapped with the engine and context in an ErrorHandler, to
 * engine.h.a under a compose-state event id, then returns engine.a_5's string for that same map.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class EngineStateCallable implements Callable {
    public final ads_mobile_sdk.el3 engine;
    public final Context context;

    public EngineStateCallable(ads_mobile_sdk.el3 engine, Context context) {
        this.engine = engine;
        this.context = context;
    }

    @Override
    public final Object call() throws ComposeException, EngineStateException {
        HashMap templateParams = new HashMap<>();
        engine.h.a(ads_mobile_sdk.ir0.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE, new ErrorHandler(engine, templateParams, context, (byte) 1));
        String composeState = engine.a_5(templateParams);
        // Cleared only after a_5 has read it; the returned String is not affected.
        templateParams.clear();
        return composeState;
    }
}
