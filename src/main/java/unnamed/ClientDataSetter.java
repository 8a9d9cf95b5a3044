/*
 * Writes one indexed entry of a repeated child of the wrapped client data element, taking a
 * position and a value. The mode picks both the child and the operation: set methods replace the
 * entry at that position, xset methods replace it with a typed XML value, and insert methods add a
 * new entry at that position. Each mode expects its own value type, so the second argument must
 * match the mode.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter implements BiConsumer {
    /**
     * Selects which child and which operation accept uses; it is fixed at construction.
     */
    public final int mode;
    public final CTClientDataImpl clientData;

    public ClientDataSetter(CTClientDataImpl cTClientDataImpl, int n) {
        this.mode = n;
        this.clientData = cTClientDataImpl;
    }

    @Override
    public final void accept(Object object, Object object2) {
        CTClientDataImpl cTClientDataImpl = this.clientData;
        // The position arrives boxed, so a null position throws here before any branch runs.
        int n = (Integer)object;
        switch (this.mode) {
            // Modes outside 0 to 28 land here and set the auto-scale entry from a plain enum
            // value.
            default: {
                STTrueFalseBlank.Enum enum_ = (STTrueFalseBlank.Enum)object2;
                cTClientDataImpl.setAutoScaleArray(n, enum_);
                return;
            }
            case 28: {
                // Re-casting into object2 only checks the type; a value of the wrong class throws
                // ClassCastException before the element is touched.
                object2 = (STTrueFalseBlank)object2;
                cTClientDataImpl.xsetColoredArray(n, (STTrueFalseBlank)object2);
                return;
            }
            case 27: {
                object2 = (STTrueFalseBlank)object2;
                cTClientDataImpl.xsetUIObjArray(n, (STTrueFalseBlank)object2);
                return;
            }
            case 26: {
                object2 = (String)object2;
                // Insert modes add an entry at the position rather than replacing one, unlike the
                // set mode for the same child. Modes mostly come in pairs, the lower number
                // setting and the next inserting, as with 25 and 26 here; the macro formula pairs
                // 8 with 10, with 9 between them.
                cTClientDataImpl.insertFmlaLink(n, (String)object2);
                return;
            }
            case 25: {
                object2 = (String)object2;
                cTClientDataImpl.setFmlaLinkArray(n, (String)object2);
                return;
            }
            case 24: {
                // Numeric set and insert modes take a BigInteger, not an Integer; passing an
                // Integer as the value throws ClassCastException.
                object2 = (BigInteger)object2;
                cTClientDataImpl.insertVTEdit(n, (BigInteger)object2);
                return;
            }
            case 23: {
                object2 = (BigInteger)object2;
                cTClientDataImpl.setVTEditArray(n, (BigInteger)object2);
                return;
            }
            case 22: {
                // xset modes take the XMLBeans typed value (XmlString, XmlInteger or
                // STTrueFalseBlank) instead of a Java String, BigInteger or enum, so the entry is
                // written as that schema type.
                object2 = (XmlString)object2;
                cTClientDataImpl.xsetLCTArray(n, (XmlString)object2);
                return;
            }
            case 21: {
                object2 = (STTrueFalseBlank)object2;
                cTClientDataImpl.xsetColHiddenArray(n, (STTrueFalseBlank)object2);
                return;
            }
            case 20: {
                object2 = (BigInteger)object2;
                cTClientDataImpl.insertColumn(n, (BigInteger)object2);
                return;
            }
            case 19: {
                object2 = (BigInteger)object2;
                cTClientDataImpl.setColumnArray(n, (BigInteger)object2);
                return;
            }
            case 18: {
                object2 = (XmlInteger)object2;
                cTClientDataImpl.xsetRowArray(n, (XmlInteger)object2);
                return;
            }
            case 17: {
                // Enum modes need an STTrueFalseBlank.Enum constant; the STTrueFalseBlank XML
                // object that xset modes take is a different type and fails this cast.
                object2 = (STTrueFalseBlank.Enum)object2;
                cTClientDataImpl.insertCamera(n, (STTrueFalseBlank.Enum)object2);
                return;
            }
            case 16: {
                object2 = (STTrueFalseBlank.Enum)object2;
                cTClientDataImpl.setCameraArray(n, (STTrueFalseBlank.Enum)object2);
                return;
            }
            case 15: {
                object2 = (XmlInteger)object2;
                cTClientDataImpl.xsetPageArray(n, (XmlInteger)object2);
                return;
            }
            case 14: {
                object2 = (STTrueFalseBlank.Enum)object2;
                cTClientDataImpl.insertJustLastX(n, (STTrueFalseBlank.Enum)object2);
                return;
            }
            case 13: {
                object2 = (STTrueFalseBlank.Enum)object2;
                cTClientDataImpl.setJustLastXArray(n, (STTrueFalseBlank.Enum)object2);
                return;
            }
            case 12: {
                object2 = (String)object2;
                cTClientDataImpl.insertTextHAlign(n, (String)object2);
                return;
            }
            case 11: {
                object2 = (String)object2;
                cTClientDataImpl.setTextHAlignArray(n, (String)object2);
                return;
            }
            case 10: {
                object2 = (String)object2;
                cTClientDataImpl.insertFmlaMacro(n, (String)object2);
                return;
            }
            case 9: {
                object2 = (XmlInteger)object2;
                cTClientDataImpl.xsetWidthMinArray(n, (XmlInteger)object2);
                return;
            }
            case 8: {
                object2 = (String)object2;
                cTClientDataImpl.setFmlaMacroArray(n, (String)object2);
                return;
            }
            case 7: {
                object2 = (STTrueFalseBlank)object2;
                cTClientDataImpl.xsetDefaultSizeArray(n, (STTrueFalseBlank)object2);
                return;
            }
            case 6: {
                object2 = (STTrueFalseBlank)object2;
                cTClientDataImpl.xsetFirstButtonArray(n, (STTrueFalseBlank)object2);
                return;
            }
            case 5: {
                object2 = (STTrueFalseBlank.Enum)object2;
                cTClientDataImpl.insertSecretEdit(n, (STTrueFalseBlank.Enum)object2);
                return;
            }
            case 4: {
                object2 = (STTrueFalseBlank.Enum)object2;
                cTClientDataImpl.setSecretEditArray(n, (STTrueFalseBlank.Enum)object2);
                return;
            }
            case 3: {
                object2 = (STTrueFalseBlank)object2;
                cTClientDataImpl.xsetMapOCXArray(n, (STTrueFalseBlank)object2);
                return;
            }
            case 2: {
                object2 = (STTrueFalseBlank.Enum)object2;
                cTClientDataImpl.insertValidIds(n, (STTrueFalseBlank.Enum)object2);
                return;
            }
            case 1: {
                object2 = (STTrueFalseBlank.Enum)object2;
                cTClientDataImpl.setValidIdsArray(n, (STTrueFalseBlank.Enum)object2);
                return;
            }
            case 0: 
        }
        // Mode 0 leaves the switch and reaches this point, replacing the recalc-always entry with
        // an STTrueFalseBlank XML value.
        object2 = (STTrueFalseBlank)object2;
        cTClientDataImpl.xsetRecalcAlwaysArray(n, (STTrueFalseBlank)object2);
    }
}
