/*
 * List type adding two operations, makeImmutable and getRaw, for implementers.
 */
package unnamed;

import java.util.List;

public interface ImmutableListInterface extends List {
    void makeImmutable();

    Object getRaw();
}
