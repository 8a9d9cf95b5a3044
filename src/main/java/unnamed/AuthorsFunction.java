/*
 * Exposes a CTAuthorsImpl as a Function of an Integer index; the mode set at construction picks
 * the call: 0 reads the author, 1 reads its XmlBeans form, anything else inserts a new author
 * there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;

/**
 * @noinspection ALL
 */
public final class AuthorsFunction implements Function {

    public final int mode;

    public final CTAuthorsImpl authors;

    public AuthorsFunction(CTAuthorsImpl authors, int mode) {
        this.mode = mode;
        this.authors = authors;
    }

    @Override
    public final Object apply(Object number) {
        switch (mode) {
            case 0:
                return authors.getAuthorArray((int) (Integer) number);
            case 1:
                return authors.xgetAuthorArray((int) (Integer) number);
            default:
                return authors.insertNewAuthor((int) (Integer) number);
        }
    }
}
