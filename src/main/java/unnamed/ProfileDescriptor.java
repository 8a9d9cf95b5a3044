/*
 * Descriptor built from a name, owner UUID, type and state whose names lookup always returns the
 * shared empty baggage.
 */
package unnamed;

import java.util.UUID;

public final class ProfileDescriptor extends BaseDescriptor {
    public static final StacklessException FACTORY = new StacklessException();

    @Override
    public final RootBaggage names() {
        return EmptyRootBaggage.EMPTY;
    }

    public ProfileDescriptor(String name, UUID owner, String type, FlaggedState state) {
        super(name, owner, type, state);
    }
}
