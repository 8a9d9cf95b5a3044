package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;

/**
 * Indexed function over downloaded schemas. Mode 0 reads the entry at the index and any other mode
 * inserts a new entry there. The argument must be a non-null Integer.
 */
public final class SchemaEntryFunction implements Function {
    public final int mode;
    public final DownloadedSchemasDocumentImpl.DownloadedSchemasImpl schemas;

    public SchemaEntryFunction(DownloadedSchemasDocumentImpl.DownloadedSchemasImpl downloadedSchemasImpl, int i) {
        this.mode = i;
        this.schemas = downloadedSchemasImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return this.schemas.getEntryArray(((Integer) obj).intValue());
            default:
                return this.schemas.insertNewEntry(((Integer) obj).intValue());
        }
    }
}
