/*
 * Serializable abstract holder of an optional value of type T, with access to the value, a default
 * and a presence check, plus a resolve step that takes a ValueMapper.
 */
package unnamed;

import java.io.Serializable;

public abstract class Resolvable<T>
        implements Serializable {
    private static final long serialVersionUID = 0L;

    public abstract T getDefault();

    public abstract T getValue();

    public abstract boolean isPresent();

    public abstract Object resolve(ValueMapper mapper);
}
