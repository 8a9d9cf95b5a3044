/*
 * Consumer that reads ProfileDescriptor.FACTORY, which initializes that class if needed, then
 * calls execute on the given Callback.
 */
package unnamed;

import java.util.function.Consumer;

public final class CallbackCloseConsumer implements Consumer<Callback> {
    @Override
    public final void accept(Callback callback) {
        ProfileFactory factory = ProfileDescriptor.FACTORY;
        callback.execute();
    }
}
