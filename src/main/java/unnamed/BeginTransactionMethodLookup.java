/*
 * Looks up, by reflection, a beginTransaction(int, SQLiteTransactionListener, int,
 * CancellationSignal) method declared on the return type of TransactionReflection.accessorMethod's
 * method, and yields null when no method is held or the lookup throws.
 */
package unnamed;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

public final class BeginTransactionMethodLookup implements t83 {
    @Override
    public final Object invoke() {
        try {
            Method methodValue = TransactionReflection.accessorMethod.getValue();
            if (methodValue != null) {
                Class<?> returnType = methodValue.getReturnType();
                if (returnType != null) {
                    return returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                }
            }
        } catch (Throwable unused) {
        }
        // Any Throwable from the lookup is swallowed, so callers must handle null.
        return null;
    }
}
