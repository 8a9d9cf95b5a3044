/*
 * Passes a binder and its interface descriptor unchanged to the ServiceBinder3 base.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends ServiceBinder3 {
  public RemoteServiceProxy(IBinder binder, String interfaceDescriptor) {
    super(binder, interfaceDescriptor);
  }
}
