/*
 * Supplies one field of a comment atom on demand, chosen by kind: 0 the number, 1 the date, 2 the
 * X offset and any other value the Y offset.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.Comment2000Atom;

public final class CommentAtomSupplier implements Supplier {
    public final int kind;
    public final Comment2000Atom target;

    public CommentAtomSupplier(Comment2000Atom comment2000Atom, int i) {
        this.kind = i;
        this.target = comment2000Atom;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Integer results are boxed so every branch fits the raw Supplier's Object return.
                return Integer.valueOf(this.target.getNumber());
            case 1:
                return this.target.getDate();
            case 2:
                return Integer.valueOf(this.target.getXOffset());
            default:
                return Integer.valueOf(this.target.getYOffset());
        }
    }
}
