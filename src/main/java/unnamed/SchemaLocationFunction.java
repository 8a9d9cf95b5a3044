/*
 * Function from an index to a schema-location entry of one downloaded schema entry, with the
 * Integer input unboxed first.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;

public final class SchemaLocationFunction implements Function {
    public final int type;
    public final DownloadedSchemaEntryImpl entry;

    public SchemaLocationFunction(DownloadedSchemaEntryImpl entry, int type) {
        this.type = type;
        this.entry = entry;
    }

    @Override
    public final Object apply(Object obj) {
        int intValue = ((Integer) obj).intValue();
        DownloadedSchemaEntryImpl downloadedSchemaEntryImpl = this.entry;
        // Kind 0 returns the XML-typed value, 1 inserts a new location at the index, and any other
        // code returns the plain string value.
        switch (this.type) {
            case 0:
                return downloadedSchemaEntryImpl.xgetSchemaLocationArray(intValue);
            case 1:
                return downloadedSchemaEntryImpl.insertNewSchemaLocation(intValue);
            default:
                return downloadedSchemaEntryImpl.getSchemaLocationArray(intValue);
        }
    }
}
