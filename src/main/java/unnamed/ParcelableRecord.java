/*
 * Immutable holder that pairs a safe-parcelable object with a string key and a long value named
 * timeoutMillis; it has no behaviour of its own.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableRecord {
    public final AbstractSafeParcelable parcelable;
    public final String key;
    public final long timeoutMillis;

    public ParcelableRecord(AbstractSafeParcelable abstractSafeParcelable, String key, long timeoutMillis) {
        this.parcelable = abstractSafeParcelable;
        this.key = key;
        this.timeoutMillis = timeoutMillis;
    }
}
