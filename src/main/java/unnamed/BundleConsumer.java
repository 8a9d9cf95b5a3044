/*
 * Callback type that receives a Bundle through its single consume method.
 */
package unnamed;

import android.os.Bundle;

public interface BundleConsumer {
    void consume( Bundle bundle );
}
