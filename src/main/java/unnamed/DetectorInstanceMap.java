/*
 * Builds the object an ML Kit LazyInstanceMap holds for a given key. The result is a ModelManager
 * made from the ML Kit application context, the SharedPrefManager registered with ML Kit, a
 * ModelSource for the options, and the options' name.
 */
package unnamed;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public final class DetectorInstanceMap extends LazyInstanceMap {
    @Override
    public final Object create(Object obj) {
        // Keys must be MlkitOptions; any other type fails this cast with ClassCastException.
        MlkitOptions mlkitOptions = (MlkitOptions) obj;
        Object lock = ModelManager.lock;
        MlKitContext mlKitContext = MlKitContext.getInstance();
        Context applicationContext = MlKitContext.getInstance().getApplicationContext();
        ModelSource modelSource = new ModelSource(applicationContext, mlkitOptions);
        String name = mlkitOptions.getName();
        Context managerContext = mlKitContext.getApplicationContext();
        SharedPrefManager sharedPrefManager = mlKitContext.get(SharedPrefManager.class);
        return new ModelManager(managerContext, sharedPrefManager, modelSource, name);
    }
}
