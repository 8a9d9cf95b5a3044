/*
 * Mutable holder for three nullable values of any type, with no accessors or checks.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class TripleHolder {

    @Nullable
    public Object first;

    @Nullable
    public Object second;

    @Nullable
    public Object third;
}
