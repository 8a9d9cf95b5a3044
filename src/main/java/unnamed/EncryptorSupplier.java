/*
 * Supplier that calls Encryptor.a() on each get and returns its result.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.poifs.crypt.Encryptor;

public final class EncryptorSupplier implements Supplier {
    @Override
    public final Object get() {
        return Encryptor.a();
    }
}
