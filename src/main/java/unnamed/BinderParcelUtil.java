/*
 * Writes an optional wrapper's binder into a Parcel; a null wrapper is written as a null strong
 * binder, so the slot stays present.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class BinderParcelUtil {
    static {
        BinderParcelUtil.class.getClassLoader();
    }

    public static void writeBinder(Parcel parcel, ObjectWrapper2 objectWrapper) {
        IBinder iBinder;
        if (objectWrapper == null) {
            iBinder = null;
        } else {
            iBinder = objectWrapper.asBinder();
        }
        parcel.writeStrongBinder(iBinder);
    }
}
