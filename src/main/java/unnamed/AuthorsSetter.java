/*
 * Writes one author entry of a spreadsheet comments authors list at an index, with the kind of
 * write fixed by the type code given at construction.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STXstring;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;

public final class AuthorsSetter implements BiConsumer {
    public final int type;
    public final CTAuthorsImpl authors;

    public AuthorsSetter(CTAuthorsImpl cTAuthorsImpl, int i) {
        this.type = i;
        this.authors = cTAuthorsImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // The first argument must be an Integer index. Code 0 replaces the entry with a String, 1
        // inserts a String there, and any other code replaces it with an STXstring, so a wrong
        // argument type throws ClassCastException.
        switch (this.type) {
            case 0:
                this.authors.setAuthorArray(((Integer) obj).intValue(), (String) obj2);
                return;
            case 1:
                this.authors.insertAuthor(((Integer) obj).intValue(), (String) obj2);
                return;
            default:
                this.authors.xsetAuthorArray(((Integer) obj).intValue(), (STXstring) obj2);
                return;
        }
    }
}
