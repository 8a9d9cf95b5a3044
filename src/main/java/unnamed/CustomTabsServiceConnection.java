/*
 * Bridges an Android ServiceConnection to a Custom Tabs callback. When the service binds, the
 * binder becomes a CustomTabsServiceInterface client, which is wrapped with the component name in
 * a ServiceSessionWrapper and passed to the subclass's onCustomTabsServiceConnected.
 * setApplicationContext must be called before binding completes; otherwise onServiceConnected
 * calls throwIllegal instead.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    private Context mApplicationContext;
    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClientHelper client);
    public Context getApplicationContext() {
        return mApplicationContext;
    }
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        if (mApplicationContext != null) {
            int firstTransaction=CustomTabsServiceInterface.BinderStub.FIRST_TRANSACTION;
            CustomTabsServiceInterface client;
            // A null binder still reaches the subclass, with a null client inside the wrapper.
            if (service == null) {
                client=null;
            } else {
                // Use the local implementation when available, otherwise wrap the binder in a proxy.
                IInterface local=service.queryLocalInterface(CustomTabsServiceInterface.DESCRIPTOR);
                if (local != null && local instanceof CustomTabsServiceInterface) {
                    client=(CustomTabsServiceInterface) local;
                } else {
                    // queryLocalInterface yields null for a binder from another process, so the
                    // proxy keeps the raw binder in remote to reach the service.
                    CustomTabsServiceInterface.BinderStub.Proxy proxy=new CustomTabsServiceInterface.BinderStub.Proxy();
                    proxy.remote=service;
                    client=proxy;
                }
            }
            onCustomTabsServiceConnected(name, new ServiceSessionWrapper(client, name));
        }
        else {
            CryptoHelper.throwIllegal("Custom Tabs Service connected before an applicationcontext has been provided."); 
        }
    }
    public void setApplicationContext(Context context) {
        mApplicationContext=context; 
    }
}
