/*
 * Packs the arguments of one of two static calls on the mediation service into a Runnable, so the
 * call happens only when run() is invoked. The constructor used sets the selector and decides how
 * the three shared Object fields are typed. run() casts them back and forwards everything, in
 * order, to MediationServiceImpl.c for selector 1 or MediationServiceImpl.a for selector 0.
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;

import java.util.Map;

public final class MediationServiceTask implements Runnable {
    public final int selector;
    public final MediationServiceImpl service;
    public final com.applovin.impl.mediation.h handler;
    public final Activity activity;
    public final com.applovin.impl.mediation.ads.a_2.a_3 adListener;
    /**
     * Shared slots whose types depend on the selector: a String, adapter parameters and an a3
     * object for selector 1, or an e3 object and two maps for selector 0.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Builds the selector-1 task, storing the string, parameters and a3 object in the shared slots
     * in that order.
     */
    public MediationServiceTask(MediationServiceImpl mediationServiceImpl, com.applovin.impl.mediation.h handler, String string, MaxAdapterParametersImpl maxAdapterParametersImpl, com.applovin.impl.a3 adapterCallback, Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 listener) {
        this.selector = 1;
        this.service = mediationServiceImpl;
        this.handler = handler;
        this.firstArg = string;
        this.secondArg = maxAdapterParametersImpl;
        this.thirdArg = adapterCallback;
        this.activity = activity;
        this.adListener = listener;
    }

    /**
     * Builds the selector-0 task; both maps are kept as given and forwarded in the same order.
     */
    public MediationServiceTask(MediationServiceImpl mediationServiceImpl, com.applovin.impl.e3 adConfig, com.applovin.impl.mediation.h handler, Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 listener, Map map, Map map2) {
        this.selector = 0;
        this.service = mediationServiceImpl;
        this.firstArg = adConfig;
        this.handler = handler;
        this.activity = activity;
        this.adListener = listener;
        this.secondArg = map;
        this.thirdArg = map2;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            default: {
                // These casts cannot fail, because the selector is set only by the constructors
                // and the default branch is reached only for selector 1.
                Object object = (String)this.firstArg;
                Object object2 = (MaxAdapterParametersImpl)this.secondArg;
                Object object3 = (com.applovin.impl.a3)this.thirdArg;
                Activity activity = this.activity;
                com.applovin.impl.mediation.ads.a_2.a_3 listener = this.adListener;
                MediationServiceImpl.c(this.service, this.handler, (String)object, (MaxAdapterParametersImpl)object2, (com.applovin.impl.a3)object3, activity, listener);
                return;
            }
            case 0: 
        }
        Object object = (com.applovin.impl.e3)this.firstArg;
        Object object4 = (Map)this.secondArg;
        Object object5 = (Map)this.thirdArg;
        // Selector 0 forwards the service, e3 object, handler, activity, listener and both maps,
        // in that order.
        MediationServiceImpl.a(this.service, (com.applovin.impl.e3)object, this.handler, this.activity, this.adListener, (Map)object4, (Map)object5);
    }
}
