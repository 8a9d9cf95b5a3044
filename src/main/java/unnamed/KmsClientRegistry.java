/*
 * Global list of KMS clients, searched in list order for the first one that supports a key; no
 * match raises GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClientRegistry {
    public static final CopyOnWriteArrayList<KeysetAccessor> clients = new CopyOnWriteArrayList<>();

    public static KeysetAccessor getClient(String str) throws GeneralSecurityException {
        for (KeysetAccessor next : clients) {
            if (next.hasKey(str)) {
                return next;
            }
        }
        throw new GeneralSecurityException(MiscCallbacks.concatStrings("No KMS client does support: ", str));
    }
}
