/*
 * Exposes three ways to write an entry of a DownloadedSchemaEntryImpl's schema-location list as a
 * BiConsumer of an Integer position and a value, chosen by caseIndex.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;

public final class SchemaLocationSetter implements BiConsumer {
    public final int caseIndex;
    public final DownloadedSchemaEntryImpl target;

    public SchemaLocationSetter(DownloadedSchemaEntryImpl downloadedSchemaEntryImpl, int i) {
        this.caseIndex = i;
        this.target = downloadedSchemaEntryImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.caseIndex;
        DownloadedSchemaEntryImpl downloadedSchemaEntryImpl = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            // Case 0 expects an XmlAnyURI, while case 1 and the default expect a String, so the
            // caller must pair the index with the matching value type.
            case 0:
                downloadedSchemaEntryImpl.xsetSchemaLocationArray(intValue, (XmlAnyURI) obj2);
                return;
            case 1:
                downloadedSchemaEntryImpl.setSchemaLocationArray(intValue, (String) obj2);
                return;
            // Unlike the two setter branches, this one calls insertSchemaLocation at the position.
            // Every caseIndex other than 0 and 1 lands here.
            default:
                downloadedSchemaEntryImpl.insertSchemaLocation(intValue, (String) obj2);
                return;
        }
    }
}
