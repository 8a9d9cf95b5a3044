/*
 * Passes a Serializable and a metadata object straight to DelayedCallbackPoster.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedPair extends DelayedCallbackPoster {

    public SerializedPair(Serializable serializable, Object metadata) {
        super(serializable, metadata);
    }
}
