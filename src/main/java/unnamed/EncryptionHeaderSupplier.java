/*
 * A supplier that reads one property of a fixed POI EncryptionHeader per call, with a selector
 * choosing which property. Integer-valued properties are boxed so that every branch fits the
 * Object return type of get.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.poifs.crypt.EncryptionHeader;

public final class EncryptionHeaderSupplier implements Supplier {
    public final int selector;

    public final EncryptionHeader encryptionHeader;

    public EncryptionHeaderSupplier(EncryptionHeader encryptionheader, int selector) {
        this.selector = selector;

        this.encryptionHeader = encryptionheader;
    }

    public Object get() {
        // 0 gives the flags, 1 the extra size, 2 the cipher algorithm, 3 the hash algorithm, 4 the
        // key size, 5 the block size, 6 the cipher provider, 7 the chaining mode and 8 the key
        // salt. Anything else, such as 9 or -1, gives the CSP name.
        switch (selector) {
            case 0: {
                return Integer.valueOf(encryptionHeader.getFlags());
            }
            case 1: {
                return Integer.valueOf(encryptionHeader.getSizeExtra());
            }
            case 2: {
                return encryptionHeader.getCipherAlgorithm();
            }
            case 3: {
                return encryptionHeader.getHashAlgorithm();
            }
            case 4: {
                return Integer.valueOf(encryptionHeader.getKeySize());
            }
            case 5: {
                return Integer.valueOf(encryptionHeader.getBlockSize());
            }
            case 6: {
                return encryptionHeader.getCipherProvider();
            }
            case 7: {
                return encryptionHeader.getChainingMode();
            }
            case 8: {
                return encryptionHeader.getKeySalt();
            }
            default: {
                return encryptionHeader.getCspName();
            }
        }
    }
}
