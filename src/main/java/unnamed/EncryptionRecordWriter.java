/*
 * Acts as an EncryptionRecord whose write call hands the stored encryption info, header and
 * verifier, plus the output stream, to a static writer. The kind given at construction picks
 * either the binary RC4 encryptor or the standard one. The header and verifier are cast to that
 * scheme's concrete types only when write runs, so a pair that does not match the kind passes the
 * constructor and fails later with ClassCastException.
 */
package unnamed;

import org.apache.poi.poifs.crypt.EncryptionHeader;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.crypt.EncryptionVerifier;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionHeader;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionVerifier;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4Encryptor;
import org.apache.poi.poifs.crypt.standard.EncryptionRecord;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionHeader;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionVerifier;
import org.apache.poi.poifs.crypt.standard.StandardEncryptor;
import org.apache.poi.util.LittleEndianByteArrayOutputStream;

public final class EncryptionRecordWriter implements EncryptionRecord {
    public final int kind;
    public final EncryptionInfo info;
    public final EncryptionHeader header;
    public final EncryptionVerifier verifier;

    public EncryptionRecordWriter(EncryptionInfo encryptionInfo, EncryptionHeader encryptionHeader, EncryptionVerifier encryptionVerifier, int i) {
        this.kind = i;
        this.info = encryptionInfo;
        this.header = encryptionHeader;
        this.verifier = encryptionVerifier;
    }

    @Override // org.apache.poi.poifs.crypt.standard.EncryptionRecord
    public final void write(LittleEndianByteArrayOutputStream littleEndianByteArrayOutputStream) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs the header and verifier to be the binary RC4 classes.
                BinaryRC4Encryptor.b(this.info, (BinaryRC4EncryptionHeader) this.header, (BinaryRC4EncryptionVerifier) this.verifier, littleEndianByteArrayOutputStream);
                return;
            // Every kind other than 0 takes the standard path and needs the standard header and
            // verifier types.
            default:
                StandardEncryptor.b(this.info, (StandardEncryptionHeader) this.header, (StandardEncryptionVerifier) this.verifier, littleEndianByteArrayOutputStream);
                return;
        }
    }
}
