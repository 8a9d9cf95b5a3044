/*
 * A binder interface for the dynamic object wrapper descriptor. The stub's asInterface returns the
 * local implementation when the binder has one for that descriptor. Otherwise it wraps the binder
 * in a proxy that uses the same descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper2 extends IInterface {

    public static abstract class Stub extends AidlBinderStub implements ObjectWrapper2 {

        public Stub(String str) {
            super(str);
        }

        public static ObjectWrapper2 asInterface(IBinder binder) {
            // A null binder gives null rather than a proxy.
            if (binder == null) {
                return null;
            }
            IInterface iInterfaceQueryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return iInterfaceQueryLocalInterface instanceof ObjectWrapper2 ? (ObjectWrapper2) iInterfaceQueryLocalInterface : new ObjectWrapperProxy(binder, "com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
