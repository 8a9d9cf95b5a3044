/*
 * A Supplier whose kind, fixed at construction, picks one of nine results from get. The results
 * are helper values from TSPTimeStampService and ThreadDumpMessage, a new ImmutableTable builder,
 * the default TimeZone, a new WeakHashMap, a new SimpleDateFormat, or an exception object. Cases
 * that use new build a fresh object on every call, so callers never share those instances.
 */
package unnamed;

import com.google.common.collect.ImmutableTable;
import com.pelvalix.translate.google.adapter.TmAdapter;
import com.pelvalix.translate.google.adapter.TranslationHistoryAdapter;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import org.apache.logging.log4j.message.ThreadDumpMessage;
import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;

public final class DefaultObjectSupplier2 implements Supplier {
    // Selects which object get() creates
    public final int kind;

    public DefaultObjectSupplier2(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return TSPTimeStampService.a();
            case 1:
                return new ImmutableTable.Builder();
            case 2:
                return ThreadDumpMessage.b();
            case 3:
                return ThreadDumpMessage.a();
            case 4:
                return TimeZone.getDefault();
            case 5: {
                ThreadLocal threadLocal = TmAdapter.dateFormatHolder;
                // The pattern gives two-digit month and day, then 24-hour hours and minutes, with
                // no year or seconds, in the default locale. Each call builds a new
                // SimpleDateFormat, so no instance is shared, which matters because
                // SimpleDateFormat is not thread-safe.
                return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
            }
            case 6:
                return new WeakHashMap();
            case 7: {
                ThreadLocal threadLocal = TranslationHistoryAdapter.dateFormatHolder;
                return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
            }
            default:
                // Any kind above 7 or below 0 gets a new NoSuchElementException as the return
                // value; it is not thrown.
                return new NoSuchElementException();
        }
    }
}
