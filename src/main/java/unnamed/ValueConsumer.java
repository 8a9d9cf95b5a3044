/*
 * BiConsumer that passes an Integer and an element to one of two XMLBeans objects, chosen by type.
 * Type 0 calls Z1 on a CTTableColumnsImpl with a CTTableColumn; any other type calls
 * setMinInclusiveArray on a RestrictionImpl with a Facet.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.Facet;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableColumn;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;

public final class ValueConsumer implements BiConsumer {
    public final byte type;
    public final XmlComplexContentImpl target;

    /**
     * The target's class must match type; a mismatch only shows up as a ClassCastException in
     * accept.
     */
    public ValueConsumer(XmlComplexContentImpl xmlComplexContentImpl, byte type) {
        this.type = type;
        this.target = xmlComplexContentImpl;
    }

    @Override
    public final void accept(final Object obj, final Object o) {
        switch (this.type) {
            case 0:
                ((CTTableColumnsImpl) this.target).Z1((Integer) obj, (CTTableColumn) o);
                break;
            default:
                ((RestrictionDocumentImpl.RestrictionImpl) this.target).setMinInclusiveArray(((Integer) obj).intValue(), (Facet) o);
                break;
        }
    }
}
