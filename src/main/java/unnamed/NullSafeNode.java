package unnamed;

import java.util.Objects;

public final class NullSafeNode extends AbstractWrapper implements Provider3 {

    public NullSafeNode() {
        // Not meant to be used: always throws NullPointerException before the base constructor runs.
        super(Objects.requireNonNull((Delegate) null));
    }

    public NullSafeNode(Delegate delegate) {
        super(delegate);
    }
}
