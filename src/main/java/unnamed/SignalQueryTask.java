/*
 * Collects signals from each registered source into a map while holding the engine's lock. It then
 * adds the context and fixed entries, turns the map into a payload, and converts that to the
 * string result. A missing engine or a null conversion result gives an empty string, so call never
 * returns null.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

public final class SignalQueryTask implements Callable {
    public final ads_mobile_sdk.al3 engineHolder;
    public final Context context;

    public SignalQueryTask(ads_mobile_sdk.al3 engineHolder, Context context) {
        this.engineHolder = engineHolder;
        this.context = context;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ads_mobile_sdk.al3 engineHolder = this.engineHolder;
        Context context = this.context;
        ads_mobile_sdk.sv1 engine = engineHolder.a.a();
        // With no engine, the null-handle event id is passed on and an empty string is returned
        // without building a map.
        if (engine == null) {
            engineHolder.d.b(ads_mobile_sdk.ir0.EVENT_ID_DG_ENGINE_NULL_HANDLE);
            return "";
        }
        String result;
        // The engine's lock covers map composition, payload creation and conversion, so concurrent
        // calls on the same engine don't interleave.
        synchronized (engine) {
            ads_mobile_sdk.qo0 state = (ads_mobile_sdk.qo0) engine.b;
            ads_mobile_sdk.oy3 timing = state.c;
            ads_mobile_sdk.ir0 event = ads_mobile_sdk.ir0.EVENT_ID_DG_ENGINE_COMPOSE_STATE;
            ads_mobile_sdk.lx3 tracker = new ads_mobile_sdk.lx3(event, timing.b, timing.a);
            HashMap map;
            try {
                // The finally runs tracker.a() even when a source throws, pairing it with this
                // tracker.b().
                tracker.b();
                ads_mobile_sdk.cr3 sources = state.b;
                map = new HashMap<>();
                // every registered source adds its signals to the map
                for (SignalSource source : (Set<SignalSource>) sources.a) {
                    source.addSignals(map);
                }
                state.a(map);
            } finally {
                tracker.a();
            }
            map.put("", "");
            map.put("ctx", context);
            map.put("", null);
            byte[] payload = engine.a(map);
            // The map is cleared after use only when engine.d is set.
            if (engine.d) {
                map.clear();
            }
            result = ads_mobile_sdk.sv1.a(payload);
        }
        // A null result is replaced by an empty string after the null-query event id is passed on.
        if (result == null) {
            engineHolder.d.b(ads_mobile_sdk.ir0.EVENT_ID_DG_ENGINE_NULL_QUERY_SIGNALS);
            result = "";
        }
        return result;
    }
}
