/*
 * Turns one indexed write on a VML client-data element into a BiConsumer, with kind choosing which
 * repeated child list is written and how. The key is unboxed to the position, and the value is
 * cast to the type that list holds: STTrueFalseBlank.Enum for flags, BigInteger for numbers, and
 * String or XmlString for text. Most kinds come in pairs: one replaces the entry at the index
 * through a set...Array or xset...Array call, and the other inserts a new entry there through
 * insert.... For example, kind 0 replaces a PrintObject entry and kind 1 inserts one.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter5 implements BiConsumer {
    public final int kind;
    public final CTClientDataImpl clientData;

    public ClientDataSetter5(CTClientDataImpl clientData, int kind) {

        this.kind = kind;
        this.clientData = clientData;
    }

    @Override
    public final void accept(Object key, Object value) {
        CTClientDataImpl data = this.clientData;
        // The key must be a non-null Integer. A null key throws NullPointerException on unboxing,
        // and any other type throws ClassCastException, both before anything is written.
        int index = ((Integer)key).intValue();
        switch (this.kind) {
            case 0:
                // In XmlBeans-generated types, a set...Array call overwrites the element at an
                // existing position. An insert... call adds one and shifts the later elements up.
                data.setPrintObjectArray(index, (STTrueFalseBlank.Enum)value);
                return;
            case 1:
                data.insertPrintObject(index, (STTrueFalseBlank.Enum)value);
                return;
            case 2:
                // Kind 2 breaks the pairing: it inserts an AutoFill entry, and no kind replaces
                // one.
                data.insertAutoFill(index, (STTrueFalseBlank.Enum)value);
                return;
            case 3:
                data.setWidthMinArray(index, (BigInteger)value);
                return;
            case 4:
                data.insertWidthMin(index, (BigInteger)value);
                return;
            case 5:
                data.setLockedArray(index, (STTrueFalseBlank.Enum)value);
                return;
            case 6:
                data.insertLocked(index, (STTrueFalseBlank.Enum)value);
                return;
            case 7:
                // Kinds 7 and 22 use xset variants, which take the XmlString wrapper rather than a
                // plain String. Kind 12 writes the same ScriptExtended list from a String instead.
                data.xsetScriptExtendedArray(index, (XmlString)value);
                return;
            case 8:
                data.setNoThreeD2Array(index, (STTrueFalseBlank.Enum)value);
                return;
            case 9:
                data.insertNoThreeD2(index, (STTrueFalseBlank.Enum)value);
                return;
            case 10:
                data.setVisibleArray(index, (STTrueFalseBlank.Enum)value);
                return;
            case 11:
                data.insertVisible(index, (STTrueFalseBlank.Enum)value);
                return;
            case 12:
                data.setScriptExtendedArray(index, (String)value);
                return;
            case 13:
                data.insertScriptExtended(index, (String)value);
                return;
            case 14:
                data.setMinArray(index, (BigInteger)value);
                return;
            case 15:
                data.insertMin(index, (BigInteger)value);
                return;
            case 16:
                data.setCFArray(index, (String)value);
                return;
            case 17:
                data.insertCF(index, (String)value);
                return;
            case 18:
                data.setMaxArray(index, (BigInteger)value);
                return;
            case 19:
                data.insertMax(index, (BigInteger)value);
                return;
            case 20:
                data.setColoredArray(index, (STTrueFalseBlank.Enum)value);
                return;
            case 21:
                data.insertColored(index, (STTrueFalseBlank.Enum)value);
                return;
            case 22:
                data.xsetFmlaGroupArray(index, (XmlString)value);
                return;
            case 23:
                data.setIncArray(index, (BigInteger)value);
                return;
            case 24:
                data.insertInc(index, (BigInteger)value);
                return;
            case 25:
                data.setMultiSelArray(index, (String)value);
                return;
            case 26:
                data.insertMultiSel(index, (String)value);
                return;
            case 27:
                data.setLCTArray(index, (String)value);
                return;
            case 28:
                data.insertLCT(index, (String)value);
                return;
            // Any kind above 28, and any negative kind, lands here and replaces a MoveWithCells
            // entry.
            default:
                data.setMoveWithCellsArray(index, (STTrueFalseBlank.Enum)value);
        }
    }
}
