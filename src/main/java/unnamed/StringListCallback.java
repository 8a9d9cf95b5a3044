/*
 * Receives a list of names and may reject it by throwing CallbackException.
 */
package unnamed;

import java.util.List;

public interface StringListCallback {
    void onNames(List<String> list) throws CallbackException;
}
