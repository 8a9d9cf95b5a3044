/*
 * Concrete CustomTabsClientHelper that passes the service interface and component name straight to
 * its superclass.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceSessionWrapper extends CustomTabsClientHelper {
    public ServiceSessionWrapper(CustomTabsServiceInterface customTabsServiceInterface, ComponentName componentName) {
        super(customTabsServiceInterface, componentName); 
    }
}
