/*
 * Creates, for each model item key the lazy map asks for, a ManagedModel bound to the ML Kit
 * application context and its SharedPrefManager.
 */
package unnamed;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public final class ModelManagerFactory extends LazyInstanceMap {
    @Override
    public final Object create(Object obj) {
        AbstractItem abstractItem = (AbstractItem) obj;
        Object lock = ManagedModel.LOCK;
        MlKitContext instance = MlKitContext.getInstance();
        Context applicationContext = MlKitContext.getInstance().getApplicationContext();
        // Each model gets its own CompositeListener2, built from the application context and the
        // item, and takes the item's name.
        CompositeListener2 listener = new CompositeListener2(applicationContext, abstractItem);
        String name = abstractItem.getName();
        return new ManagedModel(instance.getApplicationContext(), instance.get(SharedPrefManager.class), listener, name);
    }
}
