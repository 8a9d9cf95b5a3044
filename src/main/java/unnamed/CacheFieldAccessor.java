/*
 * Applies one of two calls to a fixed CTCacheFieldsImpl with an Integer argument: selector 0 reads
 * the cache field at that index with getCacheFieldArray, and any other value inserts a new cache
 * field at that index with insertNewCacheField.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;

public final class CacheFieldAccessor
implements Function {
    public final int field;
    public final CTCacheFieldsImpl object;

    public CacheFieldAccessor(CTCacheFieldsImpl cTCacheFieldsImpl, int n) {
        this.field = n;
        this.object = cTCacheFieldsImpl;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.field) {
            default: {
                return this.object.insertNewCacheField((Integer)object);
            }
            case 0: 
        }
        return this.object.getCacheFieldArray((Integer)object);
    }
}
