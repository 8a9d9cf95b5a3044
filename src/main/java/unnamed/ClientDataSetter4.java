/*
 * Adapts the indexed setters and inserters of one client-data element to BiConsumer. The first
 * argument is an index and the second is the value to place there. The int passed to the
 * constructor picks the property and the operation, and that choice is fixed for the life of the
 * instance.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter4 implements BiConsumer {
    public final int kind;
    /**
     * The client-data element that every call changes; it is shared with the code that created
     * this setter.
     */
    public final CTClientDataImpl impl;

    @Override
    public final void accept(Object object, Object object2) {
        // The cases are listed from the default down to 0. Kinds 0 to 19 each pick one call, and
        // any other value, whether 20 and above or negative, runs xsetDDEArray.
        switch (this.kind) {
            default: {
                // The xset calls take a schema-typed XmlBeans value such as STTrueFalseBlank. The
                // plain set and insert calls take a Java value such as an enum constant, a
                // BigInteger or a String.
                this.impl.xsetDDEArray((Integer) object, (STTrueFalseBlank) object2);
                return;
            }
            case 19: {
                // The insert calls add a new occurrence at the index and shift later ones along.
                // The matching set...Array calls, such as kind 18 here, replace the occurrence
                // already at that index.
                this.impl.insertCancel((Integer) object, (STTrueFalseBlank.Enum) object2);
                return;
            }
            case 18: {
                this.impl.setCancelArray((Integer) object, (STTrueFalseBlank.Enum) object2);
                return;
            }
            case 17: {
                // Kind 17 inserts a script location from a BigInteger. Kind 2 sets the same
                // property through the XmlNonNegativeInteger form.
                this.impl.insertScriptLocation((Integer) object, (BigInteger) object2);
                return;
            }
            case 16: {
                this.impl.setScriptLocationArray((Integer) object, (BigInteger) object2);
                return;
            }
            case 15: {
                this.impl.insertRecalcAlways((Integer) object, (STTrueFalseBlank.Enum) object2);
                return;
            }
            case 14: {
                this.impl.setRecalcAlwaysArray((Integer) object, (STTrueFalseBlank.Enum) object2);
                return;
            }
            case 13: {
                this.impl.xsetVScrollArray((Integer) object, (STTrueFalseBlank) object2);
                return;
            }
            case 12: {
                this.impl.xsetDefaultArray((Integer) object, (STTrueFalseBlank) object2);
                return;
            }
            case 11: {
                this.impl.xsetLockedArray((Integer) object, (STTrueFalseBlank) object2);
                return;
            }
            case 10: {
                this.impl.xsetFmlaTxbxArray((Integer) object, (XmlString) object2);
                return;
            }
            case 9: {
                this.impl.insertAutoPict((Integer) object, (STTrueFalseBlank.Enum) object2);
                return;
            }
            case 8: {
                this.impl.setAutoPictArray((Integer) object, (STTrueFalseBlank.Enum) object2);
                return;
            }
            case 7: {
                this.impl.insertSelType((Integer) object, (String) object2);
                return;
            }
            case 6: {
                this.impl.setSelTypeArray((Integer) object, (String) object2);
                return;
            }
            case 5: {
                this.impl.xsetVisibleArray((Integer) object, (STTrueFalseBlank) object2);
                return;
            }
            case 4: {
                // Kind 4 inserts a row at the index and kind 3 replaces one. Both take a
                // BigInteger.
                this.impl.insertRow((Integer) object, (BigInteger) object2);
                return;
            }
            case 3: {
                this.impl.setRowArray((Integer) object, (BigInteger) object2);
                return;
            }
            case 2: {
                this.impl.xsetScriptLocationArray((Integer) object, (XmlNonNegativeInteger) object2);
                return;
            }
            case 1: {
                this.impl.xsetCancelArray((Integer) object, (STTrueFalseBlank) object2);
                return;
            }
            case 0: {
                this.impl.xsetValidIdsArray((Integer) object, (STTrueFalseBlank) object2);
                return;
            }
        }
    }

    public ClientDataSetter4(CTClientDataImpl cTClientDataImpl, int n) {
        this.kind = n;
        this.impl = cTClientDataImpl;
    }
}
