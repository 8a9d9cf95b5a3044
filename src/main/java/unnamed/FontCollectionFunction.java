/*
 * Exposes two index-based operations of a drawingml font collection as a Function. Mode 0 returns
 * the font at the given index, and any other mode inserts a new font at that index and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;

public final class FontCollectionFunction implements Function
{
    public final int mode;


    public final CTFontCollectionImpl collection;

    public FontCollectionFunction(final CTFontCollectionImpl collection, final int mode) {
        this.mode = mode;
        this.collection = collection;
    }
    
    @Override
    public Object apply(final Object o) {
        switch (this.mode) {
            default: {
                // The argument must be an Integer; a null fails on unboxing with
                // NullPointerException.
                return this.collection.insertNewFont((int) o);
            }
            case 0: {
                return this.collection.getFontArray((int) o);
            }
        }
    }
}
