/*
 * Adapts index-based security descriptor updates on a spreadsheet protected range to a BiConsumer
 * that takes an Integer index and a value. Action 0 replaces the string at that index, action 1
 * inserts a new string there, and any other action sets the entry from an XmlString.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

public final class ProtectedRangeConsumer implements BiConsumer {
    public final CTProtectedRangeImpl protectedRange;

    public final int action;

    public ProtectedRangeConsumer(CTProtectedRangeImpl protectedRange, int action) {
        this.action = action;
        this.protectedRange = protectedRange;
    }

    @Override
    public final void accept(Object i, Object obj) {
        CTProtectedRangeImpl protectedRange = this.protectedRange;
        switch (this.action) {
            case 0:
                // The first argument must be an Integer, and the second a String, or an XmlString
                // for the default case. Any other type throws ClassCastException at the cast.
                protectedRange.setSecurityDescriptorArray(((Integer) i).intValue(), (String) obj);
                return;
            case 1:
                protectedRange.insertSecurityDescriptor(((Integer) i).intValue(), (String) obj);
                return;
            default:
                protectedRange.xsetSecurityDescriptorArray(((Integer) i).intValue(), (XmlString) obj);
                return;
        }
    }
}
