/*
 * Groups a custom tabs service binder, its callback adapter and its component name. It also
 * carries a lock object that callers can synchronize on when using them.
 */
package unnamed;

import android.content.ComponentName;

public final class ConnectionHolder {
    public final CustomTabsServiceInterface binder;
    public final ServiceCallbackAdapter callback;
    public final ComponentName componentName;
    public final Object lock = new Object();

    public ConnectionHolder(
            CustomTabsServiceInterface customTabsServiceInterface,
            ServiceCallbackAdapter serviceCallbackAdapter,
            ComponentName componentName) {
        this.binder = customTabsServiceInterface;
        this.callback = serviceCallbackAdapter;
        this.componentName = componentName;
    }
}
