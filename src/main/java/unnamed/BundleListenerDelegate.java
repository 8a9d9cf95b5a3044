/*
 * Passes each consumed Bundle on to delegate, which must already be set to a BundleListener.
 */
package unnamed;

import android.os.Bundle;

public final class BundleListenerDelegate implements BundleConsumer {
    public Object delegate;

    @Override
    public void consume(Bundle bundle) {
        ((BundleListener) this.delegate).onBundle(bundle);
    }
}
