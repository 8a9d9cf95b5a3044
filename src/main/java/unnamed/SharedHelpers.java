/*
 * Collects static helpers for column lookup, lenient string formatting and logger creation. It
 * also holds public mutable static settings and three shared instances, which serve as a
 * binder-interface factory and a config source. The static methods read none of the static fields.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SharedHelpers implements TypeMarker, BinderInterfaceFactory {
    public static int bufferSize = 8192;
    public static boolean debugMode;
    public static SharedListener listener;
    public static final SharedHelpers primary = new SharedHelpers();
    public static final SharedHelpers secondary = new SharedHelpers();
    public static final SharedHelpers tertiary = new SharedHelpers();
    public static boolean verbose = true;
    public static int defaultLimit = 50;
    public static int retryCount = 10;
    public static int threadCount = 10;
    public static int queueSize = 10;
    public static int version = 1;
    public static boolean enabled = false;

    public static final LoggerHandle createLogger(LogTarget target, String str) {
        return new LoggerHandle(str, new LoggerSink(target));
    }

    public static final int getColumnIndex(SqlStatement sqlStatement, String str) {
        if (sqlStatement instanceof CursorStatement) {
            throw null;
        }
        // Linear scan by exact, case-sensitive name; the first match wins and -1 means absent.
        int columnCount = sqlStatement.getColumnCount();
        for (int i = 0; i < columnCount; i++) {
            if (str.equals(sqlStatement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    public static final int getColumnIndexOrThrow(SqlStatement sqlStatement, String str) {
        int index = ColumnLookup.indexOf(sqlStatement, str);
        if (index >= 0) {
            return index;
        }
        // On a miss, all column names are gathered so the exception lists what the statement does
        // offer.
        int columnCount = sqlStatement.getColumnCount();
        ArrayList arrayList = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            arrayList.add(sqlStatement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + str + "' does not exist. Available columns: [" + CollectionHelpers.joinToString(arrayList, null, null, null, 0, null, 63) + "]");
    }

    public static String lenientFormat(String str, Object... objArr) {
        Object lenientToString;
        int i = 0;
        // The first pass rewrites objArr in place with string forms, so the caller's array is
        // changed. An argument whose toString throws becomes "<Class@hexhash threw
        // ExceptionClass>" and is logged as a warning.
        for (int i2 = 0; i2 < objArr.length; i2++) {
            Object obj = objArr[i2];
            if (obj == null) {
                lenientToString = "null";
            } else {
                try {
                    lenientToString = obj.toString();
                } catch (Exception e) {
                    String str2 = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str2), e);
                    lenientToString = "<" + str2 + " threw " + e.getClass().getName() + ">";
                }
            }
            objArr[i2] = lenientToString;
        }
        // Sized at 16 characters per argument plus the template to limit regrowth.
        StringBuilder sb = new StringBuilder((objArr.length * 16) + str.length());
        int i3 = 0;
        int indexOf;
        // Each %s takes the next argument in order. lenientFormat("a %s b %s", 1) gives "a 1 b
        // %s", because unmatched placeholders stay literal.
        while (i < objArr.length && (indexOf = str.indexOf("%s", i3)) != -1) {
            sb.append(str, i3, indexOf);
            sb.append(objArr[i]);
            i3 = indexOf + 2;
            i++;
        }
        sb.append(str, i3, str.length());
        // Leftover arguments are appended in brackets: lenientFormat("x %s", 1, 2, 3) gives "x 1
        // [2, 3]".
        if (i < objArr.length) {
            sb.append(" [");
            sb.append(objArr[i]);
            for (int i5 = i + 1; i5 < objArr.length; i5++) {
                sb.append(", ");
                sb.append(objArr[i5]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public Object asInterface(IBinder iBinder) {
        int i = HsdpProtocol.version;
        // A null binder yields null. A same-process HsdpService is returned directly; any other
        // binder is wrapped in a SplitInstallServiceProxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHsdpService");
        return queryLocalInterface instanceof HsdpService ? (HsdpService) queryLocalInterface : new SplitInstallServiceProxy(iBinder, "com.google.android.play.core.hsdp.protocol.IHsdpService");
    }

    @Override
    public Object getConfig() {
        List list = ConfigKeys2.keys;
        return TeaProvider.INSTANCE.get().getValue();
    }
}
