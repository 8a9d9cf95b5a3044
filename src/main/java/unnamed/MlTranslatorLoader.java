/*
 * Loader that builds a new DeviceComponent on every create call, passing the given Context, object
 * and set through unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class MlTranslatorLoader implements MlTranslatorFactory.Loader {
    @Override // unnamed.MlTranslatorFactory.Loader
    public final DeviceComponent create(Context context, Object obj, Set set) throws RemoteFailureException {
        return new DeviceComponent(context, obj, set);
    }
}
