/*
 * Declares a random-access List type with three extra operations, one taking a size.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface oja<E> extends List<E>, RandomAccess {
    void zzb();

    boolean zzc();

    oja zzd(int size);
}
