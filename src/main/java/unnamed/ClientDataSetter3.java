/*
 * A BiConsumer bound to one client data element that stores a value at an Integer position in one
 * of its repeated children, with the type choosing both the child and the kind of write. Set
 * methods replace the entry at the position with a plain Java value, insert methods add a new
 * entry there and shift later ones up, and xset methods replace the entry with an XMLBeans typed
 * value. The second argument's class must match the chosen case, such as String for script text or
 * BigInteger for page, or the cast throws.
 */
package unnamed;

import com.microsoft.schemas.office.excel.STCF;
import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter3 implements BiConsumer {
    /**
     * Picks one of thirty cases: 0 to 28 are explicit and every other value, including negatives,
     * uses the last.
     */
    public final int type;
    public final CTClientDataImpl clientData;

    public ClientDataSetter3(CTClientDataImpl cTClientDataImpl, int i) {
        this.type = i;
        this.clientData = cTClientDataImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.type;
        CTClientDataImpl cTClientDataImpl = this.clientData;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            // Type 0 inserts rather than sets, so the entry formerly at that position and every
            // one after it move up by one.
            case 0:
                cTClientDataImpl.insertDefault(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            // Types 1, 2 and 3 all write dx: 1 with an XmlInteger, 2 with a BigInteger in place, 3
            // by inserting a BigInteger; a BigInteger passed with type 1 fails the cast.
            case 1:
                cTClientDataImpl.xsetDxArray(intValue, (XmlInteger) obj2);
                return;
            case 2:
                cTClientDataImpl.setDxArray(intValue, (BigInteger) obj2);
                return;
            case 3:
                cTClientDataImpl.insertDx(intValue, (BigInteger) obj2);
                return;
            // Types 4, 7 and 24 cast to STTrueFalseBlank itself, while types 0, 18, 19, 21, 22, 26
            // and 27 need STTrueFalseBlank.Enum; the two are different classes and not
            // interchangeable.
            case 4:
                cTClientDataImpl.xsetAutoFillArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 5:
                cTClientDataImpl.setPageArray(intValue, (BigInteger) obj2);
                return;
            case 6:
                cTClientDataImpl.insertPage(intValue, (BigInteger) obj2);
                return;
            case 7:
                cTClientDataImpl.xsetLockTextArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 8:
                cTClientDataImpl.setScriptTextArray(intValue, (String) obj2);
                return;
            case 9:
                cTClientDataImpl.insertScriptText(intValue, (String) obj2);
                return;
            case 10:
                cTClientDataImpl.xsetCheckedArray(intValue, (XmlInteger) obj2);
                return;
            case 11:
                cTClientDataImpl.xsetDropStyleArray(intValue, (XmlString) obj2);
                return;
            case 12:
                cTClientDataImpl.setFmlaTxbxArray(intValue, (String) obj2);
                return;
            case 13:
                cTClientDataImpl.insertFmlaTxbx(intValue, (String) obj2);
                return;
            // Types 14, 15 and the default all write the formula range: 14 sets a String, 15
            // inserts a String, and the default xsets an XmlString.
            case 14:
                cTClientDataImpl.setFmlaRangeArray(intValue, (String) obj2);
                return;
            case 15:
                cTClientDataImpl.insertFmlaRange(intValue, (String) obj2);
                return;
            case 16:
                cTClientDataImpl.setDropLinesArray(intValue, (BigInteger) obj2);
                return;
            case 17:
                cTClientDataImpl.insertDropLines(intValue, (BigInteger) obj2);
                return;
            case 18:
                cTClientDataImpl.setVScrollArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 19:
                cTClientDataImpl.insertVScroll(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            // Type 20 is the only case taking an STCF value.
            case 20:
                cTClientDataImpl.xsetCFArray(intValue, (STCF) obj2);
                return;
            case 21:
                cTClientDataImpl.setRowHiddenArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 22:
                cTClientDataImpl.insertRowHidden(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 23:
                cTClientDataImpl.xsetMaxArray(intValue, (XmlInteger) obj2);
                return;
            case 24:
                cTClientDataImpl.xsetMoveWithCellsArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 25:
                cTClientDataImpl.xsetTextHAlignArray(intValue, (XmlString) obj2);
                return;
            case 26:
                cTClientDataImpl.setDismissArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 27:
                cTClientDataImpl.insertDismiss(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 28:
                cTClientDataImpl.xsetFmlaPictArray(intValue, (XmlString) obj2);
                return;
            // Reached for 29 and for every unlisted value, so a wrong type number with a String
            // argument throws here rather than writing elsewhere.
            default:
                cTClientDataImpl.xsetFmlaRangeArray(intValue, (XmlString) obj2);
                return;
        }
    }
}
