/*
 * Gives callers one Supplier type that stands for thirty no-argument factories, chosen by an int
 * instead of a separate class per product. Each get runs its branch again, so constructor branches
 * hand out a fresh instance on every call. The branches cover encryption helpers and builders,
 * Escher drawing records, a temporary-directory lookup, an external-name record and zip extra
 * fields.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.commons.compress.archivers.zip.AsiExtraField;
import org.apache.commons.compress.archivers.zip.X000A_NTFS;
import org.apache.commons.compress.archivers.zip.Zip64ExtendedInformationExtraField;
import org.apache.commons.io.file.PathUtils;
import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.ddf.EscherBitmapBlip;
import org.apache.poi.ddf.EscherBlipRecord;
import org.apache.poi.ddf.EscherChildAnchorRecord;
import org.apache.poi.ddf.EscherClientAnchorRecord;
import org.apache.poi.ddf.EscherClientDataRecord;
import org.apache.poi.ddf.EscherContainerRecord;
import org.apache.poi.ddf.EscherDgRecord;
import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.ddf.EscherMetafileBlip;
import org.apache.poi.ddf.EscherOptRecord;
import org.apache.poi.ddf.EscherSpRecord;
import org.apache.poi.ddf.EscherSpgrRecord;
import org.apache.poi.ddf.EscherSplitMenuColorsRecord;
import org.apache.poi.ddf.EscherTertiaryOptRecord;
import org.apache.poi.ddf.EscherTextboxRecord;
import org.apache.poi.ddf.UnknownEscherRecord;
import org.apache.poi.hssf.record.ExternalNameRecord;
import org.apache.poi.poifs.crypt.Decryptor;
import org.apache.poi.poifs.crypt.Encryptor;
import org.apache.poi.poifs.crypt.agile.AgileEncryptionInfoBuilder;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionInfoBuilder;
import org.apache.poi.poifs.crypt.cryptoapi.CryptoAPIEncryptionInfoBuilder;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionInfoBuilder;
import org.apache.poi.poifs.crypt.xor.XOREncryptionInfoBuilder;
import org.apache.poi.ss.formula.ptg.Deleted3DPxg;

// Supplies a new object of the type selected by kind.
public final class FactorySupplier2 implements Supplier {
    /**
     * Values 0 to 28 pick a specific case, and every other value, including negatives, falls to
     * the default.
     */
    public final int kind;

    public FactorySupplier2(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            // Kinds 0, 5, 11 and 26 call static helpers rather than a constructor, so whether they
            // return a new object each time depends on those helpers.
            case 0:
                return Decryptor.a();
            case 1:
                return new EscherContainerRecord();
            case 2:
                return new EscherBlipRecord();
            case 3:
                return new UnknownEscherRecord();
            case 4:
                // Kind 4 returns the temporary-directory path from PathUtils rather than a record
                // or builder.
                return PathUtils.getTempDirectory();
            case 5:
                return Deleted3DPxg.a();
            case 6:
                // Kinds 6 through 10 each construct an encryption-info builder, one for each
                // builder class imported above.
                return new BinaryRC4EncryptionInfoBuilder();
            case 7:
                return new CryptoAPIEncryptionInfoBuilder();
            case 8:
                return new StandardEncryptionInfoBuilder();
            case 9:
                return new AgileEncryptionInfoBuilder();
            case 10:
                return new XOREncryptionInfoBuilder();
            case 11:
                return Encryptor.a();
            case 12:
                // Kinds 12 through 25 construct Escher drawing records through their no-argument
                // constructors.
                return new EscherSpRecord();
            case 13:
                return new EscherDggRecord();
            case 14:
                return new EscherBSERecord();
            case 15:
                return new EscherDgRecord();
            case 16:
                return new EscherSpgrRecord();
            case 17:
                return new EscherOptRecord();
            case 18:
                return new EscherTextboxRecord();
            case 19:
                return new EscherChildAnchorRecord();
            case 20:
                return new EscherClientAnchorRecord();
            case 21:
                return new EscherClientDataRecord();
            case 22:
                return new EscherMetafileBlip();
            case 23:
                return new EscherBitmapBlip();
            case 24:
                return new EscherSplitMenuColorsRecord();
            case 25:
                return new EscherTertiaryOptRecord();
            case 26:
                return ExternalNameRecord.a();
            case 27:
                // Kinds 27, 28 and the default build zip extra-field objects; because the default
                // catches every unmatched kind, an unexpected value yields an NTFS extra field
                // rather than an error.
                return new AsiExtraField();
            case 28:
                return new Zip64ExtendedInformationExtraField();
            default:
                return new X000A_NTFS();
        }
    }
}
