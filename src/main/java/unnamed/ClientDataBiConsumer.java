/*
 * Adapts one CTClientDataImpl to a BiConsumer that takes an Integer index and a value, and routes
 * each call to one indexed set, xset or insert method on it. The kind is chosen at construction
 * and never changes, so one instance always performs the same operation. The value is cast to the
 * type the chosen method takes: BigInteger, String, STTrueFalseBlank.Enum, STTrueFalseBlank or
 * XmlInteger.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * 合并 30 个 BiConsumer 适配器，按 kind 区分方法。
 * 每个 kind 对应 CTClientDataImpl 的一个按下标设置或插入的操作。
 */
public final class ClientDataBiConsumer implements BiConsumer {
    /**
     * Selects the operation. Values 0 to 28 have their own cases, and every other value, including
     * negatives, falls to the xsetVTEditArray branch.
     */
    public final int kind;
    public final CTClientDataImpl clientData;

    public ClientDataBiConsumer(CTClientDataImpl instance, int kind) {
        this.kind = kind;
        this.clientData = instance;
    }

    @Override
    public final void accept(Object index, Object item) {
        // Unboxing fails with NullPointerException on a null index and with ClassCastException on
        // a non-Integer index, before any method on clientData runs.
        int i = (Integer) index;
        switch (kind) {
            // A value of the wrong type for the kind fails its cast with ClassCastException. For
            // example, kind 6 given a BigInteger throws, because that branch casts to String.
            case 0: clientData.insertSel(i, (BigInteger) item); break;
            case 1: clientData.setScriptLanguageArray(i, (BigInteger) item); break;
            case 2: clientData.insertScriptLanguage(i, (BigInteger) item); break;
            case 3: clientData.setUIObjArray(i, (STTrueFalseBlank.Enum) item); break;
            case 4: clientData.insertUIObj(i, (STTrueFalseBlank.Enum) item); break;
            case 5: clientData.insertMoveWithCells(i, (STTrueFalseBlank.Enum) item); break;
            case 6: clientData.setTextVAlignArray(i, (String) item); break;
            case 7: clientData.insertTextVAlign(i, (String) item); break;
            case 8: clientData.setFmlaGroupArray(i, (String) item); break;
            case 9: clientData.insertFmlaGroup(i, (String) item); break;
            case 10: clientData.setDefaultSizeArray(i, (STTrueFalseBlank.Enum) item); break;
            case 11: clientData.insertDefaultSize(i, (STTrueFalseBlank.Enum) item); break;
            case 12: clientData.setDropStyleArray(i, (String) item); break;
            case 13: clientData.insertDropStyle(i, (String) item); break;
            case 14: clientData.setSizeWithCellsArray(i, (STTrueFalseBlank.Enum) item); break;
            case 15: clientData.insertSizeWithCells(i, (STTrueFalseBlank.Enum) item); break;
            case 16: clientData.setCheckedArray(i, (BigInteger) item); break;
            case 17: clientData.insertChecked(i, (BigInteger) item); break;
            // Kinds 18, 22, 23 and 28 use the xset form, so they need the STTrueFalseBlank object
            // itself. Set and insert kinds such as 3, 10 and 19 take its Enum instead.
            case 18: clientData.xsetHorizArray(i, (STTrueFalseBlank) item); break;
            case 19: clientData.setNoThreeDArray(i, (STTrueFalseBlank.Enum) item); break;
            case 20: clientData.insertNoThreeD(i, (STTrueFalseBlank.Enum) item); break;
            case 21: clientData.setColHiddenArray(i, (STTrueFalseBlank.Enum) item); break;
            case 22: clientData.xsetRowHiddenArray(i, (STTrueFalseBlank) item); break;
            case 23: clientData.xsetHelpArray(i, (STTrueFalseBlank) item); break;
            case 24: clientData.insertColHidden(i, (STTrueFalseBlank.Enum) item); break;
            case 25: clientData.setMultiLineArray(i, (STTrueFalseBlank.Enum) item); break;
            case 26: clientData.insertMultiLine(i, (STTrueFalseBlank.Enum) item); break;
            // Kind 27 and the default branch take an XmlInteger, unlike kinds 0 to 2, 16 and 17,
            // which take a plain BigInteger.
            case 27: clientData.xsetIncArray(i, (XmlInteger) item); break;
            case 28: clientData.xsetJustLastXArray(i, (STTrueFalseBlank) item); break;
            default: clientData.xsetVTEditArray(i, (XmlInteger) item); break;
        }
    }
}
