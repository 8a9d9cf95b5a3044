/*
 * Writes one indexed value into a spreadsheet client-data element, taking the index and the value
 * as the two accept arguments. The mode fixed at construction picks both the child list that is
 * touched and the type the value is cast to. The XmlBeans naming tells how each call acts. An
 * insert call adds a new entry at the index and shifts later entries up. A set call replaces the
 * entry already at the index with a plain Java value. An xset call replaces it with an XmlBeans
 * typed object.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter2 implements BiConsumer {
    /**
     * Selects the case in accept; 0 to 28 each name one call, and any other value falls to the
     * default insertDisabled case.
     */
    public final int mode;
    public final CTClientDataImpl clientData;

    public ClientDataSetter2(CTClientDataImpl cTClientDataImpl, int i) {
        this.mode = i;
        this.clientData = cTClientDataImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int mode = this.mode;
        CTClientDataImpl cTClientDataImpl = this.clientData;
        // The first argument must be an Integer index. The second must match the type cast in the
        // chosen case, or accept throws ClassCastException.
        int intValue = ((Integer) obj).intValue();
        switch (mode) {
            case 0:
                // Insert cases need an index from 0 to the current list size; inserting at the
                // size appends.
                cTClientDataImpl.insertAutoScale(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 1:
                // Here the value must be the typed STTrueFalseBlank object, not its Enum; mode 1
                // with an Enum value fails the cast.
                cTClientDataImpl.xsetCameraArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 2:
                // Set cases overwrite an existing entry, so the index must already exist in that
                // list.
                cTClientDataImpl.setFirstButtonArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 3:
                cTClientDataImpl.insertFirstButton(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 4:
                cTClientDataImpl.xsetSecretEditArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 5:
                cTClientDataImpl.setHorizArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 6:
                cTClientDataImpl.insertHoriz(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 7:
                // Typed integer values come as XmlInteger here, while modes 11 to 14 take a plain
                // BigInteger for the related lists.
                cTClientDataImpl.xsetSelArray(intValue, (XmlInteger) obj2);
                return;
            case 8:
                cTClientDataImpl.xsetSelTypeArray(intValue, (XmlString) obj2);
                return;
            case 9:
                cTClientDataImpl.xsetAccelArray(intValue, (XmlInteger) obj2);
                return;
            case 10:
                cTClientDataImpl.xsetColumnArray(intValue, (XmlInteger) obj2);
                return;
            case 11:
                // Modes 11 and 12 both act on the second accelerator list, as set and as insert.
                cTClientDataImpl.setAccel2Array(intValue, (BigInteger) obj2);
                return;
            case 12:
                cTClientDataImpl.insertAccel2(intValue, (BigInteger) obj2);
                return;
            case 13:
                cTClientDataImpl.setValArray(intValue, (BigInteger) obj2);
                return;
            case 14:
                cTClientDataImpl.insertVal(intValue, (BigInteger) obj2);
                return;
            case 15:
                cTClientDataImpl.xsetAccel2Array(intValue, (XmlInteger) obj2);
                return;
            case 16:
                // Picture formula entries are plain strings; mode 16 replaces an existing one and
                // mode 17 inserts a new one.
                cTClientDataImpl.setFmlaPictArray(intValue, (String) obj2);
                return;
            case 17:
                cTClientDataImpl.insertFmlaPict(intValue, (String) obj2);
                return;
            case 18:
                cTClientDataImpl.xsetSizeWithCellsArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 19:
                // The script language value is the one typed as a non-negative integer.
                cTClientDataImpl.xsetScriptLanguageArray(intValue, (XmlNonNegativeInteger) obj2);
                return;
            case 20:
                cTClientDataImpl.setHelpArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 21:
                cTClientDataImpl.insertHelp(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 22:
                cTClientDataImpl.setDDEArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 23:
                cTClientDataImpl.insertDDE(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 24:
                cTClientDataImpl.xsetDismissArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 25:
                cTClientDataImpl.xsetValArray(intValue, (XmlInteger) obj2);
                return;
            case 26:
                cTClientDataImpl.setDefaultArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 27:
                cTClientDataImpl.xsetDropLinesArray(intValue, (XmlInteger) obj2);
                return;
            case 28:
                cTClientDataImpl.setDisabledArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            // Reached for 29 and for any value outside 0 to 28, so a bad mode inserts a disabled
            // entry rather than failing.
            default:
                cTClientDataImpl.insertDisabled(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
        }
    }
}
