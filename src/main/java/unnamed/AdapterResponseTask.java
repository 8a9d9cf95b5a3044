/*
 * Runnable that holds an adapter, response parameters, an activity and a mode. When it runs, it
 * passes those three values to one of four static methods on h, picked by the mode. Nothing is
 * computed here: the task only fixes the arguments now so that the call can happen later on
 * whatever thread runs it.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class AdapterResponseTask implements Runnable {
    public final int mode;
    public final com.applovin.impl.mediation.h adapter;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;

    public AdapterResponseTask(com.applovin.impl.mediation.h adapter, MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, int i) {
        this.mode = i;
        this.adapter = adapter;
        this.parameters = maxAdapterResponseParameters;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Activity activity = this.activity;
        MaxAdapterResponseParameters maxAdapterResponseParameters = this.parameters;
        com.applovin.impl.mediation.h adapter = this.adapter;
        // Modes 0, 1 and 2 each pick a different static method; every other value, including
        // negative ones, falls through to the default branch.
        switch (i) {
            case 0:
                com.applovin.impl.mediation.h.s(adapter, maxAdapterResponseParameters, activity);
                return;
            case 1:
                com.applovin.impl.mediation.h.m(adapter, maxAdapterResponseParameters, activity);
                return;
            case 2:
                com.applovin.impl.mediation.h.b(adapter, maxAdapterResponseParameters, activity);
                return;
            default:
                // The default branch is reached by mode 3 and above as well as by any value below
                // 0.
                com.applovin.impl.mediation.h.n(adapter, maxAdapterResponseParameters, activity);
                return;
        }
    }
}
