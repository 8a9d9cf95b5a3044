/*
 * Callable that hands a fresh map to a ComposeStateAction, run through the engine's h.a under the
 * compose-state event id, then returns the String that a_5 produces from that map.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ComposeStateCallable implements Callable {
    public final ads_mobile_sdk.el3 engine;
    public final Context context;
    public final String text;
    public final View view;
    public final Activity activity;

    public ComposeStateCallable(ads_mobile_sdk.el3 engine, Context context, String text, View view, Activity activity) {
        this.engine = engine;
        this.context = context;
        this.text = text;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Object call() throws EngineException, EngineStateException {
        HashMap map = new HashMap();
        this.engine.h.a(ads_mobile_sdk.ir0.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE, new ComposeStateAction(this.engine, map, this.context, this.view, this.activity, this.text));
        String result = this.engine.a_5(map);
        // The map is cleared only after a_5 has returned, and each call builds a new one, so no
        // map is shared between calls.
        map.clear();
        return result;
    }
}
