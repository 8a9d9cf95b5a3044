/*
 * Wraps one AgileEncryptionHeader as a Supplier, and the type code fixed at construction picks
 * which header value get() returns.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.poifs.crypt.agile.AgileEncryptionHeader;

public final class AgileHeaderSupplier implements Supplier {
    /**
     * Branch selector for get(): 0 calls AgileEncryptionHeader.a with the target, 1 returns the
     * encrypted HMAC key, and any other value, negative ones included, returns the encrypted HMAC
     * value.
     */
    public final int type;
    public final AgileEncryptionHeader target;

    public AgileHeaderSupplier(AgileEncryptionHeader agileEncryptionHeader, int i) {
        this.type = i;
        this.target = agileEncryptionHeader;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return AgileEncryptionHeader.a(this.target);
            case 1:
                return this.target.getEncryptedHmacKey();
            default:
                return this.target.getEncryptedHmacValue();
        }
    }
}
