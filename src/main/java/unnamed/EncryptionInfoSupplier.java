/*
 * Exposes one property of an EncryptionInfo as a Supplier chosen by kind: 0 mode, 1 major version,
 * 2 minor version, 3 flags, 4 header, 5 verifier, 6 decryptor, and any other kind the encryptor.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.poifs.crypt.EncryptionInfo;

public final class EncryptionInfoSupplier implements Supplier {
    public final int kind;
    public final EncryptionInfo info;

    public EncryptionInfoSupplier(EncryptionInfo encryptionInfo, int i) {
        this.kind = i;
        this.info = encryptionInfo;
    }

    @Override
    public final Object get() {
        // Holds the int result of kinds 1 to 3 so they share one boxing step after the switch; the
        // other kinds return their objects directly.
        int encryptionFlags;
        switch (this.kind) {
            case 0:
                return this.info.getEncryptionMode();
            case 1:
                encryptionFlags = this.info.getVersionMajor();
                break;
            case 2:
                encryptionFlags = this.info.getVersionMinor();
                break;
            case 3:
                encryptionFlags = this.info.getEncryptionFlags();
                break;
            case 4:
                return this.info.getHeader();
            case 5:
                return this.info.getVerifier();
            case 6:
                return this.info.getDecryptor();
            default:
                return this.info.getEncryptor();
        }
        // Boxes the int, so for example kind 1 on a major version of 4 yields Integer 4.
        return Integer.valueOf(encryptionFlags);
    }
}
