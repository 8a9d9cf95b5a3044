/*
 * Adapts a CTClientDataImpl to a BiConsumer taking an Integer index and a value, dispatching on
 * kind to one indexed write. Three families of calls are mixed: xset cases store an XMLBeans typed
 * value, set...Array cases overwrite the entry at the index with a plain Java value, and insert
 * cases add a new entry at that index.
 */
package unnamed;

// CTClientDataImpl 写入的方法引用
public final class ClientDataSetterConsumer implements java.util.function.BiConsumer {
    public final int kind;
    public final com.microsoft.schemas.office.excel.impl.CTClientDataImpl target;
    public ClientDataSetterConsumer(com.microsoft.schemas.office.excel.impl.CTClientDataImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void accept(Object index, Object value) {
        // Unboxing the index throws NullPointerException for null and ClassCastException for
        // anything that is not an Integer, before the switch runs.
        int i = (Integer) index;
        switch (kind) {
            // The value's cast must match the call: XmlString for cases 0, 1, 6, 9, 14, 15 and 20,
            // XmlInteger for case 10, STTrueFalseBlank for the other xset cases and its nested
            // Enum for the remaining flag set and insert cases; a mismatch throws
            // ClassCastException.
            case 0: target.xsetTextVAlignArray(i, (org.apache.xmlbeans.XmlString) value); break;
            case 1: target.xsetFmlaLinkArray(i, (org.apache.xmlbeans.XmlString) value); break;
            case 2: target.xsetPrintObjectArray(i, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank) value); break;
            case 3: target.xsetDisabledArray(i, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank) value); break;
            // Cases 4 and 5 take the same String but differ in effect: 4 overwrites the list item
            // at i, while 5 inserts a new one there; the pairs 12/13, 16/17, 18/19, 25/26 and
            // 28/default follow the same split.
            case 4: target.setListItemArray(i, (String) value); break;
            case 5: target.insertListItem(i, (String) value); break;
            case 6: target.xsetScriptTextArray(i, (org.apache.xmlbeans.XmlString) value); break;
            case 7: target.xsetAutoLineArray(i, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank) value); break;
            case 8: target.xsetNoThreeDArray(i, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank) value); break;
            case 9: target.xsetListItemArray(i, (org.apache.xmlbeans.XmlString) value); break;
            case 10: target.xsetMinArray(i, (org.apache.xmlbeans.XmlInteger) value); break;
            case 11: target.xsetAutoPictArray(i, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank) value); break;
            case 12: target.setLockTextArray(i, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) value); break;
            case 13: target.insertLockText(i, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) value); break;
            case 14: target.xsetFmlaMacroArray(i, (org.apache.xmlbeans.XmlString) value); break;
            case 15: target.xsetMultiSelArray(i, (org.apache.xmlbeans.XmlString) value); break;
            case 16: target.setMapOCXArray(i, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) value); break;
            case 17: target.insertMapOCX(i, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) value); break;
            // BigInteger values go only to cases 18, 19 and 22.
            case 18: target.setAccelArray(i, (java.math.BigInteger) value); break;
            case 19: target.insertAccel(i, (java.math.BigInteger) value); break;
            case 20: target.xsetAnchorArray(i, (org.apache.xmlbeans.XmlString) value); break;
            case 21: target.xsetNoThreeD2Array(i, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank) value); break;
            case 22: target.setSelArray(i, (java.math.BigInteger) value); break;
            case 23: target.xsetAutoScaleArray(i, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank) value); break;
            case 24: target.xsetMultiLineArray(i, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank) value); break;
            case 25: target.setAnchorArray(i, (String) value); break;
            case 26: target.insertAnchor(i, (String) value); break;
            case 27: target.setAutoFillArray(i, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) value); break;
            case 28: target.setAutoLineArray(i, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) value); break;
            // Default covers kind 29 and every unnamed value, so an out-of-range kind inserts an
            // autoLine entry instead of failing.
            default: target.insertAutoLine(i, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) value); break;
        }
    }
}
